/*
 * Sends an OutputFaultsRequest through the named transport action once the device information has
 * a non-blank slave uc version. If the node state already holds one, the request is sent at once
 * on the caller's thread. Otherwise a coroutine on the IO dispatcher subscribes to the device
 * information stream and waits on a deferred. That deferred is completed by the first update with
 * a non-blank version, and the request is sent after that.
 */
package au.com.valnetor.rvmaster.domain.output.fault

import au.com.valnetor.rvmaster.application.extensions.subscribeOnIoThread
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Predicate

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class RefreshOutputFaultStatesUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val nodeState: NodeState,
    private val deviceInformationObserver: Observable<DeviceInformation>
) {

    /**
     * Holds the subscription from the latest wait; it starts as an already disposed placeholder.
     */
    private var slaveUcVersion: Disposable = Disposables.disposed()

    fun refreshOutputFaultStates() {
        if (nodeState.deviceInformation.slaveUCVersion.isNotBlank()) {
            Timber.d("The slave uc version is ${nodeState.deviceInformation.slaveUCVersion}")
            Timber.d("Sending the output faults request")
            transportActionUseCase.sendRequest(OutputFaultsRequest())
        } else {
            // Errors thrown inside the coroutine are only logged, so a failed wait or send never
            // reaches the caller.
            val exception = CoroutineExceptionHandler { _, ex ->
                Timber.e(ex)
            }
            CoroutineScope(Dispatchers.IO).launch(exception) {
                Timber.d("Waiting for the slave uc version to be set")
                val job = observeForSlaveUcVersion()
                // Suspends until an update carries a non-blank version; if none ever does, no
                // request is sent.
                job.await()
                Timber.d("Sending the output faults request")
                transportActionUseCase.sendRequest(OutputFaultsRequest())
            }
        }
    }

    /**
     * Returns a deferred that the stream subscription completes with true at the first non-blank
     * version.
     */
    private fun observeForSlaveUcVersion(): CompletableDeferred<Boolean> {
        val deferred = CompletableDeferred<Boolean>()
        this.slaveUcVersion = deviceInformationObserver.subscribeOnIoThread()
            .takeUntil(Predicate { it.slaveUCVersion.isNotBlank() })
            .subscribe {
                Timber.d("The slave uc version is ${it.slaveUCVersion}")
                if (it.slaveUCVersion.isNotBlank()) {
                    // The subscription completes after this update, so later updates no longer
                    // arrive here.
                    deferred.complete(true)
                }
            }
        return deferred
    }
}

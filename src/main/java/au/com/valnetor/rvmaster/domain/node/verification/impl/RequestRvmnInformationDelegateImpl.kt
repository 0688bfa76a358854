/*
 * Polls the node for its information over Bluetooth until the node connection state reports
 * aggregated verification info, then pushes InformationRetrieved onto the shared action subject.
 * As a singleton, it owns one polling subscription. Each requestInformation call restarts that
 * subscription. Any change to a Bluetooth state other than Verifying cancels it without sending
 * the action. initialize is injected as a method, so it runs after construction, and it sets up
 * the cancel watcher.
 */
package au.com.valnetor.rvmaster.domain.node.verification.impl

import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport
import au.com.valnetor.rvmaster.domain.NodeConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction
import au.com.valnetor.rvmaster.domain.node.verification.RequestRvmnInformationDelegate
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class RequestRvmnInformationDelegateImpl @Inject constructor(
    private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
    private val nodeConnectionStateObservable: Observable<NodeConnectionState>,
    private val bluetoothTransport: BluetoothTransport,
    private val nodeVerificationActionSubject: BehaviorSubject<NodeVerificationAction>
) : RequestRvmnInformationDelegate {

    /**
     * Starts out disposed, so the first dispose call in requestInformation or in the state watcher
     * does nothing.
     */
    private var queryDetailsDisposable = Disposables.disposed()
    private lateinit var bluetoothConnectionStateDisposable: Disposable

    @Inject
    fun initialize() {
        // Verifying states are dropped before distinctUntilChanged, so repeats of the same
        // non-Verifying state do not dispose again; only a change to a different non-Verifying
        // state cancels polling.
        bluetoothConnectionStateDisposable = bluetoothConnectionStateObserver.state()
            .filter { it !is BluetoothConnectionState.Verifying}
            .distinctUntilChanged()
            .subscribe {
                // Disposing stops polling without reaching the completion callback, so
                // InformationRetrieved is not sent when the connection leaves verification.
                queryDetailsDisposable.dispose()
            }
    }

    override fun requestInformation() {
        // Cancels any earlier poll, so two intervals never run at once.
        queryDetailsDisposable.dispose()

        // Ask the node for its information every 15 seconds until the verification info has been aggregated
        queryDetailsDisposable = Observable.interval(
            0, 15, TimeUnit.SECONDS
        ).takeUntil(nodeConnectionStateObservable.filter { it.aggregatedVerificationInfo })
        .subscribe(
            {
                // The interval ticks at once and then every 15 seconds (0, 15, 30 s…), sending one
                // request per tick.
                Timber.d("Requesting rvmn info")
                bluetoothTransport.requestRvmnInformation()
            },
            {
                // An error ends polling, and InformationRetrieved is never sent.
                Timber.e(it)
            },
            {
                Timber.d("Got rvmn info")
                // Reached only when takeUntil sees the first state with aggregatedVerificationInfo
                // true; a dispose or an error skips this.
                nodeVerificationActionSubject.onNext(NodeVerificationAction.InformationRetrieved)
            }
        )
    }
}

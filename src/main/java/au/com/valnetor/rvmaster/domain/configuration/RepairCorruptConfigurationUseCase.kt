/*
 * Resets the node whenever a configuration write failure is signalled, and separately rebuilds
 * floor plans for a node whose configuration is corrupt. startObservingForCorruptConfiguration
 * opens the failure subscription. repairConfiguration reads the current node state once and builds
 * configuration information from it. On the IO thread it then launches a coroutine that looks up
 * the bundled vendor, and either reports FloorplansWontFix or writes the floor plans and resets
 * the node.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.application.extensions.mapIfNotNull
import au.com.valnetor.rvmaster.application.extensions.observeOnIoThread
import au.com.valnetor.rvmaster.domain.appstate.AppState
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationInformation
import au.com.valnetor.rvmaster.domain.node.NodeController
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Resets the node when writing the configuration fails, and repairs a corrupt
 * configuration.
 *
 * A corrupt floor plan is repaired with the following steps:
 * - Find the vendor for the vehicle model in the bundled configuration.
 * - Write the floor plans to the node.
 * - Reset the node.
 */
@Singleton
class RepairCorruptConfigurationUseCase @Inject constructor(
    private val appStateStore: AppStateStore,
    @Named("CONFIGURATION_WRITE_FAILURE_OBSERVABLE") private val errorObservable: Observable<Boolean>,
    private val configureRvmnUseCase: ConfigureRvmnUseCase,
    private val nodeController: NodeController,
    private val mapBundledVehicleCodeToVendorUseCase: MapBundledVehicleCodeToVendorUseCase,
    private val nodeVerificationActionSubject: BehaviorSubject<NodeVerificationAction>,
) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts as an already-disposed handle, so the first repairConfiguration call can dispose it
     * without a null check.
     */
    private var repairConfigurationDisposable: Disposable = Disposables.disposed()

    /**
     * Each call adds another subscription, so calling this twice resets the node twice per
     * failure.
     */
    fun startObservingForCorruptConfiguration() {
        observeConfigurationErrors()
    }

    private fun observeConfigurationErrors() {
        compositeDisposable += errorObservable
            .observeOnIoThread()
            .subscribe {
                Timber.d("We've failed to write the config characteristic, so we're signalling the end of config/reconfig")
                // We've finished the configuration and have some ultimate failure
                try {
                    // Runs for every emitted value, true or false. Catching Throwable keeps an
                    // exception from leaving the subscribe lambda, where it would end the
                    // subscription.
                    nodeController.resetNode()
                } catch (t: Throwable) {
                    Timber.w(t)
                }
            }
    }

    fun repairConfiguration() {
        Timber.d("Repairing the configuration...")
        // Disposing the previous chain means only the latest call's node-state read goes on to
        // repair.
        repairConfigurationDisposable.dispose()
        // take(1) uses only the first non-null node state. If that state lacks vehicleModelInfo,
        // the chain completes without repairing. Errors thrown while mapping, such as a missing
        // vendor, reach the Timber.w error callback.
        repairConfigurationDisposable = appStateStore.appStateObservable
            .mapIfNotNull(AppState::nodeState)
            .take(1)
            .filter{
                val hasVehicleData = it.vehicleModelInfo != null
                Timber.d("Vehicle info exists? $hasVehicleData")
                hasVehicleData
            }
            .map { nodeState ->
                getConfigurationInformationFromNodeState(nodeState)
            }
            .observeOnIoThread()
            .subscribe({
                startRepairingCorruptConfiguration(it)
            }, { t ->
                Timber.w(t)
            })
    }

    private fun getConfigurationInformationFromNodeState(nodeState: NodeState): ConfigurationInformation {
        Timber.d("Got the vehicle model info!")
        // Safe to force here because the filter in repairConfiguration only passes states that
        // have vehicleModelInfo.
        val vehicleModelInfo = nodeState.vehicleModelInfo!!
        val vendor = nodeState.currentVehicle?.vendor ?: throw IllegalStateException("No vendor for the config?!")
        val vehicleInfo = nodeState.deviceInformation
        val vehicleSerialNumber = vehicleInfo.oemSpecificSerialNumber

        Timber.d("Configuring with a new, fixed configuration")
        // Two-character ids are uppercased and padded to four: "1f" becomes "001F", while "0a1f"
        // becomes "0A1F". Other lengths are only uppercased.
        val fixedModelCode: String = vehicleModelInfo.id.uppercase(Locale.ROOT).let { code: String ->
            if (code.length == 2) "00$code" else code
        }
        return ConfigurationInformation(vehicleSerialNumber, fixedModelCode, vehicleModelInfo, vendor)

    }

    private fun startRepairingCorruptConfiguration(configurationInformation: ConfigurationInformation) {
        // Logs any exception thrown inside the launched coroutine, so a failing lookup, write or
        // reset is reported here.
        val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.e(exception)
            }
        }
        // The launch returns at once, so the Rx subscriber finishes before the repair does, and
        // the work is tied to no lifecycle.
        GlobalScope.launch(exceptionHandler) {
            val vendor: Vendor? = mapBundledVehicleCodeToVendorUseCase.mapVehicleModelInfoToVendor(
                configurationInformation.vehicleInfo
            )
            // The bundled vendor only chooses the branch. The configuration written still carries
            // the vendor taken from the node state.
            if (vendor == null) {
                Timber.d("unable to find vendor info from bundled json")
                // A BehaviorSubject keeps this as its latest value, so later subscribers also
                // receive it.
                nodeVerificationActionSubject.onNext(NodeVerificationAction.FloorplansWontFix)
            } else {
                Timber.d("Starting configuration...")
                // The reset runs only after writeFloorPlans returns. If the write throws, the
                // reset is skipped and the handler above logs the error.
                configureRvmnUseCase.writeFloorPlans(configurationInformation)
                Timber.d("We're doing a reset")
                nodeController.resetNode()
                Timber.d("Finished attempting to reconfigure the device")
            }
        }
    }
}

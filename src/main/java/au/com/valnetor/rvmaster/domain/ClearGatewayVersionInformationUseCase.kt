/*
 * Whenever the Bluetooth connection becomes ReadyToUse, this use case removes the gateway version
 * information from the current vehicle and saves the changed copy through AppConfiguration.
 * Nothing happens until setUpUseCase is called. The subscription runs on the IO thread, and
 * distinctUntilChanged stops repeated equal states from clearing the data again.
 */
package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.application.extensions.subscribeOnIoThread
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClearGatewayVersionInformationUseCase @Inject constructor(
    private val connectionObservable: BluetoothConnectionStateObserver,
    private val appConfiguration: AppConfiguration,
    private val nodeState: NodeState
) {
    /**
     * Starts as an already-disposed placeholder so the field is never null before setup.
     */
    private var connectionDisposable: Disposable = Disposables.disposed()

    fun setUpUseCase() {
        setupConnectionObserver()
    }

    private fun setupConnectionObserver() {
        connectionDisposable = connectionObservable.state()
            .subscribeOnIoThread()
            .distinctUntilChanged()
            .subscribe { state ->
                when (state) {
                    is BluetoothConnectionState.ReadyToUse -> {
                        // Clear the stored gateway version information once the connection is ready to use
                        clearGatewayVersionInformation()
                    }
                    else -> {

                    }
                }
            }
    }

    private fun clearGatewayVersionInformation() {
        // If there is no current vehicle, nothing is saved. Only the copy is passed to
        // setCurrentVehicle.
        nodeState.currentVehicle?.copy(gatewayVersionInformation = null)?.let {
            updated ->
            appConfiguration.setCurrentVehicle(updated)
        }
    }
}

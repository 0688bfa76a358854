/*
 * Records the phone's Bluetooth capabilities as analytics user properties once the connection
 * becomes ready to use. setUpUseCase subscribes to the connection state stream, and each distinct
 * ReadyToUse emission triggers sendBluetooth5Capabilities. That method runs inside a Bluetooth
 * action, reads MTU and PHY support on an IO coroutine and hands three properties to
 * AnalyticsProtocol. Wall units skip all of this.
 */
package au.com.valnetor.rvmaster.domain.analytics

import au.com.valnetor.rvmaster.domain.analytics.models.AnalyticsUserProperty
import au.com.valnetor.rvmaster.domain.bluetooth.SetupBluetoothUseCase
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class BluetoothAnalyticsUseCase @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val analyticsProtocol: AnalyticsProtocol,
    private val bluetoothConnectable: BluetoothConnectable,
    private val bluetoothConnection: BluetoothConnectionStateObserver,
    private val setupBluetoothUseCase: SetupBluetoothUseCase
) {
    /**
     * Starts as an already disposed placeholder so the field holds a value before setUpUseCase
     * subscribes.
     */
    private var connectionDisposable: Disposable = Disposables.disposed()

    fun setUpUseCase() {
        if (isWallUnit) return

        // distinctUntilChanged drops repeated equal states, so ReadyToUse arriving twice in a row
        // sends capabilities once; stream errors are only logged.
        connectionDisposable = bluetoothConnection.state()
            .distinctUntilChanged()
            .subscribe(
                {
                    when (it) {
                        is BluetoothConnectionState.ReadyToUse -> sendBluetooth5Capabilities()
                        else -> Unit
                    }
                },
                { Timber.e(it) }
            )
    }

    private fun sendBluetooth5Capabilities() {
        if (isWallUnit) return

        val handler = CoroutineExceptionHandler { _, exception -> Timber.e(exception) }
        setupBluetoothUseCase.invokeBluetoothAction("Sending BT capabilities") {
            // Exceptions from the MTU await or the capability checks go to the handler and are
            // logged, so a failure sends no properties.
            CoroutineScope(Dispatchers.IO).launch(handler) {
                val propertiesList: MutableList<AnalyticsUserProperty> = ArrayList()

                val mtu = bluetoothConnectable.getMTUAsync().await()
                val le2PhyIsSupported = bluetoothConnectable.supportsLe2Phy()
                val leCodedPhyIsSupported = bluetoothConnectable.supportsLeCodedPhy()

                // Values are stored as strings, for example an MTU of 247 becomes "247" and a
                // supported PHY becomes "true".
                propertiesList.add(AnalyticsUserProperty("MTU", mtu.toString()))
                propertiesList.add(AnalyticsUserProperty("Le2PhyIsSupported", le2PhyIsSupported.toString()))
                propertiesList.add(AnalyticsUserProperty("LeCodedPhyIsSupported", leCodedPhyIsSupported.toString()))

                saveUserProperties(propertiesList)
            }
        }
    }

    private fun saveUserProperties(properties: List<AnalyticsUserProperty>) {
        analyticsProtocol.setUserProperties(properties)
    }
}

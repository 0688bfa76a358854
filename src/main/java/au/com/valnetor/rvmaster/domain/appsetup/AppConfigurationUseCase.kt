/*
 * Turns Bluetooth connection changes and configuration change events into ConfigurationStep
 * notifications for one registered callback. Both Rx subscriptions are made at construction. They
 * run their work on the IO scheduler and deliver on the main thread. Each calls the callback only
 * if one is set, so events that arrive before setConfigurationStepCallback is called are dropped.
 * The class must be added as a lifecycle observer so that ON_DESTROY disposes both subscriptions.
 */
package au.com.valnetor.rvmaster.domain.appsetup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothBondable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class AppConfigurationUseCase @Inject constructor(
    bluetoothBonder: BluetoothBondable,
    private val appConfiguration: AppConfiguration,
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
    configurationChangeObserver: Observable<ConfigurationChangeEvent>,
    @Named("CAN_CONFIGURE_VEHICLE") canConfigureVehicle: Boolean
) : LifecycleObserver {

    private var callback: ConfigurationStepCallback? = null

    /**
     * skip(1) discards the first emitted state, so only later moves into Verifying are handled;
     * the step completes only when the app is already configured, and the bonded device is saved
     * first.
     */
    private var bluetoothConnectionSubscription: Disposable = bluetoothConnectionStateObserver.state()
        .skip(1)
        .filter { it is BluetoothConnectionState.Verifying }
        .subscribeIoObserveMain()
        .subscribe { connectionState: BluetoothConnectionState ->
            Timber.v(
                "RVM_BLUETOOTH_CONN connection state: $connectionState, configured: ${appConfiguration.isAppConfigured()}"
            )
            Timber.d("VERIFICATION We just connected and started verifying!")
            if (appConfiguration.isAppConfigured()) {
                bluetoothBonder.saveDevice()
                callback?.onConfigurationStepChanged(ConfigurationStep.ConfigurationComplete)
            }
        }
    private val configurationChangeSubscription: Disposable = configurationChangeObserver.subscribeIoObserveMain().subscribe {
        // NewConfiguration completes the step; EmptyConfiguration leads to ConfigureRvmn when
        // CAN_CONFIGURE_VEHICLE is true and to ConfigurationFailed otherwise; any other event is
        // ignored.
        if (it == ConfigurationChangeEvent.NewConfiguration) {
            Timber.d("VERIFICATION We're post configuration")
            callback?.onConfigurationStepChanged(ConfigurationStep.ConfigurationComplete)
        } else if (it == ConfigurationChangeEvent.EmptyConfiguration) {
            if (canConfigureVehicle) {
                callback?.onConfigurationStepChanged(ConfigurationStep.ConfigureRvmn)
            } else {
                callback?.onConfigurationStepChanged(ConfigurationStep.ConfigurationFailed)
            }
        }
    }

    /**
     * Passing null detaches the listener, but both subscriptions stay active.
     */
    fun setConfigurationStepCallback(callback: ConfigurationStepCallback?) {
        this.callback = callback
    }

    /**
     * Disposes both subscriptions, after which no further steps are reported.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        bluetoothConnectionSubscription.dispose()
        configurationChangeSubscription.dispose()
    }

    interface ConfigurationStepCallback {
        fun onConfigurationStepChanged(step: ConfigurationStep)
    }
}

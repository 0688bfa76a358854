/*
 * Derives a connection icon from the transport mode and the Bluetooth connection state and
 * publishes it as LiveData. Both streams are mapped to ConnectionType ints and merged, then
 * collapsed with distinctUntilChanged so that only changes reach the icon. The subscription starts
 * in init and is disposed in onCleared.
 */
package au.com.valnetor.rvmaster.presentation.home.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.annotation.AnnotationRetention

import timber.log.Timber

@PerActivity
class HomeClientViewModel @Inject constructor(
    transportModeObservable: Observable<Transport.Mode>,
    bluetoothConnectionStateObserver: BluetoothConnectionStateObserver
) : BaseViewModel() {

    @Retention(AnnotationRetention.SOURCE)
    private annotation class ConnectionType {
        companion object {
            const val LOCAL = 0
            const val REMOTE = 1
            const val DISCONNECTED = 2
        }
    }

    /**
     * Assigned once in init and kept only so that onCleared can dispose it.
     */
    private val modeSubscription: Disposable

    private val connectionIcon: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    fun connectionIcon(): LiveData<Int> = connectionIcon

    init {
        Timber.v("RVM_INIT_CLIENT HomeClientViewModel init ${javaClass.hashCode()}")

        val transportMap = transportModeObservable.map {
            when (it) {
                Transport.Mode.LOCAL -> ConnectionType.LOCAL
                Transport.Mode.REMOTE -> ConnectionType.REMOTE
                Transport.Mode.DISCONNECTED -> ConnectionType.DISCONNECTED
            }
        }

        // A Bluetooth link that is verifying or ready counts as a local connection
        val bleVerifyMap = bluetoothConnectionStateObserver.state()
            .filter { it is BluetoothConnectionState.Verifying || it is BluetoothConnectionState.ReadyToUse }
            .map { ConnectionType.LOCAL }

        // Repeats are dropped across both sources. With mode LOCAL, a later Bluetooth ReadyToUse
        // (also LOCAL) emits nothing, but after REMOTE the same event switches the icon to
        // Bluetooth.
        val observable = Observable.merge(transportMap, bleVerifyMap)
            .distinctUntilChanged()

        // LiveData.setValue must run on the main thread, so this relies on the extension
        // delivering results there.
        modeSubscription = observable
            .subscribeIoObserveMain()
            .subscribe {
                // DISCONNECTED sets null, so observers must handle a missing icon.
                connectionIcon.value = when (it) {
                    ConnectionType.LOCAL -> R.drawable.ic_bluetooth_white
                    ConnectionType.REMOTE -> R.drawable.ic_cloud_white
                    else -> null
                }
            }
    }

    /**
     * Disposing here stops icon updates once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        modeSubscription.dispose()
    }
}

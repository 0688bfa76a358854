/*
 * Resets the connected node over BLE through a DefaultManager that is fetched from McuMgrProvider
 * on first use and cached. When the observed connection state becomes Disconnected, the cached
 * manager's transporter is released and the cache is cleared, so the next reset gets a fresh
 * manager. resetNode runs on the IO dispatcher and reports its outcome through callbacks.
 */
package au.com.valnetor.rvmaster.data.node

import au.com.valnetor.rvmaster.data.bluetooth.McuMgrProvider
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.node.NodeController
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.runtime.mcumgr.exception.McuMgrException
import io.runtime.mcumgr.managers.DefaultManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import timber.log.Timber

/**
 * Area dealing with controlling the node via BLE
 *
 */
class NodeControllerImpl @Inject constructor(
    private val mcuMgrProvider: McuMgrProvider,
    connectionStateObserver: BluetoothConnectionStateObserver
) : NodeController {

    private var defaultManager: DefaultManager? = null

    init {
        // Consecutive equal states are dropped before filtering, so a repeated Disconnected state
        // does not trigger a second release.
        connectionStateObserver.state()
            .distinctUntilChanged()
            .filter { it is BluetoothConnectionState.Disconnected }
            .subscribe {
                try {
                    getDefaultManager()?.transporter?.release()
                    Timber.d("Resetting the default manager after releasing")
                } catch (e: Exception) {
                    Timber.d(e, "There was a problem releasing the default manager")
                }
                // The cache is cleared even when release threw, so a stale manager is never kept.
                defaultManager = null
            }
    }

    private fun getDefaultManager(): DefaultManager? {
        if (defaultManager == null) {
            defaultManager = mcuMgrProvider.getDefaultManager()
        }

        return defaultManager
    }

    override fun resetNode(onSuccessCallback: () -> Unit, onFailureCallback: (Throwable) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The reset is limited to 30 seconds. With no manager the reset is skipped, but
                // success is still reported.
                withTimeout(30_000) {
                    getDefaultManager()?.reset()
                }
                onSuccessCallback()
            } catch (error: Throwable) {
                // Only errors that are not McuMgrException are logged, while every error,
                // including a timeout, reaches onFailureCallback.
                if (error !is McuMgrException ||
                    (error is TimeoutCancellationException && "qa" == "release")
                ) {
                    Timber.e(error)
                }
                onFailureCallback(error)
            }
        }
    }
}

/*
 * Keeps the node running state in the app state store in step with the Bluetooth connection. After
 * start, every ReadyToUse state sets RUNNING_NORMALLY and every Disconnected state sets UNKNOWN.
 * Any other connection state leaves the stored value as it was. updateNodeRunningState is public,
 * so other code can write any NodeRunningState straight to the store.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.application.extensions.subscribeOnIoThread
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.node.models.NodeRunningState
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateNodeRunningStateUseCase @Inject constructor(
    private val appStateStore: AppStateStore,
    private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
) {
    /**
     * Starts as an already disposed handle, so the field is never null before start runs.
     */
    private var bluetoothConnectionStateObservable: Disposable = Disposables.disposed()

    fun start() {
        // Holds the handle of the latest subscription made by start.
        bluetoothConnectionStateObservable = bluetoothConnectionStateObserver.state()
            .subscribeOnIoThread()
            .subscribe {
                if (it is BluetoothConnectionState.ReadyToUse) {
                    updateNodeRunningState(NodeRunningState.RUNNING_NORMALLY)
                } else if (it is BluetoothConnectionState.Disconnected) {
                    updateNodeRunningState(NodeRunningState.UNKNOWN)
                }
            }
    }

    fun updateNodeRunningState(newNodeRunningState: NodeRunningState) {
        appStateStore.setNewNodeRunningState(newNodeRunningState)
    }
}

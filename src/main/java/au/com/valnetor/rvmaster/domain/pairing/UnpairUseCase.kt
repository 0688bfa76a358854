/*
 * Handles unpairing the Bluetooth link, logging out of the remote account, or both, and tells the
 * caller which setup step must follow. Stored data is wiped only when no other connection would
 * remain. After a local unpair, that means the remote user isn't authenticated. After a remote
 * logout, it means no device is saved. On a wall unit, a local unpair always becomes a full
 * unpair.
 */
package au.com.valnetor.rvmaster.domain.pairing

import au.com.valnetor.rvmaster.domain.appsetup.ConnectionType
import au.com.valnetor.rvmaster.domain.appsetup.DeviceConnectionsUseCase
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothUnpairUseCase
import au.com.valnetor.rvmaster.domain.configuration.ConfigurationRepository
import au.com.valnetor.rvmaster.domain.connection.UpdateNodeConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.UpgradeFirmwareUseCase
import au.com.valnetor.rvmaster.domain.node.NodeStateRepository
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase
import au.com.valnetor.rvmaster.domain.remote.RemoteUser
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.systemnotification.SystemNotifier
import au.com.valnetor.rvmaster.domain.user.RequiredUserAction
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class UnpairUseCase @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    @Named("RV_NODE_USER_SELECTION_REQUIRED") private val rvNodeSelectionRequired: Boolean,
    private val bluetoothUnpairUseCase: BluetoothUnpairUseCase,
    private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
    private val remoteUser: RemoteUser,
    private val userSelectionRepository: UserSelectionRepository,
    private val deviceConnectionsUseCase: DeviceConnectionsUseCase,
    private val NodeStateRepository: NodeStateRepository,
    private val updateNodeStateUseCase: UpdateNodeStateUseCase,
    private val upgradeFirmwareUseCase: UpgradeFirmwareUseCase,
    private val nodeConnectionStateUseCase: UpdateNodeConnectionStateUseCase,
    private val systemNotifier: SystemNotifier,
    private val configurationRepository: ConfigurationRepository,
    private val appStateStore: AppStateStore
) {

    fun unpairLocally(): RequiredUserAction {
        if (isWallUnit) return unpairLocallyAndRemotely()
        bluetoothUnpairUseCase.unpair()
        // NONE means a remote session still exists, so configuration is kept.
        return removeConfigurationIf(!remoteUser.isAuthenticated) ?: RequiredUserAction.NONE
    }

    fun unpairRemotely(): RequiredUserAction {
        // Logout runs even when data is kept; the saved-device check decides only whether to wipe.
        remoteUser.logout()
        return removeConfigurationIf(
            !getDeviceDetailsUseCase.isDeviceSaved
        ) ?: RequiredUserAction.NONE
    }

    fun unpairLocallyAndRemotely(): RequiredUserAction {
        bluetoothUnpairUseCase.unpair()
        // Both steps run unconditionally, and the stored data is then always wiped.
        remoteUser.logout()
        return clearAllStoredData()
    }

    /**
     * Returns null when the condition is false, so callers can substitute NONE with the elvis
     * operator.
     */
    private fun removeConfigurationIf(conditionMet: Boolean): RequiredUserAction? {
        return if (conditionMet) clearAllStoredData() else null
    }

    /**
     * Always returns a setup action, never NONE, because all stored configuration has been wiped.
     */
    private fun clearAllStoredData(): RequiredUserAction {
        nodeConnectionStateUseCase.resetNodeConnectionState()
        NodeStateRepository.removeNodeState() // Wipes the repository
        userSelectionRepository.clearRepository() // Wipes the repository
        updateNodeStateUseCase.clearNodeState() // Wipes the node state
        upgradeFirmwareUseCase.clearQueuedUpgrade() // Clear any queued upgrades
        systemNotifier.clearNotifications() // Wipe out any remaining notifications
        configurationRepository.clearAllLocalConfigData() // Wipe out any other remaining config data
        appStateStore.updateCachedConfigurationAndMetadata(null) // Clear any cache

        Timber.d("Are we going to need to select a node type? $rvNodeSelectionRequired")
        // The node-type selection flag takes precedence over connection options. For example, with
        // the flag true, a LOCAL_OR_REMOTE device still yields SELECT_RV_NODE_TYPE.
        return if (rvNodeSelectionRequired) {
            RequiredUserAction.SELECT_RV_NODE_TYPE
        } else {
            // This when has no else branch, so a new ConnectionType value must be mapped here
            // before the code compiles.
            when (deviceConnectionsUseCase.getAvailableConnections()) {
                ConnectionType.LOCAL_ONLY -> RequiredUserAction.SETUP_LOCAL_CONNECTION
                ConnectionType.LOCAL_OR_REMOTE -> RequiredUserAction.SETUP_LOCAL_OR_REMOTE_CONNECTION
            }
        }
    }
}

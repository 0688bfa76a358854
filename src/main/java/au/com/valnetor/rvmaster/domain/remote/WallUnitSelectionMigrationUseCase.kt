/*
 * Fills in a wall unit type only when none is selected yet. Rules are tried in order: saved
 * Bluetooth device name, then remote authentication, then the current vehicle's node state. The
 * first match writes to UserSelectionRepository, and if nothing matches the selection stays null.
 */
package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.rvnode.WallUnitType
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository
import javax.inject.Inject

class WallUnitSelectionMigrationUseCase @Inject constructor(
    private val userSelectionRepository: UserSelectionRepository,
    private val savedDeviceRepository: BluetoothDeviceRepository,
    private val remoteAuthUseCase: RemoteAuthUseCase,
    private val nodeState: NodeState
) {

    fun run() {
        // Returning early keeps an existing choice, so repeated runs never overwrite it.
        if (userSelectionRepository.selectedWallUnitType != null) return

        // The more specific "RVGenius5x" prefix is checked before "RVGenius"
        when {
            savedDeviceRepository.deviceName?.matches("^(RVGenius5x).*$".toRegex()) == true ->
                userSelectionRepository.setWallUnitType(WallUnitType.MINI_WALL_UNIT)
            savedDeviceRepository.deviceName?.matches("^(RVGenius).*$".toRegex()) == true ->
                userSelectionRepository.setWallUnitType(WallUnitType.FULL_WALL_UNIT)
            remoteAuthUseCase.isUserAuthenticated -> userSelectionRepository.setWallUnitType(
                WallUnitType.FULL_WALL_UNIT
            )
            // Only an explicit false sets the type; null or true leaves it unset.
            nodeState.currentVehicleIsMiniNodeVehicle == false ->
                userSelectionRepository.setWallUnitType(WallUnitType.FULL_WALL_UNIT)
        }
    }
}

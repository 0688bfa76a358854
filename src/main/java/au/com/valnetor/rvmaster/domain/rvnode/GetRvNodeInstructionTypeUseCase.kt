/*
 * Resolves the wall unit type for RV node instructions. A type the user has already selected wins.
 * Otherwise an authenticated remote user gets the full unit, and the mini-node flag picks mini or
 * full. An unknown flag falls back to full, unless the injected selection-required setting is
 * true, in which case it throws.
 */
package au.com.valnetor.rvmaster.domain.rvnode

import au.com.valnetor.rvmaster.domain.GetIsMiniNodeFlagUseCase
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.remote.RemoteUser
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository

import javax.inject.Inject
import javax.inject.Named

class GetRvNodeInstructionTypeUseCase @Inject constructor(
    private val userSelectionRepository: UserSelectionRepository,
    private val getIsMiniNodeFlagUseCase: GetIsMiniNodeFlagUseCase,
    private val remoteUser: RemoteUser,
    @Named("RV_NODE_USER_SELECTION_REQUIRED") private val rvNodeSelectionRequired: Boolean
){

    fun getRvNodeInstructionType() :WallUnitType{
        val selectedWallUnitType = userSelectionRepository.selectedWallUnitType
        // A stored selection short-circuits, so the remote user and flag use case are consulted
        // only when nothing is selected.
        return selectedWallUnitType ?: determineSelectedWallUnitType()
    }

    private fun determineSelectedWallUnitType() :WallUnitType{
        if (remoteUser.isAuthenticated){
            return WallUnitType.FULL_WALL_UNIT
        }else{
            val isMiniNodeFlag = getIsMiniNodeFlagUseCase.getIsMiniNodeFlag()
            return when {
                // The flag is nullable, so null reaches the else branch.
                isMiniNodeFlag == true -> {
                    WallUnitType.MINI_WALL_UNIT
                }
                isMiniNodeFlag == false -> {
                    WallUnitType.FULL_WALL_UNIT
                }
                else -> {
                    if (rvNodeSelectionRequired) {
                        throw RvMasterException("Something has gone wrong, we should not have reached this point! ")
                    }
                    WallUnitType.FULL_WALL_UNIT
                }
            }
        }
    }
}

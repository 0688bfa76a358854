/*
 * Sealed set of singleton stages for node verification: retrieving information, firmware,
 * configuration and floorplan checks, and Done.
 */
package au.com.valnetor.rvmaster.domain.node.verification

sealed class NodeVerificationState {
    object RetrieveInformation : NodeVerificationState()

    object CheckingFirmware : NodeVerificationState()

    object VerifyingConfiguration : NodeVerificationState()

    object VerifyingFloorplans : NodeVerificationState()

    object Done : NodeVerificationState()
}

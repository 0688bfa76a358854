/*
 * Sealed set of singleton commands the verification flow can emit: request information, check or
 * upgrade firmware, signal a newer version, handle configuration problems, check floorplans and
 * finish.
 */
package au.com.valnetor.rvmaster.domain.node.verification

sealed class SideEffect {
    object RequestRvmnInformation : SideEffect()

    object CheckFirmware : SideEffect()
    object UpgradeFirmware : SideEffect()
    object SignalHigherVersionThanExpected : SideEffect()

    object CheckConfiguration : SideEffect()
    object HandleUnconfiguredVehicle : SideEffect()
    object HandleInvalidConfiguration : SideEffect()

    object CheckFloorPlans : SideEffect()
    object HandleCorruptedFloorPlan :SideEffect()

    object Finish : SideEffect()
}

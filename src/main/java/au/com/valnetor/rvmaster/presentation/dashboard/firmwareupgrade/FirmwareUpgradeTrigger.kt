/*
 * Pairs an upgrade trigger kind with an optional flag.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade

data class FirmwareUpgradeTrigger(
    val type: FirmwareUpgradeTriggerType,
    val isOptional: Boolean
)

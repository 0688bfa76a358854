/*
 * Turns raw generator inputs into view state for the generator's status controls. create maps the
 * object type id to isTypeOne, the smart-start status and running flag to a status string
 * resource, and the fault flag to a fault string resource. The two disable flags are computed
 * once, when the object is built.
 */
package au.com.valnetor.rvmaster.presentation.energy.model

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus
import au.com.valnetor.rvmaster.domain.generator.model.Generator
import au.com.valnetor.rvmaster.domain.generator.model.GeneratorState

data class GeneratorStatusState(
    val generatorState: State<GeneratorState>,
    val isTypeOne: Boolean,
    val statusTextResource: Int,
    val faultTextResource: Int,
    val isDisabled: Boolean,
    val isTapAndHoldGenerator: Boolean,
    val controlGeneratorOverCloud: Boolean,
    val autoGenEnabled: Boolean,
    val motorDisabled: Boolean
) {

    /**
     * Start is blocked whenever the whole control or the motor is disabled, whatever the auto-gen
     * setting.
     */
    val disableStartGenerator: Boolean = isDisabled || motorDisabled

    /**
     * The AGS button stays usable with the motor disabled as long as auto-gen is enabled; for
     * example, isDisabled false, motorDisabled true and autoGenEnabled true gives false.
     */
    val disableAgsButton: Boolean =
        isDisabled || (motorDisabled && !autoGenEnabled)

    companion object {

        fun create(
            rvmObjectTypeId: Int,
            generatorState: State<GeneratorState>,
            smartStartStatus: AutoGenSmartStartStatus,
            disabled: Boolean,
            isTapAndHoldGenerator: Boolean,
            controlGeneratorOverCloud: Boolean,
            autoGenEnabled: Boolean,
            motorDisabled: Boolean
        ) = GeneratorStatusState(
            generatorState = generatorState,
            isTypeOne = rvmObjectTypeId == Generator.GeneratorType.ONE_GAS.objectId,
            statusTextResource = when (smartStartStatus) {
                // A STARTING or STOPPING smart-start status takes precedence over the running
                // flag; any other status falls back to the on or off text.
                AutoGenSmartStartStatus.STARTING -> R.string.generator_starting_text
                AutoGenSmartStartStatus.STOPPING -> R.string.generator_stopping_text
                else -> if (generatorState.value.running) {
                    R.string.generator_on_text
                } else {
                    R.string.generator_off_text
                }
            },
            faultTextResource = if (generatorState.fault) {
                R.string.generator_fault_text
            } else {
                R.string.generator_fault_text_placeholder
            },
            isDisabled = disabled,
            isTapAndHoldGenerator = isTapAndHoldGenerator,
            controlGeneratorOverCloud = controlGeneratorOverCloud,
            autoGenEnabled = autoGenEnabled,
            motorDisabled = motorDisabled
        )
    }
}

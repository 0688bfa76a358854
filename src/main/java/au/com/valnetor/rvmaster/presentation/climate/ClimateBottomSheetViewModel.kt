/*
 * Turns a choice made in the climate bottom sheet into one call on ControlClimateZoneUseCase for
 * the given zone. The button type chooses which setting changes, and the selection index is
 * converted to that setting's enum through its indexed lookup.
 */
package au.com.valnetor.rvmaster.presentation.climate

import androidx.lifecycle.ViewModel
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButton
import javax.inject.Inject

@PerFragment
class ClimateBottomSheetViewModel @Inject constructor(
    private val controlClimateZoneUseCase: ControlClimateZoneUseCase
) : ViewModel() {

    fun setSelection(buttonType: ClimateButton.ClimateButtonType, currentButtonSelection: Int, selection: Int, climateZoneIndex: Int) {
        // Choosing the option that is already active sends nothing; for example, current 2 and
        // tapped 2 return here.
        if (selection == currentButtonSelection) return

        // FAN_SPEED and FURNACE_FAN_SPEED resolve the same index against different enums, FanSpeed
        // and FurnaceModeFanSpeed, so the index meaning depends on the button type.
        when (buttonType) {
            ClimateButton.ClimateButtonType.MODE -> controlClimateZoneUseCase.setMode(
                ClimateZoneState.Mode[selection],
                climateZoneIndex
            )
            ClimateButton.ClimateButtonType.HEAT_SOURCE -> controlClimateZoneUseCase.setHeatSource(
                ClimateZoneState.HeatSource[selection],
                climateZoneIndex
            )
            ClimateButton.ClimateButtonType.FAN_SPEED -> controlClimateZoneUseCase.setFanSpeed(
                ClimateZoneState.FanSpeed[selection],
                climateZoneIndex
            )
            ClimateButton.ClimateButtonType.FURNACE_FAN_SPEED -> controlClimateZoneUseCase.setFurnaceFanSpeed(
                ClimateZoneState.FurnaceModeFanSpeed[selection],
                climateZoneIndex
            )
        }
    }
}

/*
 * Copies the OEM-specific fuel station running flag from a switch input response into AppState.
 */
package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.domain.input.generalpurpose.SwitchInputResponseValueOemSpecific
import au.com.valnetor.rvmaster.domain.model.AppState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateOemAppStateUseCase @Inject constructor(
    private val appState: AppState
) {

    fun updateGeneralPurposeSwitchInputs(newState: SwitchInputResponseValueOemSpecific) {
        // A null flag or an absent fuel station leaves state unchanged.
        newState.fuelStationRunning?.let { fuelStationRunning ->
            appState.fuelStation?.newState = fuelStationRunning
        }
    }
}

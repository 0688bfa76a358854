/*
 * Saves a confirmed vehicle configuration edit, choosing the smallest write that covers what
 * changed. A loading indicator is shown around the write, and the screen navigates home only when
 * the write reports success. If neither the configuration nor the serial number changed, nothing
 * is written and the result still counts as success.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.presentation.configuration.model.CurrentVehicleConfiguration

internal suspend fun VehicleConfigurationViewModel.confirmConfigurationLambda(
    vehicleConfigurationChanged: Boolean,
    isSerialNumberChanged: Boolean,
    newSerialNumber: String,
    isVehicleIdChanged: Boolean,
    isOptionsChanged: Boolean,
    vehicleModelInfo: VehicleModelInfo,
    vehicleCfg: CurrentVehicleConfiguration,
    vehicleCfgSerialNumber: String
) {
    showLoadingIndicator(true)
    val success =
        if (vehicleConfigurationChanged || isSerialNumberChanged) {
            // Order matters here: the serial-only case is tested first, so the later branches run
            // only when the configuration itself changed.
            when {
                isSerialNumberChanged && !vehicleConfigurationChanged -> {
                    // only serial number changed; the write result is not checked
                    configureRvmnUseCase.writeSerialNumber(newSerialNumber)
                    true
                }

                // For example, changed options with the same vehicle Id take this path, while a
                // changed Id always falls to the full write.
                !isVehicleIdChanged && isOptionsChanged -> {
                    // option set changed
                    updateOptionsAndSerial(
                        newSerialNumber,
                        isSerialNumberChanged,
                        vehicleModelInfo
                    )
                }

                else -> {
                    // new vehicle Id or something else changed
                    writeFullConfiguration(vehicleCfg, newSerialNumber, vehicleModelInfo)
                }
            }
        } else true
    showLoadingIndicator(false)
    // On failure the user stays on this screen, with the indicator already hidden.
    if (success) {
        navigateTo(VehicleConfigurationNavigationAction.Home)
    }
}

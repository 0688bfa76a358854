/*
 * Converts the remote tyre pressure and temperature thresholds into domain CommonAppSettings
 * through CommonAppSettings.create. A null first argument returns
 * CommonAppSettings.defaultSettings instead.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings

data class RemoteCommonAppSettings(
    val tpmsLowPressureThresholdInkPa: Double = 482.633,
    val tpmsHighTemperatureThresholdInCelsius: Double = 68.333,
) : RemoteRvmObject<CommonAppSettings> {

    override fun toDomain(vararg arguments: Any?): CommonAppSettings {
        // With no arguments, the thresholds stored in this object are converted directly.
        if (arguments.isEmpty()) {
            return CommonAppSettings.create(
                minTirePressureInKpa = tpmsLowPressureThresholdInkPa,
                maxTireTemperatureInCelsius = tpmsHighTemperatureThresholdInCelsius,
            )
        }
        // Only build settings when a previous CommonAppSettings was passed in
        return (arguments.firstOrNull() as CommonAppSettings?)?.let {
            // A non-null first argument of any other type makes the cast throw ClassCastException.
            // A null first argument falls through to the defaults.
            CommonAppSettings.create(
                minTirePressureInKpa = tpmsLowPressureThresholdInkPa,
                maxTireTemperatureInCelsius = tpmsHighTemperatureThresholdInCelsius,
            )
        } ?: CommonAppSettings.defaultSettings
    }
}

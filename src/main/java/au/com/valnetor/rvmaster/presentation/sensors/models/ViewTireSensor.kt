/*
 * Turns one tire sensor reading and the app-wide thresholds into display text, warning flags and
 * colour resource ids for the view. A warning is only raised when its threshold is known. The text
 * and the combined warning are fixed when the object is built, while the colours are worked out
 * again on each read.
 */
package au.com.valnetor.rvmaster.presentation.sensors.models

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedDouble
import au.com.valnetor.rvmaster.presentation.util.inPsi
import au.com.valnetor.rvmaster.presentation.util.toDisplay
import kotlin.math.roundToInt

data class ViewTireSensor(
    private val temperature: Int,
    private val pressure: Double,
    private val temperatureScale: TemperatureScale,
    private val pressureUnit: PressureUnit,
    private val isSensorDataInvalid: Boolean = false,
    private val commonAppSettings: CommonAppSettings
) {
    /**
     * True only when a maximum temperature is set and the reading is strictly above its in-bound
     * value, so a reading equal to the limit gives no warning.
     */
    private val showTemperatureWarning: Boolean
        get() = commonAppSettings.maximumThresholdTireTemperature !is ValidatedDouble.Unknown
                && temperature > CommonAppSettings.getInBoundTemperatureValue(commonAppSettings.maximumThresholdTireTemperature)

    /**
     * The pressure is truncated before the comparison, so 29.9 counts as 29 and warns against a
     * minimum of 30.
     */
    private val showPressureWarning: Boolean
        get() = commonAppSettings.minimumThresholdTirePressure !is ValidatedDouble.Unknown
                && pressure.toInt() < CommonAppSettings.getInBoundPressureValue(commonAppSettings.minimumThresholdTirePressure)

    /**
     * Evaluated once at construction, because it is an initialised val rather than a getter.
     */
    val showWarning: Boolean = showPressureWarning || showTemperatureWarning

    val temperatureDisplayText: String = temperature.toDisplay(temperatureScale)

    val pressureDisplayText: String = when (pressureUnit) {
        PressureUnit.PSI -> {
            "${pressure.inPsi} ${PressureUnit.PSI.unitString}"
        }
        // Kilopascals are rounded to the nearest whole number, so 240.6 shows as 241.
        PressureUnit.KPA -> {
            "${pressure.roundToInt()} ${PressureUnit.KPA.unitString}"
        }
    }

    /**
     * Uses the same temperature check as showWarning, so a warned value is also shown in the
     * warning colour.
     */
    val temperatureTextColour: Int
        get() = if (showTemperatureWarning) {
            R.color.colorWarningShared
        } else {
            R.color.colorPrimaryContent
        }

    val pressureTextColour: Int
        get() = if (showPressureWarning) {
            R.color.colorWarningShared
        } else {
            R.color.colorPrimaryContent
        }

    val sensorDataIsInvalid: Boolean
        get() = isSensorDataInvalid
}

/*
 * Works out what a climate zone supports and whether it should show a fault, builds the next
 * pending state for a user command, and formats temperatures as text. Commands and the furnace fan
 * check read the zone through pendingOrActualStateValue, so a pending change overrides the
 * reported value until it is cleared. Temperatures are kept in celsius and converted to the chosen
 * scale only when they are formatted. Desired temperatures are clamped to a range for each scale
 * before they are rounded and given that scale's degree sign.
 */
package au.com.valnetor.rvmaster.domain.climate

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedValue
import au.com.valnetor.rvmaster.presentation.util.inCelsius
import au.com.valnetor.rvmaster.presentation.util.toDisplay
import kotlin.math.roundToInt

/**
 * Retrieve the actual or pending state of the climate zone if there is a pending state
 */
val ClimateZone.pendingOrActualStateValue: ClimateZoneState
    get() = state.pending ?: state.value

/**
 * Any non-null availableHeatSources counts as heat capability, including a single source.
 */
val ClimateZone.hasHeatMode: Boolean
    get() = availableHeatSources != null

/**
 * BOTH counts for the heat pump here and for the furnace below, so a zone with both sources
 * returns true from each.
 */
val ClimateZone.hasHeatPump: Boolean
    get() = availableHeatSources ==  ClimateZoneState.HeatSource.HEAT_PUMP || availableHeatSources ==  ClimateZoneState.HeatSource.BOTH

val ClimateZone.hasFurnace: Boolean
    get() = availableHeatSources ==  ClimateZoneState.HeatSource.FURNACE || availableHeatSources ==  ClimateZoneState.HeatSource.BOTH

/**
 * This zone is in furnace mode and we want to give control of the fan speed
 */
val ClimateZone.isFanInFurnaceMode: Boolean
    get() = pendingOrActualStateValue.mode == ClimateZoneState.Mode.HEAT
            && pendingOrActualStateValue.heatSource == ClimateZoneState.HeatSource.FURNACE
            && hasFurnace
            && hasCompressor

/**
 * Create a new state that will be set as the "pending" state on this climate zone
 */
fun ClimateZone.getNewPendingState(command: ClimateCommand): ClimateZoneState {
    // Each command changes one field of the pending-or-actual state, so a second command sent
    // before the first is confirmed keeps the first change. Any other ClimateCommand type throws
    // IllegalArgumentException.
    return when (command) {
        is ClimateOnOffCommand -> pendingOrActualStateValue.copy(isOn = command.toOn)
        is ClimateModeCommand -> pendingOrActualStateValue.copy(mode = command.mode)
        is ClimateHeatSourceCommand -> pendingOrActualStateValue.copy(heatSource = command.heatSource)
        is ClimateFanSpeedCommand -> pendingOrActualStateValue.copy(fanSpeed = command.fanSpeed)
        is ClimateDesiredTemperatureCommand -> pendingOrActualStateValue.copy(desiredTemperatureInCelsius = ValidatedFloat.Valid(command.newDesiredTemperatureInCelsius))
        is ClimateFanInFurnaceCommand -> pendingOrActualStateValue.copy(furnaceModeFanSpeed = command.furnaceModeFanSpeed)
        else -> throw IllegalArgumentException("Illegal climate command ${command.javaClass.simpleName}")
    }
}

/**
 * A null climateRvcState or a null faults list counts as no faults, so only the zone's own fault
 * flag applies then.
 */
val ClimateZone.shouldShowFault: Boolean
    get() = state.fault || !(climateRvcState?.faults?.isEmpty() ?: true)

/**
 * Uses the ValidatedValue overload: an Invalid value goes to toDisplay, and an Unknown value shows
 * a dash with the unit sign.
 */
fun ClimateZoneState.measuredTemperatureDisplay(temperatureScale: TemperatureScale, decimals: Int = 0): String =
    temperatureScale.display(measuredTemperatureInCelsius, decimals)

/**
 * An Unknown desired value shows a dash with the unit sign. Any other value is clamped first, and
 * a null clamp result shows a bare dash.
 */
fun ClimateZoneState.desiredTemperatureDisplay(temperatureScale: TemperatureScale, decimals: Int = 0): String =
    if (desiredTemperatureInCelsius is ValidatedFloat.Unknown) {
        when (temperatureScale) {
            TemperatureScale.FAHRENHEIT -> "-\u2109"
            TemperatureScale.CELSIUS -> "-\u2103"
        }
    } else {
        temperatureScale.display(verifyAndMapTemperatureToThreshold(temperatureScale), decimals)
    }

/**
 * Clamps the desired temperature to the supported range of the given scale, returned in celsius
 */
fun ClimateZoneState.verifyAndMapTemperatureToThreshold(temperatureScale: TemperatureScale): Float? {
    // Stays null when validatedDesiredTemperatureInCelsius is null.
    var result: Float? = null
    validatedDesiredTemperatureInCelsius?.let { temperature ->
        when (temperatureScale) {
            TemperatureScale.FAHRENHEIT -> {
                // The bounds are checked in fahrenheit, but the result is in celsius. For example,
                // 35°C is 95°F, which is above 90, so it becomes 90f.inCelsius. 20°C is 68°F and
                // is returned unchanged.
                val inFahrenheit = toFahrenheit(temperature)
                result = when {
                    inFahrenheit < 33f -> 33f.inCelsius
                    inFahrenheit > 90f -> 90f.inCelsius
                    else -> temperature
                }
            }
            TemperatureScale.CELSIUS -> {
                result = when {
                    // Example: 0.5 clamps to 1 and 40 clamps to 32.
                    temperature < 1f -> 1f
                    temperature > 32f -> 32f
                    else -> temperature
                }
            }
        }
    }
    return result
}

/**
 * A null temperature gives "-" with no unit sign, unlike the ValidatedValue overload.
 */
private fun TemperatureScale.display(temperatureInCelsius: Float?, decimals: Int = 0): String =
    temperatureInCelsius?.let {
        when (this) {
            TemperatureScale.FAHRENHEIT -> toFahrenheit(it).roundDisplay(decimals) + "\u2109"
            TemperatureScale.CELSIUS -> it.roundDisplay(decimals) + "\u2103"
        }
    } ?: "-"

private fun TemperatureScale.display(temperatureInCelsius: ValidatedValue<Float>, decimals: Int = 0): String =
    when (temperatureInCelsius) {
        is ValidatedFloat.Invalid -> temperatureInCelsius.toDisplay(this)
        is ValidatedFloat.Valid -> display(temperatureInCelsius.value, decimals)
        else -> when (this) {
            TemperatureScale.FAHRENHEIT -> "-\u2109"
            TemperatureScale.CELSIUS -> "-\u2103"
        }
    }

/**
 * With zero decimals, roundToInt rounds halves up, so 21.5 gives "22". Otherwise String.format
 * uses the default locale, so the decimal separator can be a comma.
 */
private fun Float.roundDisplay(decimals: Int = 0): String =
    if (decimals == 0) {
        roundToInt().toString()
    } else {
        String.format("%.${decimals}f", this)
    }

/**
 * Example: 0 gives 32 and 100 gives 212.
 */
private fun toFahrenheit(temperatureInCelsius: Float): Float = temperatureInCelsius * 1.8f + 32

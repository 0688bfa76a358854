/*
 * Builds a ClimateZoneState from raw signed 16-bit temperature readings plus mode, heat source and
 * fan settings. The measured reading goes through a local converter that maps null to Unknown, the
 * two sensor fault codes to Invalid and any other value to Valid degrees. The desired reading is
 * converted inline with only the null and Valid cases.
 */
package au.com.valnetor.rvmaster.domain.climate.mapper

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState.FanSpeed
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState.FurnaceModeFanSpeed
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState.HeatSource
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState.Mode
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat.Invalid
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat.Unknown
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat.Valid
import timber.log.Timber

/**
 * These equal Short.MAX_VALUE and Short.MIN_VALUE, the two extreme values a raw reading can take.
 */
private const val SENSOR_OPEN_CIRCUIT_OUTPUT = 32767.toShort()
private const val SENSOR_SHORT_CIRCUIT_OUTPUT = (-32768).toShort()

fun createClimateZoneState(
  isOn: Boolean = false,
  mode: Mode,
  heatSource: HeatSource?,
  fanSpeed: FanSpeed = FanSpeed.LOW,
  rawMeasuredTemperature: Short? = null,
  rawDesiredTemperature: Short? = null,
  furnaceModeFanSpeed: FurnaceModeFanSpeed = FurnaceModeFanSpeed.OFF
): ClimateZoneState {

  fun toValidatedFloat(raw: Short?): ValidatedFloat {
    Timber.v("Raw temperature is $raw")

    // Raw values are fixed-point with 256 steps per degree, so 5760 becomes 22.5 and -512 becomes
    // -2.0.
    return when (raw) {
      null -> Unknown()
      // Open or short circuit sensor readings are reported as invalid
      SENSOR_OPEN_CIRCUIT_OUTPUT, SENSOR_SHORT_CIRCUIT_OUTPUT -> Invalid(127.99609f)
      else -> Valid(raw / 256f)
    }
  }

  Timber.v("measured temperature...")
  val measuredTemperature = toValidatedFloat(rawMeasuredTemperature)

  Timber.v("-------")

  Timber.v("Desired temperature...")
  val desiredTemperature = when (rawDesiredTemperature) {
    null -> Unknown()
    else -> Valid(rawDesiredTemperature / 256f)
  }

  Timber.v("-------")

  // When the caller omits them, isOn defaults to false, fanSpeed to LOW and furnaceModeFanSpeed to
  // OFF; heatSource has no default and may be null.
  return ClimateZoneState(
    isOn = isOn,
    mode = mode,
    heatSource = heatSource,
    fanSpeed = fanSpeed,
    measuredTemperatureInCelsius = measuredTemperature,
    desiredTemperatureInCelsius = desiredTemperature,
    furnaceModeFanSpeed = furnaceModeFanSpeed
  )
}

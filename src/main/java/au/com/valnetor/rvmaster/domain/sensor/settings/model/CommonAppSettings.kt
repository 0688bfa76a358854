/*
 * Holds two tire thresholds, a minimum pressure and a maximum temperature, each as a
 * ValidatedDouble that is Unknown, Invalid or Valid. Raw nullable numbers enter through create,
 * which checks each one against the companion bounds. The Moshi adapter reads JSON into those
 * numbers and calls create, and it writes the wrapped numbers back out, so Invalid values survive
 * a round trip and are checked again on read. tirePressureForUnitInKpa turns the stored pressure
 * into a clamped value for the chosen unit, and uses a default when the pressure is not Valid.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings.model

import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedDouble
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedValue
import au.com.valnetor.rvmaster.presentation.util.getInKpa
import au.com.valnetor.rvmaster.presentation.util.getInPsi
import au.com.valnetor.rvmaster.presentation.util.roundToNearestMultiplesOfTen

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

data class CommonAppSettings(
    var minimumThresholdTirePressure: ValidatedDouble,
    var maximumThresholdTireTemperature: ValidatedDouble
) {

    /**
     * copy() is shallow: the clone's fields can be reassigned without touching this instance, but
     * both start out sharing the same ValidatedDouble objects.
     */
    fun clone(): CommonAppSettings {
        return copy()
    }

    fun tirePressureForUnitInKpa(
        pressureUnit: PressureUnit
    ): Double {
        // Unknown and Invalid pressures are replaced by DEFAULT_MIN_TIRE_PRESSURE here, so an
        // out-of-range stored value never reaches the clamping below.
        val tmpMinimumThresholdTirePressureValue = getInBoundPressureValue(
            minimumThresholdTirePressure
        )

        return when (pressureUnit) {
            PressureUnit.PSI -> {
                // Clamps in the PSI domain: the value passed through getInPsi is held within
                // 14..90, and the clamped number then goes through getInKpa before it is returned.
                getInKpa(
                    min(
                        max(
                            getInPsi(tmpMinimumThresholdTirePressureValue),
                            TIRE_PRESSURE_MIN_UPPER_BOUND_PSI
                        ),
                        TIRE_PRESSURE_MAX_UPPER_BOUND_PSI
                    )
                )
            }
            PressureUnit.KPA -> {
                // Rounds with roundToNearestMultiplesOfTen, then clamps to 100..620; if rounding
                // gives 700, max(700, 100) is 700 and min(700, 620) returns 620.
                min(
                    max(
                        roundToNearestMultiplesOfTen(
                            tmpMinimumThresholdTirePressureValue
                        ).toDouble(),
                        TIRE_PRESSURE_MIN_UPPER_BOUND_KPA
                    ),
                    TIRE_PRESSURE_MAX_UPPER_BOUND_KPA
                )
            }
        }
    }

    override fun toString(): String {
        return buildString {
            append("\nMinimumThresholdTirePressure: $minimumThresholdTirePressure ")
            append("\nMaximumThresholdTireTemperature: $maximumThresholdTireTemperature")
        }
    }

    companion object {
        const val DEFAULT_MIN_TIRE_PRESSURE = 482.633
        const val DEFAULT_MAX_TIRE_TEMPERATURE = 68.333

        const val TIRE_PRESSURE_MIN_UPPER_BOUND_KPA = 100.0
        const val TIRE_PRESSURE_MAX_UPPER_BOUND_KPA = 620.0

        const val TIRE_PRESSURE_MIN_UPPER_BOUND_PSI = 14.0
        const val TIRE_PRESSURE_MAX_UPPER_BOUND_PSI = 90.0

        const val TIRE_TEMPERATURE_MIN_LOWER_BOUND_C = 32.0
        const val TIRE_TEMPERATURE_MAX_LOWER_BOUND_C = 93.0

        const val TIRE_TEMPERATURE_MIN_LOWER_BOUND_F = 90.0
        const val TIRE_TEMPERATURE_MAX_LOWER_BOUND_F = 200.0

        /**
         * One shared instance with both thresholds Unknown; the fields are var, so assigning to
         * them changes this default for every holder.
         */
        val defaultSettings = CommonAppSettings(
            minimumThresholdTirePressure = ValidatedDouble.Unknown(),
            maximumThresholdTireTemperature = ValidatedDouble.Unknown()
        )

        fun create(
            minTirePressureInKpa: Double?,
            maxTireTemperatureInCelsius: Double?
        ): CommonAppSettings {
            // Pressure is checked after rounding but stored unrounded: the rounded value must fall
            // in 100..620 inclusive, and Valid keeps the caller's exact number; null gives
            // Unknown.
            val tmpMinimumThresholdTirePressure = if (minTirePressureInKpa == null) {
                ValidatedDouble.Unknown()
            } else if (roundToNearestMultiplesOfTen(
                    minTirePressureInKpa
                ).toDouble() in TIRE_PRESSURE_MIN_UPPER_BOUND_KPA..TIRE_PRESSURE_MAX_UPPER_BOUND_KPA
            ) {
                ValidatedDouble.Valid(minTirePressureInKpa)
            } else {
                ValidatedDouble.Invalid(minTirePressureInKpa)
            }

            // Temperature is rounded to the nearest whole degree, with ties going up, and checked
            // against 32..93 inclusive: 93.4 rounds to 93 and gives Valid(93.4), while 93.5 rounds
            // to 94 and gives Invalid(93.5).
            val tmpMaximumThresholdTireTemperature = if (maxTireTemperatureInCelsius == null) {
                ValidatedDouble.Unknown()
            } else if (maxTireTemperatureInCelsius.roundToInt().toDouble() in TIRE_TEMPERATURE_MIN_LOWER_BOUND_C..TIRE_TEMPERATURE_MAX_LOWER_BOUND_C) {
                ValidatedDouble.Valid(maxTireTemperatureInCelsius)
            } else {
                ValidatedDouble.Invalid(maxTireTemperatureInCelsius)
            }

            return CommonAppSettings(
                minimumThresholdTirePressure = tmpMinimumThresholdTirePressure,
                maximumThresholdTireTemperature = tmpMaximumThresholdTireTemperature
            )
        }

        /**
         * Only ValidatedDouble.Valid passes its number through; Unknown, Invalid or any other
         * ValidatedValue yields the default, so callers always get a number.
         */
        fun getInBoundPressureValue(
            validatedValue: ValidatedValue<Double>
        ): Double = when (validatedValue) {
            is ValidatedDouble.Valid -> validatedValue.value
            else -> DEFAULT_MIN_TIRE_PRESSURE
        }

        /**
         * Same rule as getInBoundPressureValue, with DEFAULT_MAX_TIRE_TEMPERATURE as the fallback.
         */
        fun getInBoundTemperatureValue(
            validatedValue: ValidatedValue<Double>
        ): Double = when (validatedValue) {
            is ValidatedDouble.Valid -> validatedValue.value
            else -> DEFAULT_MAX_TIRE_TEMPERATURE
        }
    }

    /**
     * toJson writes a flat object with two nullable numbers; fromJson reads them back through
     * create, so validation is redone on every load.
     */
    class MoshiAdapter {
        @ToJson
        fun toJson(
            jsonWriter: JsonWriter,
            appSettings: CommonAppSettings
        ) {
            // Invalid values are written as their numbers rather than dropped, and Unknown becomes
            // null; fromJson matches keys by name, so the order they are written in does not
            // matter.
            val tmpMaximumThresholdTireTemperature =
                when (val tmpMaximumThresholdTireTemperatureValue =
                    appSettings.maximumThresholdTireTemperature) {
                    is ValidatedDouble.Unknown -> null
                    is ValidatedDouble.Invalid -> tmpMaximumThresholdTireTemperatureValue.value
                    is ValidatedDouble.Valid -> tmpMaximumThresholdTireTemperatureValue.value
                }

            val tmpMinimumThresholdTirePressure =
                when (val tmpMinimumThresholdTirePressureValue =
                    appSettings.minimumThresholdTirePressure) {
                    is ValidatedDouble.Unknown -> null
                    is ValidatedDouble.Invalid -> tmpMinimumThresholdTirePressureValue.value
                    is ValidatedDouble.Valid -> tmpMinimumThresholdTirePressureValue.value
                }

            jsonWriter
                .beginObject()
                .name("maximumThresholdTireTemperature")
                .value(tmpMaximumThresholdTireTemperature)
                .name("minimumThresholdTirePressure")
                .value(tmpMinimumThresholdTirePressure)
                .endObject()
        }

        @FromJson
        fun fromJson(
            jsonReader: JsonReader
        ): CommonAppSettings {
            var tmpMinimumThresholdTirePressure: Double? = null
            var tmpMaximumThresholdTireTemperature: Double? = null

            // Enters the object; if BEGIN_OBJECT tokens follow one after another, each of them is
            // entered too.
            while (jsonReader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                jsonReader.beginObject()
            }

            // Reads name/value pairs until the closing brace; the values of any names other than
            // the two thresholds are skipped.
            while (jsonReader.peek() != JsonReader.Token.END_OBJECT) {
                if (jsonReader.peek() == JsonReader.Token.NAME) {
                    when (jsonReader.nextName()) {
                        "minimumThresholdTirePressure" -> {
                            // Takes the number after this name; any other value is skipped and
                            // leaves the field unset.
                            readIntoMinimumThresholdTirePressure@ while (true) {
                                when (jsonReader.peek()) {
                                    JsonReader.Token.NUMBER -> {
                                        tmpMinimumThresholdTirePressure =
                                            jsonReader.nextDouble()
                                        break@readIntoMinimumThresholdTirePressure
                                    }
                                    JsonReader.Token.NAME -> {
                                        jsonReader.skipName()
                                    }
                                    else -> {
                                        jsonReader.skipValue()
                                        break@readIntoMinimumThresholdTirePressure
                                    }
                                }
                            }
                        }
                        "maximumThresholdTireTemperature" -> {
                            // Same handling as the pressure: a quoted number such as "60" is a
                            // STRING token, so it is skipped and the temperature ends up Unknown.
                            readIntoMaximumThresholdTireTemperature@ while (true) {
                                when (jsonReader.peek()) {
                                    JsonReader.Token.NUMBER -> {
                                        tmpMaximumThresholdTireTemperature =
                                            jsonReader.nextDouble()
                                        break@readIntoMaximumThresholdTireTemperature
                                    }
                                    JsonReader.Token.NAME -> {
                                        jsonReader.skipName()
                                    }
                                    else -> {
                                        jsonReader.skipValue()
                                        break@readIntoMaximumThresholdTireTemperature
                                    }
                                }
                            }
                        }
                        else -> jsonReader.skipValue()
                    }
                }
            }

            // Closes the object; create then turns keys that were missing or skipped, and so left
            // null, into Unknown, and range-checks the rest.
            jsonReader.endObject()
            return create(tmpMinimumThresholdTirePressure, tmpMaximumThresholdTireTemperature)
        }
    }
}

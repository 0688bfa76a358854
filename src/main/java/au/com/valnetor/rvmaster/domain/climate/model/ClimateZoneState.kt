/*
 * Holds one climate zone's settings and readings as an immutable value, with enums that map
 * integer ids to modes, heat sources and fan speeds. Each enum's companion get operator falls back
 * to a default when an id matches no entry, so a lookup never throws. Temperatures are stored as
 * ValidatedFloat and turned into nullable floats by the two getters.
 */
package au.com.valnetor.rvmaster.domain.climate.model

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat

data class ClimateZoneState(
    val isOn: Boolean = false,
    val mode: Mode,
    val heatSource: HeatSource?,
    val fanSpeed: FanSpeed = FanSpeed.LOW,
    val measuredTemperatureInCelsius: ValidatedFloat = ValidatedFloat.Unknown(),
    val desiredTemperatureInCelsius: ValidatedFloat = ValidatedFloat.Unknown(),
    val furnaceModeFanSpeed: FurnaceModeFanSpeed
) {
    /**
     * Only Unknown yields null; an Invalid reading still returns its raw value, so a caller cannot
     * tell invalid from valid through this getter.
     */
    val validatedMeasuredTemperatureInCelsius: Float?
        get() = when (val v = measuredTemperatureInCelsius) {
            is ValidatedFloat.Unknown -> null
            is ValidatedFloat.Invalid -> v.value
            is ValidatedFloat.Valid -> v.value
        }

    val validatedDesiredTemperatureInCelsius: Float?
        get() = when (val v = desiredTemperatureInCelsius) {
            is ValidatedFloat.Unknown -> null
            is ValidatedFloat.Invalid -> v.value
            is ValidatedFloat.Valid -> v.value
        }

    companion object {
        const val MINIMUM_CELSIUS_CLIMATE_TEMPERATURE = 1f
        const val MINIMUM_FAHRENHEIT_CLIMATE_TEMPERATURE = 33f
        const val MAXIMUM_CELSIUS_CLIMATE_TEMPERATURE = 32f
        const val MAXIMUM_FAHRENHEIT_CLIMATE_TEMPERATURE = 90f
    }

    enum class Mode(val id: Int) {
        COOL(0),
        COOL_AUTO(1),
        HEAT(2),
        FAN(3);

        val position = id

        companion object {
            /**
             * An id that matches no entry, such as 7, resolves to COOL instead of failing.
             */
            operator fun get(id: Int) = values().firstOrNull { it.id == id } ?: COOL
        }
    }

    enum class HeatSource(val id: Int) {
        FURNACE(1),
        HEAT_PUMP(2),
        BOTH(3);

        /**
         * Ids start at 1, so subtracting one gives zero-based positions: FURNACE 0, HEAT_PUMP 1,
         * BOTH 2.
         */
        val position = id - 1

        companion object {
            /**
             * An unmatched id, for example 0, falls back to HEAT_PUMP.
             */
            operator fun get(id: Int) = values().firstOrNull { it.id == id } ?: HEAT_PUMP
        }
    }

    enum class FanSpeed(val id: Int) {
        LOW(0),
        HIGH(1);

        val position = id

        companion object {
            operator fun get(id: Int) = values().firstOrNull { it.id == id } ?: LOW
        }
    }

    enum class FurnaceModeFanSpeed(val id: Int) {
        OFF(0),
        LOW(1);

        val position = id

        companion object {
            operator fun get(id: Int) = values().firstOrNull { it.id == id } ?: OFF
        }
    }
}

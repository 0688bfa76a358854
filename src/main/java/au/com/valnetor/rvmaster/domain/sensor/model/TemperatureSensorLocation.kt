package au.com.valnetor.rvmaster.domain.sensor.model

import au.com.valnetor.rvmaster.application.extensions.toTitleCase
import au.com.valnetor.rvmaster.domain.sensor.SensorLocation

/**
 * Temperature sensor location
 *
 * @param id ID assigned to the sensor location
 */
enum class TemperatureSensorLocation(override val id: Int) : SensorLocation {

    /**
     * IDs must stay unique, because get returns the first match and throws
     * IllegalArgumentException for an unknown ID. toString title-cases the enum name, so renaming
     * an entry changes its displayed text.
     */
    REFRIGERATOR(0),
    ATTIC(1),
    FREEZER(2),
    OUTSIDE_REFRIGERATOR(3),
    EXTERIOR(4),
    ENCLOSED_UNDERBELLY_REAR(5),
    TEMPERATURE_1(6),
    TEMPERATURE_2(7),
    TEMPERATURE_3(8),
    TEMPERATURE_4(9);

    /**
     * Companion object
     */
    companion object {
        /**
         * Get the temperature sensor location for an id
         *
         * @param id Temperature sensor location ID
         *
         * @return Temperature sensor location for the ID
         */
        fun get(id: Int): TemperatureSensorLocation =
            values()
                .firstOrNull { it.id == id }
                ?: throw IllegalArgumentException("Illegal temperature sensor location id: $id.")
    }

    /**
     * Title-cased name of the location
     */
    override fun toString(): String = name.toTitleCase()
}

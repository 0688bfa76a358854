/*
 * Three propane bottle positions, each keyed by an integer id, shown in title case and found again
 * by id.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

import au.com.valnetor.rvmaster.application.extensions.toTitleCase
import au.com.valnetor.rvmaster.domain.sensor.SensorLocation

enum class PropaneSensorLocation(override val id: Int) : SensorLocation {
    BOTTLE_0(0),
    BOTTLE_1(1),
    BOTTLE_2(2);

    override fun toString() = name.toTitleCase()

    companion object {

        // Searches by id in order; an unknown id such as 3 throws IllegalArgumentException instead
        // of returning null.
        fun get(id: Int): PropaneSensorLocation {
            return values().firstOrNull { it.id == id }
                ?: throw IllegalArgumentException("Illegal propane sensor location id: $id.")
        }
    }
}

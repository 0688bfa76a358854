/*
 * Lists six tire sensor positions with fixed numeric ids, shows each name in title case, and looks
 * a position up by its id.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

import au.com.valnetor.rvmaster.application.extensions.toTitleCase
import au.com.valnetor.rvmaster.domain.sensor.SensorLocation

enum class TireSensorLocation(override val id: Int) : SensorLocation {
    FRONT_LEFT(0), FRONT_RIGHT(1), MIDDLE_LEFT(2), MIDDLE_RIGHT(3), REAR_LEFT(4), REAR_RIGHT(5);

    override fun toString() = name.toTitleCase()

    companion object {
        // Searches every value in turn; an id with no match, such as 6 or -1, throws
        // IllegalArgumentException.
        operator fun get(id: Int): TireSensorLocation {
            return values().firstOrNull { it.id == id }
                    ?: throw IllegalArgumentException("Illegal tire pressure sensor location id: $id. Only 0-5 is valid.")
        }
    }
}

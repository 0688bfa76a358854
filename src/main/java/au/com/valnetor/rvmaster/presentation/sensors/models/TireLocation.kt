/*
 * Maps six tire positions to numeric ids and side labels.
 */
package au.com.valnetor.rvmaster.presentation.sensors.models

import au.com.valnetor.rvmaster.R

enum class TireLocation(val tireId: Int) {

    FRONT_LEFT(0), FRONT_RIGHT(1),
    MIDDLE_LEFT(2), MIDDLE_RIGHT(3),
    REAR_LEFT(4), REAR_RIGHT(5);


    companion object {
        /**
         * Throws NoSuchElementException when no entry matches; for example, TireLocation[6] fails.
         */
        operator fun get(id: Int): TireLocation = values().first { it.tireId == id }
    }

    /**
     * Gives only the left or right label, not the axle.
     */
    val nameResource: Int
        get() = when (this) {
            FRONT_LEFT, MIDDLE_LEFT, REAR_LEFT -> R.string.left
            FRONT_RIGHT, MIDDLE_RIGHT, REAR_RIGHT -> R.string.right
        }

}

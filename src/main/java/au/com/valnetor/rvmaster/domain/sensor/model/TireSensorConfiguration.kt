/*
 * Derives which tire axles exist from an axle count that defaults to two; counts below one report
 * no axles.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

data class TireSensorConfiguration(val axleCount: Int = 2) {

    val isSingleAxle
        get() = axleCount == 1

    val hasFrontAxle
        get() = axleCount >= 1

    val hasRearAxle
        get() = axleCount >= 2

    val hasMiddleAxle
        get() = axleCount >= 3
}

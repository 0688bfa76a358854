/*
 * Names three axle positions as a plain enum with no extra data.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

enum class Axle {
    FRONT,
    MIDDLE,
    REAR,
}

/*
 * A sensor location exposes only an integer id, which pairing commands send.
 */
package au.com.valnetor.rvmaster.domain.sensor

interface SensorLocation {
    val id: Int
}

/*
 * Pressure units, each with a display string that shortHand returns unchanged.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

enum class PressureUnit(val unitString: String) {
    PSI("psi"),
    KPA("kPa");

    fun shortHand(): String = unitString
}

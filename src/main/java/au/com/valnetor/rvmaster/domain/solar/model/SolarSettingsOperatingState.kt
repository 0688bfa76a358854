/*
 * Names charger operating states by private integer code; no entry has code 4, and INVALID uses
 * 255.
 */
package au.com.valnetor.rvmaster.domain.solar.model

enum class SolarSettingsOperatingState(private val code: Int) {
    DISABLE(0),
    DO_NOT_CHARGE(1),
    BULK(2),
    ABSORPTION(3),
    EQUALISE(5),
    FLOAT(6),
    INVALID(255);

    companion object
}

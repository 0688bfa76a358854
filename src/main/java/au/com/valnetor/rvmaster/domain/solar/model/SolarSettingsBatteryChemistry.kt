/*
 * Names battery chemistries by integer code, with INVALID set apart at 15.
 */
package au.com.valnetor.rvmaster.domain.solar.model

enum class SolarSettingsBatteryChemistry(val code: Int) {
    FLOODED(0),
    GEL(1),
    AGM(2),
    LIFEPO4(3),
    INVALID(15);

    companion object
}

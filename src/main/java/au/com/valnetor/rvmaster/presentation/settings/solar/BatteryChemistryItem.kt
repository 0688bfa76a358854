/*
 * Battery chemistry choices, each tied to the string resource used to display it.
 */
package au.com.valnetor.rvmaster.presentation.settings.solar

import au.com.valnetor.rvmaster.R

enum class BatteryChemistryItem(val stringId: Int) {
    FLOODED(R.string.battery_flooded),
    AGM(R.string.battery_agm),
    GEL(R.string.battery_gel),
    LIFEPO4(R.string.battery_lifepo4),
    INVALID(R.string.battery_invalid)
}

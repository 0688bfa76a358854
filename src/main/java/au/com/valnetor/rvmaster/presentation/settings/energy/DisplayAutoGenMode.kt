/*
 * Pairs each AutoGen display mode with its radio button view id and an upper-case label, and
 * converts from the domain AutoGenMode. get(Int) treats its argument as an ordinal rather than a
 * view id: 0 gives BATTERY_LEVEL and 2 gives BOTH, while anything outside 0..2 throws
 * ArrayIndexOutOfBoundsException. The when in get(AutoGenMode) is exhaustive, so a new AutoGenMode
 * constant will not compile until it is mapped here.
 */
package au.com.valnetor.rvmaster.presentation.settings.energy

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.autogen.AutoGenMode

enum class DisplayAutoGenMode(val viewId: Int) {
    BATTERY_LEVEL(R.id.energy_settings_battery_level_radio_button) {
        override fun toString() = "BATTERY LEVEL"
    },
    CLIMATE(R.id.energy_center_climate_radio_button) {
        override fun toString() = "CLIMATE"
    },
    BOTH(R.id.energy_center_both_radio_button) {
        override fun toString() = "BOTH"
    };

    companion object {
        fun get(id: Int) = DisplayAutoGenMode.values()[id]

        fun get(autoGenMode: AutoGenMode) : DisplayAutoGenMode {
            return when (autoGenMode) {
                AutoGenMode.BATTERY_LEVEL -> BATTERY_LEVEL
                AutoGenMode.CLIMATE -> CLIMATE
                AutoGenMode.BOTH -> BOTH
            }
        }
    }

}

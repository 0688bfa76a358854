/*
 * Pairs each levelling tab with its index and view id, allowing lookup by view id.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.jayco.mobile.R

enum class LevellingTabs(val position: Int, val viewId: Int) {

    STANDARD_CONTROLS(0, R.id.levelling_standard_controls_tab),
    INDIVIDUAL_CONTROLS(1, R.id.levelling_individual_controls_tab);

    companion object {

        /**
         * Scans every entry in order; returns null when no tab carries that view id.
         */
        fun get(id: Int): LevellingTabs? {
            for (value: LevellingTabs in values()) {
                if (value.viewId == id) {
                    return value
                }
            }

            return null
        }
    }
}

/*
 * Links each navigation screen to its menu item id and resolves a Screen from either that id or
 * its enum name.
 */
package au.com.valnetor.rvmaster.presentation.home

import au.com.valnetor.rvmaster.jayco.mobile.R

enum class Screen(val resId: Int) {
    HOME(R.id.nav_home),
    TANKS(R.id.nav_water),
    MOTORS(R.id.nav_motors),
    CLIMATE(R.id.nav_climate),
    LIGHTS(R.id.nav_lighting),
    SENSORS(R.id.nav_sensors),
    ENERGY(R.id.nav_energy_center),
    FANS(R.id.nav_fans);

    companion object {
        /**
         * Unknown ids, including settings_button, resolve to HOME instead of failing.
         */
        fun get(resId: Int): Screen {
            return when (resId) {
                HOME.resId -> HOME
                TANKS.resId -> TANKS
                MOTORS.resId -> MOTORS
                CLIMATE.resId -> CLIMATE
                LIGHTS.resId -> LIGHTS
                SENSORS.resId -> SENSORS
                ENERGY.resId -> ENERGY
                FANS.resId -> FANS
                else -> HOME
            }
        }

        /**
         * The operator form allows Screen["FANS"]; matching is exact and case-sensitive, so "fans"
         * yields HOME.
         */
        operator fun get(name: String): Screen {
            when (name) {
                TANKS.name -> return TANKS
                MOTORS.name -> return MOTORS
                CLIMATE.name -> return CLIMATE
                LIGHTS.name -> return LIGHTS
                SENSORS.name -> return SENSORS
                ENERGY.name -> return ENERGY
                FANS.name -> return FANS
            }

            // Both "HOME" and any unmatched string end up here.
            return HOME
        }
    }
}

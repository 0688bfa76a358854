/*
 * Decodes a fault bitmask into the list of fault conditions whose bits are set. The loop pairs
 * each single-bit mask from 1 up to 256 with the input and records the masked result, and the
 * mapping step then turns each nonzero result into its condition. Results come out in ascending
 * bit order, and bits above 256 are never examined.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerFaultCondition

class SolarControllerFaultMapper {

    /**
     * Example: faultInt 5 gives masked values [1, 0, 4, 0, 0, 0, 0, 0, 0], which yield
     * BATTERY_OVER_VOLTAGE then BATTERY_OVER_TEMPERATURE; an input of 0 or 512 gives an empty
     * list.
     */
    operator fun invoke(faultInt: Int): List<SolarControllerFaultCondition> {
        val faultsInInt = mutableListOf<Int>()
        var currentComparator = 1
        // Mask out each fault bit in turn; unset bits give 0 and map to no condition
        while (currentComparator != 0 && currentComparator <= BATTERY_OVER_CURRENT_VALUE) {
            faultsInInt.add(faultInt and currentComparator)
            currentComparator *= 2
        }
        // A masked value is either 0 or exactly its mask, so each entry hits at most one branch,
        // and mapNotNull discards the zeros.
        return faultsInInt.mapNotNull {
            when (it) {
                BATTERY_OVER_VOLTAGE_VALUE -> SolarControllerFaultCondition.BATTERY_OVER_VOLTAGE
                BATTERY_UNDER_VOLTAGE_VALUE -> SolarControllerFaultCondition.BATTERY_UNDER_VOLTAGE
                BATTERY_OVER_TEMPERATURE_VALUE -> SolarControllerFaultCondition.BATTERY_OVER_TEMPERATURE
                BATTERY_UNDER_TEMPERATURE_VALUE -> SolarControllerFaultCondition.BATTERY_UNDER_TEMPERATURE
                SOLAR_CONTROLLER_OVER_TEMPERATURE_VALUE -> SolarControllerFaultCondition.SOLAR_CONTROLLER_OVER_TEMPERATURE
                SOLAR_ARRAY_OVER_VOLTAGE_VALUE -> SolarControllerFaultCondition.SOLAR_ARRAY_OVER_VOLTAGE
                SOLAR_ARRAY_REVERSE_POLARITY_VALUE -> SolarControllerFaultCondition.SOLAR_ARRAY_REVERSE_POLARITY
                BATTERY_REVERSE_POLARITY_VALUE -> SolarControllerFaultCondition.BATTERY_REVERSE_POLARITY
                BATTERY_OVER_CURRENT_VALUE -> SolarControllerFaultCondition.BATTERY_OVER_CURRENT
                else -> null
            }
        }
    }

    companion object {
        /**
         * Each constant is a distinct power of two, one bit per condition; the largest one also
         * sets the loop's upper bound.
         */
        private const val BATTERY_OVER_VOLTAGE_VALUE = 1
        private const val BATTERY_UNDER_VOLTAGE_VALUE = 2
        private const val BATTERY_OVER_TEMPERATURE_VALUE = 4
        private const val BATTERY_UNDER_TEMPERATURE_VALUE = 8
        private const val SOLAR_CONTROLLER_OVER_TEMPERATURE_VALUE = 16
        private const val SOLAR_ARRAY_OVER_VOLTAGE_VALUE = 32
        private const val SOLAR_ARRAY_REVERSE_POLARITY_VALUE = 64
        private const val BATTERY_REVERSE_POLARITY_VALUE = 128
        private const val BATTERY_OVER_CURRENT_VALUE = 256
    }
}

/*
 * Checks the generator auto-start validation and its step helpers. validateAutoGenConfiguration
 * returns the configuration, with each out-of-range field reset to its default, plus a flag saying
 * whether anything changed. Each change function moves one setting a step up or down, clamped to
 * its limits.
 */
package au.com.valnetor.rvmaster.domain.autogen

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AutoGenConfigurationValidatorTest {

    /**
     * A copy, so the mutating apply blocks never alter the shared default configuration.
     */
    private fun state() = AutoGenConfiguration.defaultConfiguration.copy()

    @Test
    fun outOfRangeFieldsAreResetToDefaultsAndInRangeOnesKept() {
        val (kept, keptModified) = validateAutoGenConfiguration(
            state().apply { minGeneratorRunTimeMinutes = 30; maxGeneratorRunTimeMinutes = 300; quietTimeStartHour = 0; quietTimeStopHour = 6 },
            extendedAGSMinBatteryLowerBound = false, extendedAGSGoalBatteryLowerBound = false
        )
        // All four values lie in range, so nothing is reset and the flag stays false.
        assertFalse(keptModified)
        assertEquals(listOf(30, 300, 0, 6), kept.run { listOf(minGeneratorRunTimeMinutes, maxGeneratorRunTimeMinutes, quietTimeStartHour, quietTimeStopHour) })

        // Max below the (valid) min, start hour before 18, stop hour after 10 and a 60th minute are all reset.
        val (reset, resetModified) = validateAutoGenConfiguration(
            state().apply { minGeneratorRunTimeMinutes = 25; maxGeneratorRunTimeMinutes = 20; quietTimeStartHour = 17; quietTimeStopHour = 11; quietTimeStopMinute = 60 },
            false, false
        )
        assertTrue(resetModified)
        // Only the valid minimum of 25 survives; every other field matches the defaults.
        assertEquals(AutoGenConfiguration.defaultConfiguration.copy(minGeneratorRunTimeMinutes = 25), reset)

        // A minimum outside 10..30 resets first, so the maximum is then checked against the default minimum.
        val (min, _) = validateAutoGenConfiguration(state().apply { minGeneratorRunTimeMinutes = 5; maxGeneratorRunTimeMinutes = 15 }, false, false)
        // Minimum 5 becomes 20; maximum 15 is then below 20 and becomes 120.
        assertEquals(20 to 120, min.minGeneratorRunTimeMinutes to min.maxGeneratorRunTimeMinutes)
    }

    @Test
    fun extendedFlagsLowerTheBatteryFloors() {
        val low = state().apply { batteryLowThreshHold = 10900; batteryOkThreshHold = 12700 }
        // Low 10900 and okay 12700 fall under the normal floors but pass once both extended flags
        // are on.
        assertTrue(validateAutoGenConfiguration(low.copy(), false, false).second)
        assertFalse(validateAutoGenConfiguration(low.copy(), true, true).second)
        // The checks use the stepping ranges: a minimum above 12300 and, without the flag, a goal below 13000 reset.
        val (reset, _) = validateAutoGenConfiguration(state().apply { batteryLowThreshHold = 12800; batteryOkThreshHold = 12700 }, false, false)
        // 12800 resets to 11500, and 12700 resets to 13300.
        assertEquals(11500 to 13300, reset.batteryLowThreshHold to reset.batteryOkThreshHold)

        // Steps of 100: down from 10900 with the extended floor gives 10800, while 11000 without
        // it and 12300 going up are already at their limits.
        assertEquals(10800, changeBatteryLowThreshold(10900, false, true))
        assertEquals(11000, changeBatteryLowThreshold(11000, false, false))
        assertEquals(12300, changeBatteryLowThreshold(12300, true, false))
        // 12700 steps down to 12600 with the extended floor; 13000 without it and 13800 going up
        // stay put.
        assertEquals(12600, changeBatteryOkThreshold(12700, false, true))
        assertEquals(13000, changeBatteryOkThreshold(13000, false, false))
        assertEquals(13800, changeBatteryOkThreshold(13800, true, false))
    }

    @Test
    fun runTimesStepWithinTheirLimitsAndMinPushesMaxUp() {
        // Steps of 10: raising a minimum of 20 onto a maximum of 20 lifts the maximum to 50.
        assertEquals(30 to 60, changeMinGeneratorRunTime(20, 60, true))
        assertEquals(30 to 60, changeMinGeneratorRunTime(30, 60, true))
        assertEquals(10 to 60, changeMinGeneratorRunTime(10, 60, false))
        assertEquals(30 to 50, changeMinGeneratorRunTime(20, 20, true))
        assertEquals(20 to 290, changeMaxGeneratorRunTime(20, 290, true))
        assertEquals(20 to 20, changeMaxGeneratorRunTime(20, 20, false))
    }

    @Test
    fun quietTimeStepsHalfHoursBetweenItsLimitsAndWrapsAtMidnight() {
        // Half-hour steps: 23:30 up wraps to midnight, midnight is the top, down from it wraps to
        // 23:30, and 18:00 is the floor.
        assertEquals(0 to 0, changeStartOfQuietTime(23, 30, true))
        assertEquals(0 to 0, changeStartOfQuietTime(0, 0, true))
        assertEquals(23 to 30, changeStartOfQuietTime(0, 0, false))
        assertEquals(18 to 30, changeStartOfQuietTime(19, 0, false))
        assertEquals(18 to 0, changeStartOfQuietTime(18, 0, false))

        // The end time moves between 6:00 and 10:00 in half hours and stays put at either limit.
        assertEquals(10 to 0, changeEndOfQuietTime(9, 30, true))
        assertEquals(10 to 0, changeEndOfQuietTime(10, 0, true))
        assertEquals(6 to 30, changeEndOfQuietTime(7, 0, false))
        assertEquals(6 to 0, changeEndOfQuietTime(6, 0, false))
    }
}

/*
 * Keeps auto-generator settings within fixed ranges. One function checks a whole configuration
 * state and resets each out-of-range field to the matching field of
 * AutoGenConfiguration.defaultConfiguration. The change functions move a single setting one step
 * up or down. Each change function computes the stepped value, checks it against the same bounds
 * the validator uses, and returns the old value when the step would leave the range, so callers
 * can apply the result unconditionally. Two flags lower the floors of the battery thresholds, and
 * the validator and the battery change functions pick each floor the same way.
 */
package au.com.valnetor.rvmaster.domain.autogen

/**
 * Quiet time may start from hour 18 up to hour 24, where 24 and 0 both stand for midnight, and may
 * end from hour 6 up to hour 10.
 */
private const val QUIET_TIME_START_HOUR_MAX_VALUE = 24

private const val QUIET_TIME_START_HOUR_MIN_VALUE = 18

private const val QUIET_TIME_MINUTE_MIN_VALUE = 0

private const val QUIET_TIME_MINUTE_MAX_VALUE = 59

private const val QUIET_TIME_END_HOUR_MAX_VALUE = 10

private const val QUIET_TIME_END_HOUR_MIN_VALUE = 6

/**
 * Quiet time moves in 30-minute steps; the hour step applies only when a minute step crosses an
 * hour boundary.
 */
private const val QUIET_TIME_INCREMENT_HOUR_STEP = 1

private const val QUIET_TIME_INCREMENT_MINUTE_STEP = 30

/**
 * The minimum run time is limited to 10..30 in steps of 10; the maximum run time may range from
 * the current minimum up to 300 in steps of 30.
 */
private const val GENERATOR_MINIMUM_RUN_TIME_MIN_VALUE = 10

private const val GENERATOR_MINIMUM_RUN_TIME_MAX_VALUE = 30

private const val GENERATOR_MAXIMUM_RUN_TIME_MAX_VALUE = 300

private const val MIN_RUN_TIME_INCREMENT_STEP = 10

private const val MAX_RUN_TIME_INCREMENT_STEP = 30

/**
 * Battery thresholds move in steps of 100; the extended values lower the floor of a threshold when
 * its flag is set, while the ceilings stay the same.
 */
private const val LEGACY_BATTERY_LOW_THRESHOLD_MIN_VALUE = 11000

private const val EXTENDED_BATTERY_LOW_THRESHOLD_MIN_VALUE = 10800

private const val BATTERY_OK_THRESHOLD_MIN_VALUE = 13000

private const val EXTENDED_BATTERY_OK_THRESHOLD_MIN_VALUE = 12600

private const val BATTERY_LOW_THRESHOLD_MAX_VALUE = 12300

private const val BATTERY_OK_THRESHOLD_MAX_VALUE = 13800

private const val BATTERY_INCREMENT_STEP = 100

private const val QUIET_TIME_MIDNIGHT_VALUE = 0

/**
 * Mutates the given state in place and returns that same instance, with true when at least one
 * field was reset to its default, or false when every field was already in range.
 */
fun validateAutoGenConfiguration(
    autoGenConfiguration: AutoGenConfiguration.AutoGenConfigurationState,
    extendedAGSMinBatteryLowerBound: Boolean,
    extendedAGSGoalBatteryLowerBound: Boolean
): Pair<AutoGenConfiguration.AutoGenConfigurationState, Boolean> {

    val default = AutoGenConfiguration.defaultConfiguration
    var wasModified = false

    val batteryLowMinValue =
        if (extendedAGSMinBatteryLowerBound) EXTENDED_BATTERY_LOW_THRESHOLD_MIN_VALUE
        else LEGACY_BATTERY_LOW_THRESHOLD_MIN_VALUE
    val batteryOkMinValue =
        if (extendedAGSGoalBatteryLowerBound) EXTENDED_BATTERY_OK_THRESHOLD_MIN_VALUE
        else BATTERY_OK_THRESHOLD_MIN_VALUE

    // The checks run in this order because the maximum run time is compared with the minimum after
    // the minimum may have been reset; e.g. a minimum of 5 first becomes the default minimum, and
    // the maximum is then checked against that value.
    autoGenConfiguration.apply {
        if (minGeneratorRunTimeMinutes !in GENERATOR_MINIMUM_RUN_TIME_MIN_VALUE..GENERATOR_MINIMUM_RUN_TIME_MAX_VALUE) {
            wasModified = true
            minGeneratorRunTimeMinutes = default.minGeneratorRunTimeMinutes
        }

        // A maximum below the minimum counts as invalid, so a maximum of 20 with a minimum of 30
        // is reset to the default maximum.
        if (maxGeneratorRunTimeMinutes !in minGeneratorRunTimeMinutes..GENERATOR_MAXIMUM_RUN_TIME_MAX_VALUE) {
            wasModified = true
            maxGeneratorRunTimeMinutes = default.maxGeneratorRunTimeMinutes
        }

        if (batteryLowThreshHold !in batteryLowMinValue..BATTERY_LOW_THRESHOLD_MAX_VALUE) {
            wasModified = true
            batteryLowThreshHold = default.batteryLowThreshHold
        }

        if (batteryOkThreshHold !in batteryOkMinValue..BATTERY_OK_THRESHOLD_MAX_VALUE) {
            wasModified = true
            batteryOkThreshHold = default.batteryOkThreshHold
        }

        // Midnight may be stored as 0 as well as 24
        if (quietTimeStartHour !in QUIET_TIME_START_HOUR_MIN_VALUE..QUIET_TIME_START_HOUR_MAX_VALUE &&
            quietTimeStartHour != QUIET_TIME_MIDNIGHT_VALUE
        ) {
            wasModified = true
            quietTimeStartHour = default.quietTimeStartHour
        }

        // Minutes only need to lie in 0..59; a value such as 15 is kept even though the change
        // functions step by 30.
        if (quietTimeStartMinute !in QUIET_TIME_MINUTE_MIN_VALUE..QUIET_TIME_MINUTE_MAX_VALUE) {
            wasModified = true
            quietTimeStartMinute = default.quietTimeStartMinute
        }

        if (quietTimeStopHour !in QUIET_TIME_END_HOUR_MIN_VALUE..QUIET_TIME_END_HOUR_MAX_VALUE) {
            wasModified = true
            quietTimeStopHour = default.quietTimeStopHour
        }

        if (quietTimeStopMinute !in QUIET_TIME_MINUTE_MIN_VALUE..QUIET_TIME_MINUTE_MAX_VALUE) {
            wasModified = true
            quietTimeStopMinute = default.quietTimeStopMinute
        }
    }

    return autoGenConfiguration to wasModified
}

/**
 * Steps the maximum by 30 and keeps the minimum unchanged; a result outside min..300 returns the
 * original pair, e.g. a maximum of 300 incremented gives 330, so (min, 300) comes back.
 */
fun changeMaxGeneratorRunTime(
    minGeneratorRunTimeMinutes: Int,
    maxGeneratorRunTimeMinutes: Int,
    isIncrementing: Boolean
): Pair<Int, Int> {

    val maxGenRunTimeValueAfterIncrementOperation =
        if (isIncrementing) maxGeneratorRunTimeMinutes + MAX_RUN_TIME_INCREMENT_STEP
        else maxGeneratorRunTimeMinutes - MAX_RUN_TIME_INCREMENT_STEP

    return if (
        maxGenRunTimeValueAfterIncrementOperation in minGeneratorRunTimeMinutes..GENERATOR_MAXIMUM_RUN_TIME_MAX_VALUE
    ) {
        minGeneratorRunTimeMinutes to maxGenRunTimeValueAfterIncrementOperation
    } else {
        minGeneratorRunTimeMinutes to maxGeneratorRunTimeMinutes
    }
}

/**
 * Steps the minimum by 10 within 10..30 and keeps the old value if the step leaves that range,
 * e.g. 10 decremented stays 10.
 */
fun changeMinGeneratorRunTime(
    minGeneratorRunTimeMinutes: Int,
    maxGeneratorRunTimeMinutes: Int,
    isIncrementing: Boolean
): Pair<Int, Int> {
    var minGenRunTimeValueAfterIncrementOperation =
        if (isIncrementing) minGeneratorRunTimeMinutes + MIN_RUN_TIME_INCREMENT_STEP
        else minGeneratorRunTimeMinutes - MIN_RUN_TIME_INCREMENT_STEP

    if (
        minGenRunTimeValueAfterIncrementOperation !in
        GENERATOR_MINIMUM_RUN_TIME_MIN_VALUE..GENERATOR_MINIMUM_RUN_TIME_MAX_VALUE
    ) {
        minGenRunTimeValueAfterIncrementOperation = minGeneratorRunTimeMinutes
    }

    // The maximum run time is pushed up when the minimum would exceed it
    return if (minGenRunTimeValueAfterIncrementOperation > maxGeneratorRunTimeMinutes) {
        // The push reuses changeMaxGeneratorRunTime with the old minimum, e.g. min 20 and max 20
        // incremented: the new minimum 30 exceeds 20, and 20 + 30 = 50 lies in 20..300, so the
        // result is (30, 50).
        minGenRunTimeValueAfterIncrementOperation to changeMaxGeneratorRunTime(
            minGeneratorRunTimeMinutes, maxGeneratorRunTimeMinutes, true
        ).second
    } else {
        minGenRunTimeValueAfterIncrementOperation to maxGeneratorRunTimeMinutes
    }
}

/**
 * Increments stop at midnight (hour 24 or 0) and decrements stop at 18:00; stepping past the half
 * hour rolls into the next or previous hour.
 */
fun changeStartOfQuietTime(
    quietTimeStartHour: Int,
    quietTimeStartMinute: Int,
    isIncrementing: Boolean
): Pair<Int, Int> {

    if (isIncrementing) {
        // Midnight is the latest allowed start, so incrementing from hour 24 or 0 returns the
        // input unchanged.
        if (quietTimeStartHour == QUIET_TIME_START_HOUR_MAX_VALUE ||
            quietTimeStartHour == QUIET_TIME_MIDNIGHT_VALUE
        ) {
            return quietTimeStartHour to quietTimeStartMinute
        }

        if ((quietTimeStartMinute + QUIET_TIME_INCREMENT_MINUTE_STEP) <= QUIET_TIME_MINUTE_MAX_VALUE) {
            return quietTimeStartHour to (quietTimeStartMinute + QUIET_TIME_INCREMENT_MINUTE_STEP)
        }

        // A minute that cannot take another 30 rolls the hour forward, e.g. 23:30 becomes hour 24,
        // stored as 0, with minute 30 - 30 = 0.
        if ((quietTimeStartHour + QUIET_TIME_INCREMENT_HOUR_STEP) <= QUIET_TIME_START_HOUR_MAX_VALUE) {
            val newHour = quietTimeStartHour + QUIET_TIME_INCREMENT_HOUR_STEP

            val changedStartHour =
                if (newHour == QUIET_TIME_START_HOUR_MAX_VALUE) QUIET_TIME_MIDNIGHT_VALUE
                else newHour

            return changedStartHour to (quietTimeStartMinute - QUIET_TIME_INCREMENT_MINUTE_STEP)
        }

        return quietTimeStartHour to quietTimeStartMinute
    }

    // Midnight is treated as hour 24 when counting down
    val shouldSetMinutesToZero = quietTimeStartHour == QUIET_TIME_MIDNIGHT_VALUE
    val isNotQuietTimeStartHourEqualsZero =
        if (shouldSetMinutesToZero) QUIET_TIME_START_HOUR_MAX_VALUE else quietTimeStartHour

    // Hour 18 with fewer than 30 minutes is the earliest start, so it is returned unchanged.
    if (
        isNotQuietTimeStartHourEqualsZero == QUIET_TIME_START_HOUR_MIN_VALUE &&
        (quietTimeStartMinute - QUIET_TIME_INCREMENT_MINUTE_STEP) < QUIET_TIME_MINUTE_MIN_VALUE
    ) {
        return isNotQuietTimeStartHourEqualsZero to quietTimeStartMinute
    }

    if (
        (quietTimeStartMinute - QUIET_TIME_INCREMENT_MINUTE_STEP) >= QUIET_TIME_MINUTE_MIN_VALUE
    ) {
        return isNotQuietTimeStartHourEqualsZero to quietTimeStartMinute - QUIET_TIME_INCREMENT_MINUTE_STEP
    }

    // Otherwise the hour drops by one and minute 0 becomes 30, e.g. midnight 0:00 becomes 23:30
    // and 19:00 becomes 18:30.
    if ((isNotQuietTimeStartHourEqualsZero - QUIET_TIME_INCREMENT_HOUR_STEP) >= QUIET_TIME_START_HOUR_MIN_VALUE) {
        val changedStartMinute =
            if (quietTimeStartMinute == QUIET_TIME_MINUTE_MIN_VALUE) {
                quietTimeStartMinute + QUIET_TIME_INCREMENT_MINUTE_STEP
            } else quietTimeStartMinute
        return isNotQuietTimeStartHourEqualsZero - QUIET_TIME_INCREMENT_HOUR_STEP to changedStartMinute
    }

    return isNotQuietTimeStartHourEqualsZero to quietTimeStartMinute
}

/**
 * End of quiet time moves in 30-minute steps between 6:00 and hour 10; at hour 10 increments are
 * refused, and at 6:00 decrements are refused.
 */
fun changeEndOfQuietTime(
    quietTimeStopHour: Int,
    quietTimeStopMinute: Int,
    isIncrementing: Boolean
): Pair<Int, Int> {
    if (isIncrementing) {
        if (quietTimeStopHour == QUIET_TIME_END_HOUR_MAX_VALUE) {
            return quietTimeStopHour to quietTimeStopMinute
        }

        if (quietTimeStopMinute + QUIET_TIME_INCREMENT_MINUTE_STEP <= QUIET_TIME_MINUTE_MAX_VALUE) {
            return quietTimeStopHour to quietTimeStopMinute + QUIET_TIME_INCREMENT_MINUTE_STEP
        }

        if ((quietTimeStopHour + QUIET_TIME_INCREMENT_HOUR_STEP) <= QUIET_TIME_END_HOUR_MAX_VALUE) {
            // Crossing the hour takes 30 off the minute, e.g. 9:30 becomes 10:00.
            return quietTimeStopHour + QUIET_TIME_INCREMENT_HOUR_STEP to (quietTimeStopMinute - QUIET_TIME_INCREMENT_MINUTE_STEP)
        }

        return quietTimeStopHour to quietTimeStopMinute
    }

    if (quietTimeStopHour == QUIET_TIME_END_HOUR_MIN_VALUE && quietTimeStopMinute == QUIET_TIME_MINUTE_MIN_VALUE) {
        return quietTimeStopHour to quietTimeStopMinute
    }

    if (quietTimeStopMinute - QUIET_TIME_INCREMENT_MINUTE_STEP >= QUIET_TIME_MINUTE_MIN_VALUE) {
        return quietTimeStopHour to quietTimeStopMinute - QUIET_TIME_INCREMENT_MINUTE_STEP
    }

    // Borrowing from the hour turns minute 0 into 30, e.g. 7:00 becomes 6:30.
    val changedStopHour = quietTimeStopHour - QUIET_TIME_INCREMENT_HOUR_STEP
    val changedStopMinute =
        if (changedStopHour >= QUIET_TIME_END_HOUR_MIN_VALUE && quietTimeStopMinute == QUIET_TIME_MINUTE_MIN_VALUE) {
            quietTimeStopMinute + QUIET_TIME_INCREMENT_MINUTE_STEP
        } else quietTimeStopMinute

    return changedStopHour to changedStopMinute
}

/**
 * Returns the stepped threshold if it stays between the floor chosen by the flag and 12300, else
 * the input; e.g. 11000 decremented stays 11000 with the legacy floor but becomes 10900 with the
 * extended one.
 */
fun changeBatteryLowThreshold(
    batteryLowThreshHold: Int,
    isIncrementing: Boolean,
    extendedAGSMinBatteryLowerBound: Boolean
): Int {

    val valueAfterChange =
        if (isIncrementing) batteryLowThreshHold + BATTERY_INCREMENT_STEP
        else batteryLowThreshHold - BATTERY_INCREMENT_STEP

    val minValue =
        if (extendedAGSMinBatteryLowerBound) EXTENDED_BATTERY_LOW_THRESHOLD_MIN_VALUE
        else LEGACY_BATTERY_LOW_THRESHOLD_MIN_VALUE

    return if (valueAfterChange in minValue..BATTERY_LOW_THRESHOLD_MAX_VALUE)
        valueAfterChange
    else
        batteryLowThreshHold
}

/**
 * Works like changeBatteryLowThreshold, with a range from 13000 (or 12600 when the flag is set) up
 * to 13800; e.g. 13800 incremented stays 13800.
 */
fun changeBatteryOkThreshold(
    batteryOkThreshHold: Int,
    isIncrementing: Boolean,
    supports12_6VThreshold: Boolean
): Int {

    val valueAfterChange =
        if (isIncrementing) batteryOkThreshHold + BATTERY_INCREMENT_STEP
        else batteryOkThreshHold - BATTERY_INCREMENT_STEP

    val minValue =
        if (supports12_6VThreshold) EXTENDED_BATTERY_OK_THRESHOLD_MIN_VALUE
        else BATTERY_OK_THRESHOLD_MIN_VALUE

    return if (valueAfterChange in minValue..BATTERY_OK_THRESHOLD_MAX_VALUE)
        valueAfterChange
    else
        batteryOkThreshHold
}

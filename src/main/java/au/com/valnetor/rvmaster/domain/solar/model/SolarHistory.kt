/*
 * Holds one snapshot of solar charge history as validated values: daily and seven-day amp-hour
 * totals, lifetime generation, operating days and controller temperature. As a plain class rather
 * than a data class, instances compare by identity.
 */
package au.com.valnetor.rvmaster.domain.solar.model

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedInt
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedLong

class SolarHistory(
    val todayAmpHours: ValidatedInt,
    val yesterdayAmpHours: ValidatedInt,
    val twoDaysAgoAmpHours: ValidatedInt,
    val lastSevenDaysAmpHours: ValidatedInt,
    val cumulativePowerGeneration: ValidatedLong,
    val totalOperatingDays: ValidatedInt,
    val solarControllerTemperature: ValidatedFloat,
)

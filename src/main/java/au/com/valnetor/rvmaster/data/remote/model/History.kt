/*
 * Converts a remote solar history record into the domain SolarHistory by passing each nullable
 * field through toValidatedValue. Every field defaults to null, so a record that lacks any reading
 * can still be built.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.configuration.model.DomainConvertible
import au.com.valnetor.rvmaster.domain.solar.model.SolarHistory
import au.com.valnetor.rvmaster.domain.validatedtypes.toValidatedValue

data class History(
    val todayAmpHours: Int? = null,
    val yesterdayAmpHours: Int? = null,
    val twoDaysAgoAmpHours: Int? = null,
    val lastSevenDaysAmpHours: Int? = null,
    val cumulativePowerGeneration: Long? = null,
    val totalOperatingDays: Int? = null,
    val solarControllerTemperature: Float? = null
): DomainConvertible<SolarHistory> {
    /**
     * The vararg arguments are ignored. The result depends only on the seven fields, and each one
     * is converted on its own.
     */
    override fun toDomain(vararg arguments: Any?): SolarHistory {
        return SolarHistory(
            todayAmpHours = todayAmpHours.toValidatedValue(),
            yesterdayAmpHours = yesterdayAmpHours.toValidatedValue(),
            twoDaysAgoAmpHours = twoDaysAgoAmpHours.toValidatedValue(),
            lastSevenDaysAmpHours = lastSevenDaysAmpHours.toValidatedValue(),
            cumulativePowerGeneration = cumulativePowerGeneration.toValidatedValue(),
            totalOperatingDays = totalOperatingDays.toValidatedValue(),
            solarControllerTemperature = solarControllerTemperature.toValidatedValue(),
        )
    }
}

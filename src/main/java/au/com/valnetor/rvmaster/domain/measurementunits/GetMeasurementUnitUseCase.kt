/*
 * Reads the user's chosen pressure and temperature units straight from the settings repository,
 * with no conversion or fallback.
 */
package au.com.valnetor.rvmaster.domain.measurementunits

import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import javax.inject.Inject

class GetMeasurementUnitUseCase @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
) {
    /**
     * Nothing is cached here; each call reads the repository property afresh.
     */
    fun getPressureScale(): PressureUnit {
        return userSettingsRepository.pressureUnit
    }

    fun getTemperatureScale(): TemperatureScale {
        return userSettingsRepository.temperatureScale
    }
}

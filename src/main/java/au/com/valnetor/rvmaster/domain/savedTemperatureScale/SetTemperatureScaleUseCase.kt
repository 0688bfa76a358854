/*
 * Stores a chosen temperature scale in the user settings repository, the same property that
 * GetTemperatureScaleUseCase reads and whose Observable it exposes.
 */
package au.com.valnetor.rvmaster.domain.savedTemperatureScale

import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetTemperatureScaleUseCase @Inject constructor(private val userSettingsRepository: UserSettingsRepository) {

    fun setTemperatureScale(temperatureScale: TemperatureScale) { userSettingsRepository.temperatureScale = temperatureScale }
}

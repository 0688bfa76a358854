/*
 * Writes a chosen pressure unit into the user settings repository, the same property that
 * GetPressureScaleUseCase reads back.
 */
package au.com.valnetor.rvmaster.domain.savedPressureScale

import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetPressureScaleUseCase @Inject constructor(private val userSettingsRepository: UserSettingsRepository) {

    fun setPressureScale(pressureUnit: PressureUnit) { userSettingsRepository.pressureUnit = pressureUnit }
}

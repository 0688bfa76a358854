/*
 * Reads the saved pressure unit straight from the user settings repository, with no caching or
 * conversion, for callers that need the current scale.
 */
package au.com.valnetor.rvmaster.domain.savedPressureScale

import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPressureScaleUseCase @Inject constructor(private val userSettingsRepository: UserSettingsRepository) {

    fun getPressureScale(): PressureUnit =
            userSettingsRepository.pressureUnit
}

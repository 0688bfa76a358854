/*
 * Exposes the saved temperature scale in two ways: a one-off read of the current value, and the
 * user settings repository's Observable for callers that react to changes.
 */
package au.com.valnetor.rvmaster.domain.savedTemperatureScale

import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTemperatureScaleUseCase @Inject constructor(private val userSettingsRepository: UserSettingsRepository) {

    fun getTemperatureScale(): TemperatureScale =
            userSettingsRepository.temperatureScale

    fun observeTemperatureScale(): Observable<TemperatureScale> =
            userSettingsRepository.temperatureScaleObservable
}

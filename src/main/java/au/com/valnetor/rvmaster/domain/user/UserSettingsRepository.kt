/*
 * Declares the user's stored display and unit preferences as read-write properties. Only the
 * temperature scale also offers an Observable, so callers can react to its changes.
 */
package au.com.valnetor.rvmaster.domain.user

import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit

import io.reactivex.Observable

interface UserSettingsRepository {

    var temperatureScale: TemperatureScale

    /**
     * Emits temperature scale values through RxJava, unlike the other settings.
     */
    val temperatureScaleObservable: Observable<TemperatureScale>

    var pressureUnit: PressureUnit

    var showMiddleAxle: Boolean

    var showRearAxle: Boolean

    var showFrontAxle: Boolean

    var showTemperatureSensors: Boolean

    var showPropaneSensors: Boolean

    var showGoPower: Boolean

    var postponeUpgrade: Boolean
}

/*
 * Declares mutable user preferences for temperature scale, pressure unit and whether an upgrade is
 * postponed.
 */
package au.com.valnetor.rvmaster.domain.savedTemperatureScale

import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit

interface UserSettingsRepository {

      var temperatureScale: TemperatureScale

      var pressureUnit: PressureUnit

      var postponeUpgrade: Boolean


}

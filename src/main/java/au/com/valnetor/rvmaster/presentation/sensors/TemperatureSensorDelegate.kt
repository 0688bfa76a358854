/*
 * Declares the temperature-sensor part of the sensor screen. It exposes LiveData for the sensor
 * list, pairing state, add-dialog mode, dialog dismissal, unpair-section visibility, add-button
 * enablement and pairing locations. It also offers commands to refresh, toggle unpair mode, add a
 * sensor at a location and clear pairing errors.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import androidx.lifecycle.LiveData

import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorLocation
import au.com.valnetor.rvmaster.presentation.sensors.models.AddSensorDialogMode
import au.com.valnetor.rvmaster.presentation.sensors.models.SensorCardMode
import au.com.valnetor.rvmaster.presentation.sensors.models.TemperatureSensorItem

interface TemperatureSensorDelegate {

    fun shouldDismissAddTemperatureSensorDialog(): LiveData<Boolean>

    fun isTemperatureSensorUnpairSectionVisible(): LiveData<Boolean>

    fun addTemperatureSensorDialogMode(): LiveData<AddSensorDialogMode>

    fun temperatureSensors(): LiveData<List<TemperatureSensorItem>>

    fun temperatureSensorScreenPairingState(): LiveData<SensorCardMode>

    /**
     * Unlike the propane tank sizes, these location choices are LiveData, so observers receive
     * updates when the offered locations change.
     */
    fun availableTemperatureSensorPairingLocations(): LiveData<List<TemperatureSensorLocation>>

    fun onCleared()

    fun clearTemperatureSensorPairingErrorAndShouldDismissState()

    fun refreshTemperatureSensors()

    fun switchTemperatureSensorUnpairMode()

    fun addTemperatureSensor(sensorLocation: TemperatureSensorLocation)

    fun isAddTemperatureSensorButtonEnabled(): LiveData<Boolean>

}

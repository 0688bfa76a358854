/*
 * Declares the tire-sensor part of the sensor screen: observable axles, pairing state and
 * timed-out locations, plus commands to pair at a location, refresh and toggle unpair mode.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import androidx.lifecycle.LiveData

import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation
import au.com.valnetor.rvmaster.presentation.sensors.models.AxleItem
import au.com.valnetor.rvmaster.presentation.sensors.models.SensorCardMode

interface TireSensorDelegate {
    fun vehicleAxles(): LiveData<List<AxleItem>>

    fun onCleared()

    fun pairTireSensor(sensorLocation: TireSensorLocation)

    fun tireSensorTimeout(): LiveData<TireSensorLocation>

    fun tireSensorScreenPairingState(): LiveData<SensorCardMode>

    fun refreshTireSensors()

    fun switchTireSensorUnpairMode()
}

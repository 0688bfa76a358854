/*
 * Declares the propane-sensor part of the sensor screen. It exposes LiveData for the sensor list,
 * pairing state, add-dialog mode, dialog dismissal, unpair-section visibility and add-button
 * enablement. It also offers commands to refresh, toggle unpair mode, add a sensor for a tank size
 * and clear pairing errors.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import androidx.lifecycle.LiveData

import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorTankSize
import au.com.valnetor.rvmaster.presentation.energy.model.PropaneSensorItem
import au.com.valnetor.rvmaster.presentation.sensors.models.AddSensorDialogMode
import au.com.valnetor.rvmaster.presentation.sensors.models.SensorCardMode

interface PropaneSensorDelegate {

    fun shouldDismissPropaneAddSensorDialog(): LiveData<Boolean>

    fun isPropaneSensorUnpairSectionVisible(): LiveData<Boolean>

    fun addPropaneSensorDialogMode(): LiveData<AddSensorDialogMode>

    fun propaneSensorItems(): LiveData<List<PropaneSensorItem>>

    fun onCleared()

    fun propaneSensorScreenPairingState(): LiveData<SensorCardMode>

    fun clearPropaneSensorPairingErrorAndShouldDismissState()

    fun refreshPropaneSensors()

    fun switchPropaneSensorUnpairMode()

    fun addPropaneSensor(tankSize:PropaneSensorTankSize)

    fun isAddPropaneSensorButtonEnabled(): LiveData<Boolean>

    /**
     * This is returned as a plain List rather than LiveData, so callers read it once instead of
     * observing it.
     */
    fun availablePropaneSensorTankSizes(): List<PropaneSensorTankSize>

}

/*
 * Sends threshold commands for temperature sensors whose thresholds the caller has changed. The
 * constructor subscribes to the slot stream, and each emission replaces a snapshot of (slot index,
 * sensor) pairs. sendTempSensorThresholds matches the caller's sensors to that snapshot by MAC
 * address and sends one command for each changed sensor. It then schedules a temperature sensor
 * refresh.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings

import androidx.lifecycle.LifecycleObserver
import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.sensor.RefreshSensorInformationUseCase
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.SetTemperatureSensorThresholdCommand
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class TempSensorSettingsUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    sensorSlotsObservable: Observable<List<SensorSlot>>,
    private val refreshSensorInformationUseCase: RefreshSensorInformationUseCase
) : LifecycleObserver {
    private val sensorDisposable: Disposable
    /**
     * Stays empty until the first slot emission, so an early call sends no commands but still
     * schedules the refresh.
     */
    private var tempSensorsInNodeState =
        mutableListOf<Pair<Int, RvmnSensor.TemperatureSensor>>()

    init {

        sensorDisposable = sensorSlotsObservable
            .subscribe { sensorSlots ->
                tempSensorsInNodeState = sensorSlots
                    //take only assigned sensor slots
                    .filter {
                        // Only temperature slots holding an Assigned value pass, so the Assigned
                        // cast on the next line holds.
                        it.sensorType == RvmnSensor.SensorType.TEMPERATURE_SENSOR && it.slotValue is SensorSlotValue.Assigned
                    }
                    .map { it.sensorIndex to it.slotValue as SensorSlotValue.Assigned }
                    .map { it.first to it.second.sensor as RvmnSensor.TemperatureSensor }
                    .toMutableList()
            }

    }

    fun sendTempSensorThresholds(
        updatedTempSensors: List<RvmnSensor.TemperatureSensor>,
        temperatureScale: TemperatureScale
    ) {

        tempSensorsInNodeState.forEach { pair ->
            val sensorInState = updatedTempSensors.firstOrNull {
                it.macAddress == pair.second.macAddress
            }

            sensorInState?.let { tempSensor ->

                var sendCommand = false

                // Both thresholds are read in the caller's scale. For example, a stored min of 5
                // and an edited min of 5 count as unchanged.
                val minThresholdChanged =
                    tempSensor.data.minThreshold.getValue(temperatureScale) != pair.second.data.minThreshold.getValue(
                        temperatureScale
                    )
                val maxThresholdChanged =
                    tempSensor.data.maxThreshold.getValue(temperatureScale) != pair.second.data.maxThreshold.getValue(
                        temperatureScale
                    )

                if (minThresholdChanged || maxThresholdChanged)
                    sendCommand = true


                if (sendCommand)
                    transportActionUseCase.sendCommand(
                        SetTemperatureSensorThresholdCommand(
                            pair.first,
                            tempSensor.location.id,
                            tempSensor.data.minThreshold,
                            tempSensor.data.maxThreshold,
                            temperatureScale
                        )
                    )
            }
        }
        // Runs once per call after the 200 delay, even when no command was sent.
        rxDelayNoCancel(200) {
            refreshTempSensors()
        }
    }

    private fun refreshTempSensors() {
        refreshSensorInformationUseCase.refreshSensorOfType(RvmnSensor.SensorType.TEMPERATURE_SENSOR)
    }
}

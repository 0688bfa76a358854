/*
 * Turns the current sensor slots into the temperature-sensor system notification. Slots holding
 * assigned temperature sensors with data not flagged invalid are collected. Each sensor is checked
 * against its own minimum and maximum thresholds in the saved temperature scale. The two resulting
 * flags are passed to SystemNotifier. Wall units make no call at all.
 */
package au.com.valnetor.rvmaster.domain.sensor

import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.systemnotification.SystemNotifier

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class TempSensorNotificationUseCase @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
    private val systemNotifier: SystemNotifier
) {


    fun updateNotifications(sensorSlots: List<SensorSlot>) {
        if (isWallUnit) return

        val tempSensors = sensorSlots
            .mapNotNull {
                tempSensorWithValidData(it)
            }

        // The scale is fetched for each sensor checked, and any() stops at the first match. With
        // no usable sensors both flags are false, and that result is still sent.
        val underTemp = tempSensors.any { it.data.isTempBelowMinThreshold(getTemperatureScaleUseCase.getTemperatureScale()) }
        val overHeated = tempSensors.any { it.data.isTempAboveMaxThreshold(getTemperatureScaleUseCase.getTemperatureScale()) }

        systemNotifier.tempSensorsNotification(underTemp, overHeated)
    }

    /**
     * Returns null, so mapNotNull drops the slot, when the slot is not a temperature sensor or its
     * data is flagged invalid. A null isDataInvalid counts as valid. Only an Assigned slot yields
     * a sensor, which is cast to TemperatureSensor.
     */
    private fun tempSensorWithValidData(sensorSlot: SensorSlot) =
        when {
            sensorSlot.sensorType != RvmnSensor.SensorType.TEMPERATURE_SENSOR -> null
            sensorSlot.isDataInvalid == true -> null
            else -> (sensorSlot.slotValue as? SensorSlotValue.Assigned)?.sensor as RvmnSensor.TemperatureSensor?
        }
}

/*
 * Derives the tire-sensor system notification from the sensor slots. It takes the pressure and
 * temperature thresholds from the app settings and passes them through CommonAppSettings' in-bound
 * helpers. Any valid, assigned tire sensor below the pressure limit or above the temperature limit
 * raises the matching flag sent to SystemNotifier. Wall units skip it entirely.
 */
package au.com.valnetor.rvmaster.domain.sensor

import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.systemnotification.SystemNotifier

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class TireSensorNotificationUseCase @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val systemNotifier: SystemNotifier
) {

    fun updateNotifications(sensorSlots: List<SensorSlot>, commonAppSettings: CommonAppSettings) {
        if (isWallUnit) return

        // Destructuring is positional (component1, then component2), so the first settings
        // component is used as the pressure threshold and the second as temperature.
        val (pressureThreshold, temperatureThreshold) = commonAppSettings
        // The in-bound helpers produce the numbers used in the comparisons below.
        val pressureThresholdPsi = CommonAppSettings.getInBoundPressureValue(pressureThreshold)
        val temperatureThresholdF = CommonAppSettings.getInBoundTemperatureValue(temperatureThreshold)

        val tireSensors = sensorSlots
            .mapNotNull {
                tireSensorWithValidData(it)
            }

        // Both comparisons are strict, so a reading exactly at a threshold raises neither flag.
        // Example: threshold 30 and pressure 30 is not low.
        val lowPressure = tireSensors.any { it.data.pressure < pressureThresholdPsi }
        val overheated = tireSensors.any { it.data.temperature > temperatureThresholdF }

        // The notifier takes overheated first, then low pressure.
        systemNotifier.tireSensorsNotification(overheated, lowPressure)
    }

    /**
     * The filter matches the temperature use case's: non-tire slots and slots flagged invalid give
     * null, and only Assigned slots yield a sensor, cast to TireSensor.
     */
    private fun tireSensorWithValidData(sensorSlot: SensorSlot) =
        when {
            sensorSlot.sensorType != RvmnSensor.SensorType.TIRE_SENSOR -> null
            sensorSlot.isDataInvalid == true -> null
            else -> (sensorSlot.slotValue as? SensorSlotValue.Assigned)?.sensor as RvmnSensor.TireSensor?
        }
}

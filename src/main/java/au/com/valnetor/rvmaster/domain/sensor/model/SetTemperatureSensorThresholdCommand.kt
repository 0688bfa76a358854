package au.com.valnetor.rvmaster.domain.sensor.model

import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import kotlin.math.roundToInt

/**
 * Set the temperature sensor threshold command
 *
 * @property sensorSlotIndex Sensor slot index to modify
 * @property sensorLocation Location of the temperature sensor
 * @property minAlarmThreshold Lower alarm threshold for the temperature sensor
 * @property maxAlarmThreshold Upper alarm threshold for the temperature sensor
 * @property temperatureScale Scale the thresholds are given in
 */
data class SetTemperatureSensorThresholdCommand(
    override val sensorSlotIndex: Int,
    val sensorLocation: Int,
    val minAlarmThreshold: TemperatureSensorThreshold,
    val maxAlarmThreshold: TemperatureSensorThreshold,
    val temperatureScale: TemperatureScale,
) : SensorCommand() {
    /**
     * Sensor type
     */
    override val sensorType: RvmnSensor.SensorType = RvmnSensor.SensorType.TEMPERATURE_SENSOR

    /**
     * Raw lower threshold sent to the device, in 1/256 degrees Celsius
     */
    val rawMinThreshold: Short = when (minAlarmThreshold) {
        is TemperatureSensorThreshold.On -> (minAlarmThreshold.getRawCelsiusValue(
            temperatureScale
        ) * 0x100).roundToInt()
        else -> 0x8000
    }.toShort()

    /**
     * Raw upper threshold sent to the device, in 1/256 degrees Celsius
     */
    val rawMaxThreshold: Short = when (maxAlarmThreshold) {
        is TemperatureSensorThreshold.On -> (maxAlarmThreshold.getRawCelsiusValue(
            temperatureScale
        ) * 0x100).roundToInt()
        else -> 0x7fff
    }.toShort()
}

/*
 * Holds one temperature sensor reading and its alarm thresholds, and turns them into the domain
 * SensorData.TemperatureSensorData. Every field has a default, so the class can be built with no
 * arguments.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.sensor.model.SensorData
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorThreshold

data class RemoteTemperatureSensorData(
    val voltageInVolts: Float = 0f,
    val temperatureInDegreesCelsius: Int = 0,
    var minThresholdInDegreesCelsius: Double = 0.0,
    var maxThresholdInDegreesCelsius: Double = 0.0
) : RemoteRvmObject<SensorData.TemperatureSensorData> {

    /**
     * Arguments are ignored. The Float voltage is widened to Double. Each threshold is looked up
     * on its own through TemperatureSensorThreshold.get, so the minimum and maximum do not depend
     * on each other.
     */
    override fun toDomain(vararg arguments: Any?): SensorData.TemperatureSensorData {
        return SensorData.TemperatureSensorData(
            voltage = voltageInVolts.toDouble(),
            temperature = temperatureInDegreesCelsius,
            minThreshold = TemperatureSensorThreshold.get(
                minThresholdInDegreesCelsius
            ),
            maxThreshold = TemperatureSensorThreshold.get(
                maxThresholdInDegreesCelsius
            )
        )
    }
}

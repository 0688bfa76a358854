/*
 * Holds one tire sensor reading and turns it into SensorData.TireSensorData.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.sensor.model.SensorData

data class RemoteTireSensorData(
    val voltageInVolts: Float? = 0f,
    var pressureInkPa: Float = 0f,
    var temperatureInDegreesCelsius: Int = 0
) : RemoteRvmObject<SensorData.TireSensorData> {

    /**
     * Arguments are ignored. A null voltage stays null, and the Float values are widened to
     * Double, so 220.5f kPa becomes 220.5.
     */
    override fun toDomain(vararg arguments: Any?): SensorData.TireSensorData {
        return SensorData.TireSensorData(
            voltage = voltageInVolts?.toDouble(),
            pressure = pressureInkPa.toDouble(),
            temperature = temperatureInDegreesCelsius
        )
    }
}

/*
 * Carries remote propane sensor readings, each defaulting to 0. It converts them to
 * PropaneSensorData, widening the voltage to Double and resolving the tank size code through
 * PropaneSensorTankSize.get.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorTankSize
import au.com.valnetor.rvmaster.domain.sensor.model.SensorData.PropaneSensorData

data class RemotePropaneSensorData internal constructor(
    val voltageInVolts: Float = 0f,
    val tankSize: Int = 0,
    val tankLevel: Int = 0,
) : RemoteRvmObject<PropaneSensorData> {

    override fun toDomain(vararg arguments: Any?): PropaneSensorData =
        PropaneSensorData(
            voltage = voltageInVolts.toDouble(),
            tankSize = PropaneSensorTankSize.get(tankSize),
            tankLevel = tankLevel,
        )

}

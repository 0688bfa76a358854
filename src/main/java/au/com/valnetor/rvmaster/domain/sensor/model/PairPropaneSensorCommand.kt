/*
 * Propane pairing command holding the slot, location and tank height, with the sensor type fixed.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

data class PairPropaneSensorCommand(

    override val sensorSlotIndex: Int,

    val sensorLocation: Int,

    val tankHeight: Int

) : SensorCommand() {

    override val sensorType = RvmnSensor.SensorType.PROPANE_SENSOR
}

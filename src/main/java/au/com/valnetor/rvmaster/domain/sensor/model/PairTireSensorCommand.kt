/*
 * Tire pairing command holding only the slot and location, with the sensor type fixed.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

data class PairTireSensorCommand(

    override val sensorSlotIndex: Int,

    val sensorLocation: Int

) : SensorCommand() {

    override val sensorType = RvmnSensor.SensorType.TIRE_SENSOR
}

package au.com.valnetor.rvmaster.domain.sensor.model

import au.com.valnetor.rvmaster.domain.sensor.SensorLocation

/**
 * Value held by an RVMaster sensor slot.
 */
sealed class SensorSlotValue {
    /**
     * A sensor slot whose value is unknown
     */
    object Unknown : SensorSlotValue()

    /**
     * A sensor slot that is unassigned to a sensor
     */
    object Empty : SensorSlotValue()

    /**
     * A sensor slot that is currently being assigned
     */
    data class Pairing(
        val pairingSensorType: RvmnSensor.SensorType,
        val pairingSensorLocation: SensorLocation? = null,
    ) : SensorSlotValue()

    /**
     * A sensor slot assigned to a sensor
     */
    data class Assigned(
        val sensor: RvmnSensor,
    ) : SensorSlotValue()

    /**
     * The sensor type
     */
    val sensorType: RvmnSensor.SensorType
        get() = when (this) {
            // use the sensor type of the assigned sensor
            is Assigned -> when (sensor) {
                is RvmnSensor.TireSensor -> RvmnSensor.SensorType.TIRE_SENSOR
                is RvmnSensor.PropaneSensor -> RvmnSensor.SensorType.PROPANE_SENSOR
                is RvmnSensor.TemperatureSensor -> RvmnSensor.SensorType.TEMPERATURE_SENSOR
            }

            // use the sensor type in the pairing sensor
            is Pairing -> pairingSensorType

            // we don't know the sensor type of an unknown sensor
            Unknown -> RvmnSensor.SensorType.UNKNOWN

            // if this sensor slot is empty, then this is not assigned to a sensor
            Empty -> RvmnSensor.SensorType.NOT_ASSIGNED
        }

    /**
     * Companion object
     */
    companion object {
        /**
         * Number of sensor slots the RVMaster keeps track of
         */
        private const val NUMBER_OF_SENSOR_SLOTS = 0x14

        /**
         * Instantiate a list of sensor slots
         *
         * @return the list of sensor slots
         */
        fun instantiateSensorSlots(): List<SensorSlot> {
            // Builds 0x14 (20) slots with indexes 0 to 19, so each slot's index matches its
            // position in the list. Every slot starts as Unknown rather than Empty, so its
            // sensorType reads UNKNOWN, not NOT_ASSIGNED, until a real value is set. The mutable
            // list is copied by toList, so callers cannot add or remove slots through the returned
            // list.
            val sensorSlots = mutableListOf<SensorSlot>()

            // iterate through the sensor slots the RVMaster keeps track of
            repeat(NUMBER_OF_SENSOR_SLOTS) { index ->
                // assign the initial sensor slot to a default unknown value
                sensorSlots += SensorSlot(index, Unknown)
            }

            // return the read-only list
            return sensorSlots.toList()
        }
    }
}

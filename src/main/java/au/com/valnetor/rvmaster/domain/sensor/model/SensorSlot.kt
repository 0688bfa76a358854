/*
 * Pairs a sensor index with a mutable slot value, deriving type and validity from it.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

data class SensorSlot(
    val sensorIndex: Int,
    var slotValue: SensorSlotValue
) {

    /**
     * A shallow copy that shares the same slotValue object.
     */
    fun clone() = copy()

    val sensorType: RvmnSensor.SensorType
        get() = slotValue.sensorType

    /**
     * Null unless the slot is assigned.
     */
    val isDataInvalid: Boolean?
        get() = (slotValue as? SensorSlotValue.Assigned)?.sensor?.isDataInvalid
}

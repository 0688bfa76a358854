/*
 * Applies one sensor-slot response from the node to the shared NodeState slot list and returns
 * whether it was applied. An Unknown slot value signals a pairing error: the first Pairing slot is
 * reset to Empty and the error goes to UpdateErrorStateUseCase. Any other value replaces the slot
 * with the same index, and a Pairing slot may move only to Assigned. After a successful update,
 * tire and temperature notifications are refreshed from the changed state. Slots are mutated in
 * place.
 */
package au.com.valnetor.rvmaster.domain.sensor

import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotResponse
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class UpdateSensorsStateUseCase @Inject constructor(
    private val tireSensorNotificationUseCase: TireSensorNotificationUseCase,
    private val tempSensorNotificationUseCase: TempSensorNotificationUseCase,
    private val updateErrorStateUseCase: UpdateErrorStateUseCase,
    private val nodeState: NodeState
) {
    fun updateSensors(sensorSlotResponse: SensorSlotResponse): Boolean =
        when (sensorSlotResponse.value.slotValue) {
            is SensorSlotValue.Unknown -> {
                // An Unknown value is only handled together with an error; without one it is
                // logged and rejected.
                sensorSlotResponse.error?.let {
                    // Becomes false when no slot is pairing, yet the error is still forwarded.
                    var success = true

                    // Only the first Pairing slot is touched; any others stay as they are.
                    nodeState.sensorSlots.firstOrNull { it.slotValue is SensorSlotValue.Pairing }
                        ?.apply {
                            ((slotValue as SensorSlotValue.Pairing).pairingSensorLocation)?.let { pairingSensorLocation ->
                                it.sensorType = sensorType
                                // When the pairing slot has a location, its sensor type and that
                                // location are copied onto the error object before it is
                                // forwarded.
                                it.pairingSensorLocation = pairingSensorLocation
                            }
                            // The slot is cleared whether or not it had a location.
                            this.slotValue = SensorSlotValue.Empty
                        } ?: run { success = false }

                    updateErrorStateUseCase.update(it)

                    success
                } ?: run {
                    Timber.e(RvMasterException("RVM_SENSORS incoming sensor slot was unknown ?!?!"))
                    false
                }
            }
            else -> {
                // The target slot is found by sensorIndex; with no match, the method returns false
                // and sends no notifications.
                nodeState.sensorSlots
                    .firstOrNull { sensorSlotResponse.value.sensorIndex == it.sensorIndex }
                    ?.also {
                        when {
                            // Unknown, Empty and Assigned slots take whatever value arrives,
                            // including a new Pairing.
                            it.slotValue is SensorSlotValue.Unknown -> it.slotValue = sensorSlotResponse.value.slotValue

                            it.slotValue is SensorSlotValue.Empty -> it.slotValue = sensorSlotResponse.value.slotValue

                            it.slotValue is SensorSlotValue.Assigned -> it.slotValue = sensorSlotResponse.value.slotValue

                            // A Pairing slot accepts only Assigned. Any other value returns false
                            // from updateSensors at once and skips the notifications. Example: a
                            // Pairing slot that receives Empty stays Pairing, and the method
                            // returns false.
                            it.slotValue is SensorSlotValue.Pairing -> {
                                when (sensorSlotResponse.value.slotValue) {
                                    is SensorSlotValue.Assigned -> it.slotValue = sensorSlotResponse.value.slotValue
                                    else -> return false
                                }
                            }
                        }
                    }
                    ?.also {
                        // Runs only after a slot was actually updated and reads the whole,
                        // already-changed slot list and current settings.
                        tireSensorNotificationUseCase.updateNotifications(nodeState.sensorSlots, nodeState.commonAppSettings)
                        tempSensorNotificationUseCase.updateNotifications(nodeState.sensorSlots)
                        return true
                    }
                    ?: run { return false }

                false
            }
        }
}

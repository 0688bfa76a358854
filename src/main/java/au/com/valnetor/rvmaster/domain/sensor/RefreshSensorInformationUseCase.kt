/*
 * Sends refresh traffic for every sensor slot range over the transport. For each sensor type, one
 * slot command selects the first slot of that type's range, followed by one slot request per slot
 * in the range. refreshAllSensors runs this for every type while holding this instance's lock, and
 * only when sensors are enabled.
 */
package au.com.valnetor.rvmaster.domain.sensor

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class RefreshSensorInformationUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val enabledFeatures: EnabledFeatures
) {
    fun refreshAllSensors() {
        synchronized(this) {
            if (enabledFeatures.areSensorsEnabled) {
                for (sensorType in RvmnSensor.SensorType.values()) {
                    refreshSensorOfType(sensorType)
                }
            }
        }
    }

    fun refreshSensorOfType(sensorType: RvmnSensor.SensorType) {
        val slotRange = sensorType.sensorSlotRange
        val startingSlotIndex = slotRange.first
        // For example, a range of 4..7 gives start 4 and count 4, so one command selects slot 4
        // and four requests follow. An empty range gives count 0 and sends nothing, not even the
        // command.
        val count = slotRange.count()

        if (count > 0) {
            // Select the first slot of the range, then request each slot of the range in turn
            transportActionUseCase.sendCommand(RvmnSensorSlotCommand(startingSlotIndex))
            for (index in 0 until count) {
                transportActionUseCase.sendRequest(RvmnSensorSlotRequest())
            }
        }
    }
}

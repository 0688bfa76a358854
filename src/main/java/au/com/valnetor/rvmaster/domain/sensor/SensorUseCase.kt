/*
 * Manages pairing and unpairing of tire, temperature and propane sensors against the sensor slots
 * held in the shared node state, and regularly checks assigned sensors for invalid data. Pairing
 * takes the first empty slot in the type's range, marks it Pairing, publishes a SensorSlot change,
 * sends the pair command and starts a 40-second timer that empties the slot if it is still
 * Pairing. Only one pairing can be in progress across all slots. Unpairing finds the Assigned slot
 * matching type and location and sends an unpair command without changing the slot locally. A
 * 5-second interval reruns validation, which publishes when a sensor's date check newly reports
 * invalid data.
 */
package au.com.valnetor.rvmaster.domain.sensor

import androidx.lifecycle.LifecycleObserver
import au.com.valnetor.rvmaster.application.extensions.disposeIfNotDisposed
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.model.PairPropaneSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.PairTemperatureSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.PairTireSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorTankSize
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.UnpairSensorCommand
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SensorUseCase @Inject constructor(
    private val nodeState: NodeState,
    private val nodeStatePublisher: NodeStatePublisher,
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable
) : LifecycleObserver {
    /**
     * Handle of the validation interval, set once in init.
     */
    private var sensorValidationObservable: Disposable? = null
    /**
     * Handle of the pending pairing revert timer. It starts as an already-disposed handle so that
     * the first startPairingTimeoutTimer call has something to dispose.
     */
    private var revertPairingObservable: Disposable

    /**
     * Validation runs once immediately because the interval's first tick only arrives after 5
     * seconds.
     */
    init {
        validateSensorData()
        setUpSensorUpdateObserver()
        revertPairingObservable = Disposables.disposed()
    }

    //region PAIRING
    fun pairTireSensor(sensorLocation: TireSensorLocation) {
        val sensorSlot = getPairingSlotForType(RvmnSensor.SensorType.TIRE_SENSOR)
        // A null slot means a pairing is already running or no slot of this type is Empty, and the
        // call then does nothing at all.
        sensorSlot?.let {
            // The slot is changed in place, and the publish that follows tells observers to
            // re-read the slots.
            it.slotValue = SensorSlotValue.Pairing(RvmnSensor.SensorType.TIRE_SENSOR, sensorLocation)
            nodeStatePublisher.publish(RvmOtherModelType.SensorSlot)
            transportActionUseCase.sendCommand(PairTireSensorCommand(it.sensorIndex, sensorLocation.id))
            startPairingTimeoutTimer(it)
        }
    }

    fun pairTemperatureSensor(sensorLocation: TemperatureSensorLocation, lowAlarmThreshold: Double?, highAlarmThreshold: Double?) {
        val sensorSlot = getPairingSlotForType(RvmnSensor.SensorType.TEMPERATURE_SENSOR)
        sensorSlot?.let {
            it.slotValue = SensorSlotValue.Pairing(RvmnSensor.SensorType.TEMPERATURE_SENSOR, sensorLocation)
            nodeStatePublisher.publish(RvmOtherModelType.SensorSlot)
            transportActionUseCase.sendCommand(
                PairTemperatureSensorCommand(
                    it.sensorIndex, sensorLocation.id, lowAlarmThreshold ?: -21.0, highAlarmThreshold ?: 61.0
                ))
            startPairingTimeoutTimer(it)
        }
    }

    fun pairPropaneSensor(sensorLocation: PropaneSensorLocation, tankSize: PropaneSensorTankSize) {
        val sensorSlot = getPairingSlotForType(RvmnSensor.SensorType.PROPANE_SENSOR)
        sensorSlot?.let {
            it.slotValue = SensorSlotValue.Pairing(RvmnSensor.SensorType.PROPANE_SENSOR, sensorLocation)
            nodeStatePublisher.publish(RvmOtherModelType.SensorSlot)
            // Only the tank size's height is sent, not the size itself.
            transportActionUseCase.sendCommand(PairPropaneSensorCommand(it.sensorIndex, sensorLocation.id, tankSize.height))
            startPairingTimeoutTimer(it)
        }
    }

    private fun getPairingSlotForType(sensorType: RvmnSensor.SensorType): SensorSlot? {
        // When the node state has no slots, the current vehicle, if there is one, is replaced by a
        // copy with newly instantiated slots before the searches below.
        if (nodeState.sensorSlots.isEmpty()) {
            val vehicle = nodeState.currentVehicle
            vehicle?.let {
                nodeState.setCurrentVehicle(it.copy(sensorSlots = SensorSlotValue.instantiateSensorSlots()))
            }
        }
        // Check if there is an existing pairing in progress
        if (nodeState.sensorSlots.any { it.slotValue is SensorSlotValue.Pairing }) {
            return null
        }
        // For example, with a range of 4..7 where slot 4 is Assigned and slot 5 is Empty, slot 5
        // is returned. If no slot in the range is Empty, null is returned.
        val slotRangeForType = nodeState.sensorSlots.filter { it.sensorIndex in sensorType.sensorSlotRange }
        return slotRangeForType.firstOrNull {
            it.slotValue == SensorSlotValue.Empty
        }
    }

    private fun startPairingTimeoutTimer(sensorSlot: SensorSlot) {
        // Cancelling the previous timer keeps at most one revert pending at a time.
        revertPairingObservable.disposeIfNotDisposed()
        // Completable.timer fires on RxJava's computation scheduler, so the revert runs off the
        // caller's thread.
        revertPairingObservable = Completable.timer(REVERT_PAIRING_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe {
                // If the slot has left Pairing within the 40 seconds, for example by becoming
                // Assigned, it is left untouched and nothing is published.
                if (sensorSlot.slotValue is SensorSlotValue.Pairing) {
                    sensorSlot.slotValue = SensorSlotValue.Empty
                    nodeStatePublisher.publish(RvmOtherModelType.SensorSlot)
                }
            }
    }

    companion object {
        private const val REVERT_PAIRING_TIMEOUT_MILLISECONDS = 40000L // 40 seconds
        private const val SENSOR_UPDATE_CHECK_INTERVAL_IN_SECONDS = 5L
    }
    //endregion

    //region UNPAIRING
    fun unpairTireSensor(sensorLocationId: Int) {
        unpairSensor(RvmnSensor.SensorType.TIRE_SENSOR, sensorLocationId)
    }

    fun unpairTemperatureSensor(sensorLocationId: Int) {
        unpairSensor(RvmnSensor.SensorType.TEMPERATURE_SENSOR, sensorLocationId)
    }

    fun unpairPropaneSensor(sensorLocationId: Int) {
        unpairSensor(RvmnSensor.SensorType.PROPANE_SENSOR, sensorLocationId)
    }

    private fun unpairSensor(sensorType: RvmnSensor.SensorType, sensorLocationId: Int) {
        // Types other than these three give null, so the search below then matches only an
        // Assigned sensor of that type whose location is null.
        val sensorLocation: SensorLocation? =
            when (sensorType) {
                RvmnSensor.SensorType.TIRE_SENSOR -> TireSensorLocation.get(sensorLocationId)
                RvmnSensor.SensorType.PROPANE_SENSOR -> PropaneSensorLocation.get(sensorLocationId)
                RvmnSensor.SensorType.TEMPERATURE_SENSOR -> TemperatureSensorLocation.get(sensorLocationId)
                else -> null
            }
        // Find a sensor slot that is Assigned, where the sensor type is equal to the sensor to be removed
        // and the location is equal to the location to remove
        val slot = nodeState.sensorSlots
            .filter { it.slotValue is SensorSlotValue.Assigned }
            .filter { (it.slotValue as SensorSlotValue.Assigned).sensor.type == sensorType }
            .firstOrNull { (it.slotValue as SensorSlotValue.Assigned).sensor.location == sensorLocation }
        // Send an unpair command for the slot that has the sensorLocation equal to the given sensor location ID
        slot?.run {
            // NOT_ASSIGNED is sent as the slot's new type. The local slot value stays Assigned
            // here.
            transportActionUseCase.sendCommand(UnpairSensorCommand(sensorIndex, RvmnSensor.SensorType.NOT_ASSIGNED))
        }
    }
    //endregion

    //region DATA VALIDATION
    private fun setUpSensorUpdateObserver() {
        // Ticks arrive on RxJava's computation scheduler, so each validation pass reads the slots
        // off the main thread.
        sensorValidationObservable = Observable.interval(SENSOR_UPDATE_CHECK_INTERVAL_IN_SECONDS, TimeUnit.SECONDS)
            .subscribe {
                validateSensorData()
            }
    }

    private fun validateSensorData() {
        val assignedSlotValues = nodeState.sensorSlots
            .filter {
                it.slotValue is SensorSlotValue.Assigned
            }
            .map {
                it.slotValue as SensorSlotValue.Assigned
            }
        assignedSlotValues.forEach {
            // A publish happens for each sensor that is not yet flagged invalid but whose date
            // check reports invalid. Two such sensors therefore cause two publishes in one pass.
            if (!(it.sensor.isDataInvalid) && it.sensor.checkIfDateIsInvalid()) {
                nodeStatePublisher.publish(RvmOtherModelType.SensorSlot)
            }
        }
    }
    //endregion
}

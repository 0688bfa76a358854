/*
 * Checks how SensorUseCase pairs and unpairs tire and temperature sensors through the sensor slots
 * of a NodeState, sending a command for each change. Pairing marks a slot as Pairing, blocks
 * further pairing while it lasts and reverts to Empty after 40 seconds on the virtual computation
 * scheduler. setUp assigns a front-left tire sensor to slot 0 and empties slots 2, 3 and 13.
 */
package au.com.valnetor.rvmaster.domain.sensor

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.model.PairTemperatureSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.PairTireSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorData
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.UnpairSensorCommand
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class SensorUseCaseTest {

    private val sent = mutableListOf<Command>()
    private val transport = object : TransportActionable {
        override fun sendCommand(command: Command) { sent += command }
        override fun sendRequest(request: Request) {}
    }
    private val scheduler = TestScheduler()
    private val nodeState = NodeState(mutableListOf(Vehicle.makeEmptyVehicle()), 0)
    /**
     * The same list the use case edits, so slot values can be read directly.
     */
    private val slots = nodeState.sensorSlots
    private lateinit var useCase: SensorUseCase

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        slots[0].slotValue = SensorSlotValue.Assigned(
            RvmnSensor.TireSensor(TireSensorLocation.FRONT_LEFT, SensorData.TireSensorData(3.0, 30.0, 20))
        )
        listOf(2, 3, 13).forEach { slots[it].slotValue = SensorSlotValue.Empty }
        // The publisher wraps the same NodeState, so the use case and the publisher share these
        // slots.
        useCase = SensorUseCase(nodeState, NodeStatePublisher(nodeState, PublishProcessor.create()), transport)
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun pairingTakesTheFirstFreeSlotOfTheTypeOneAtATimeAndRevertsAfter40Seconds() {
        useCase.pairTireSensor(TireSensorLocation.REAR_LEFT)
        // Slot 2 is the first empty slot the tire sensor takes; slot 3 stays free.
        assertEquals(SensorSlotValue.Pairing(RvmnSensor.SensorType.TIRE_SENSOR, TireSensorLocation.REAR_LEFT), slots[2].slotValue)
        // While slot 2 is pairing this temperature request sends nothing, so only the tire command
        // is in the list.
        useCase.pairTemperatureSensor(TemperatureSensorLocation.ATTIC, null, null)
        assertEquals(listOf(PairTireSensorCommand(2, TireSensorLocation.REAR_LEFT.id)), sent)

        // At 39 seconds the slot is still pairing; at 40 it reverts to Empty.
        scheduler.advanceTimeBy(39, TimeUnit.SECONDS)
        assertEquals(SensorSlotValue.Pairing(RvmnSensor.SensorType.TIRE_SENSOR, TireSensorLocation.REAR_LEFT), slots[2].slotValue)
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(SensorSlotValue.Empty, slots[2].slotValue)

        // With pairing over, the temperature sensor takes slot 13 rather than the empty slot 3,
        // and the two nulls go out as -21.0 and 61.0.
        useCase.pairTemperatureSensor(TemperatureSensorLocation.ATTIC, null, null)
        assertEquals(PairTemperatureSensorCommand(13, TemperatureSensorLocation.ATTIC.id, -21.0, 61.0), sent.last())
    }

    @Test
    fun unpairingSendsNotAssignedForTheSlotHoldingThatLocationOnly() {
        // No slot holds a rear-right tire or refrigerator sensor, so these two send nothing; only
        // front left in slot 0 yields a command, with type NOT_ASSIGNED.
        useCase.unpairTireSensor(TireSensorLocation.REAR_RIGHT.id)
        useCase.unpairTemperatureSensor(TemperatureSensorLocation.REFRIGERATOR.id)
        useCase.unpairTireSensor(TireSensorLocation.FRONT_LEFT.id)
        val unpair = sent.single() as UnpairSensorCommand
        assertEquals(0 to RvmnSensor.SensorType.NOT_ASSIGNED, unpair.sensorSlotIndex to unpair.sensorType)
    }
}

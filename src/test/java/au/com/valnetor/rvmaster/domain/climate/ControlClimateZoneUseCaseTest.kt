/*
 * Checks ControlClimateZoneUseCase on a single climate zone held in a node state, capturing each
 * command the transport is asked to send. The computation scheduler is a TestScheduler, so delayed
 * set-point sends move only when the test advances virtual time. Io and main-thread work run
 * inline. The use case is given 100, and the first test shows that figure acting as the quiet
 * period in milliseconds before the latest temperature is sent.
 */
package au.com.valnetor.rvmaster.domain.climate

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.node.updateNodeStateUseCaseOver
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ControlClimateZoneUseCaseTest {

    /**
     * Commands in send order, compared as a whole list.
     */
    private val sent = mutableListOf<Command>()
    private val transport = object : TransportActionable {
        override fun sendCommand(command: Command) { sent += command }
        override fun sendRequest(request: Request) {}
    }
    private val scheduler = TestScheduler()
    /**
     * Zone 1 starts on, cooling at 20 °C. The tests read this same object's pending state back
     * after each call.
     */
    private val zone = ClimateZone(
        index = 1,
        state = State(
            ClimateZoneState(
                isOn = true, mode = ClimateZoneState.Mode.COOL, heatSource = null,
                desiredTemperatureInCelsius = ValidatedFloat.Valid(20f),
                furnaceModeFanSpeed = ClimateZoneState.FurnaceModeFanSpeed.OFF
            )
        )
    )
    private lateinit var useCase: ControlClimateZoneUseCase

    @Before
    fun setUp() {
        // Installed before the use case is constructed, so any computation scheduler it obtains is
        // the test one.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The node state holds the very zone object the tests inspect, so updates made through the
        // node state show on zone.state.
        val nodeState = NodeState(mutableListOf(Vehicle.makeEmptyVehicle().copy(climateZones = listOf(zone))), 0)
        useCase = ControlClimateZoneUseCase(transport, updateNodeStateUseCaseOver(nodeState), 100)
    }

    @After
    fun tearDown() {
        // The plugin hooks are global, so resetting them keeps these schedulers from reaching
        // other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun setPointShowsPendingAtOnceAndOnlyTheLastValueIsSentOnceAdjustingPauses() {
        useCase.adjustDesiredTemperature(21f, 1)
        assertEquals(ValidatedFloat.Valid(21f), zone.state.pending?.desiredTemperatureInCelsius)
        // At 60 ms the 100 ms quiet period for 21 has not ended when 22 arrives.
        scheduler.advanceTimeBy(60, TimeUnit.MILLISECONDS)
        useCase.adjustDesiredTemperature(22f, 1)
        assertEquals(ValidatedFloat.Valid(22f), zone.state.pending?.desiredTemperatureInCelsius)
        // the earlier value's send was cancelled; the new one waits a full interval
        scheduler.advanceTimeBy(99, TimeUnit.MILLISECONDS)
        // 99 ms after the second call, still nothing has been sent.
        assertEquals(emptyList<Command>(), sent)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        // At 100 ms after the second call exactly one command goes out, carrying only the latest
        // value.
        assertEquals(listOf(ClimateDesiredTemperatureCommand(22f, 1)), sent)
        // the other settings stay as they were in the pending state
        assertEquals(ClimateZoneState.Mode.COOL, zone.state.pending?.mode)
    }

    @Test
    fun zonePowerSendsTheInverseOfTheShownStateAtOnce() {
        // The argument is the state as shown, so true sends off and false sends on. Both go out
        // without any scheduler advance.
        useCase.switchOnOff(true, 1)
        useCase.switchOnOff(false, 1)
        assertEquals(listOf(ClimateOnOffCommand(false, 1), ClimateOnOffCommand(true, 1)), sent)
    }
}

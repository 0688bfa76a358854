/*
 * Checks how OperateMotorUseCase repeats a motor movement while a hold check returns true and how
 * turnOff stops it, by recording every command sent to a transport. Virtual time drives the
 * computation scheduler, the retry scheduler and the clock of the throttled MotorCommand factory
 * together, so repeats and throttling follow advanceTimeBy alone.
 */
package au.com.valnetor.rvmaster.domain.output.motors

import au.com.valnetor.rvmaster.application.extensions.resetRetryActionScheduler
import au.com.valnetor.rvmaster.application.extensions.retryActionScheduler
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorControlType
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState
import au.com.valnetor.rvmaster.domain.util.ThrottledCommandFactoryFactory
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class OperateMotorUseCaseTest {

    private val sent = mutableListOf<Command>()
    private val transport = object : TransportActionable {
        override fun sendCommand(command: Command) { sent += command }
        override fun sendRequest(request: Request) {}
    }
    private val scheduler = TestScheduler()
    /**
     * Shared throttled factory for MotorCommand; setUp and tearDown reset it so throttle state
     * from one test cannot suppress commands in the next.
     */
    private val factory = ThrottledCommandFactoryFactory.getThrottledCommandFactory(MotorCommand::class)
    private var held = true
    private val useCase = OperateMotorUseCase(transport, 100)

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        // Retried actions also run on virtual time.
        retryActionScheduler = scheduler
        factory.reset()
        // The clock reads the TestScheduler's virtual now, so the factory's throttle measures the
        // same time the test advances.
        factory.setClock(object : Clock() {
            override fun getZone(): ZoneId = ZoneOffset.UTC
            override fun withZone(zone: ZoneId?): Clock = this
            override fun instant(): Instant = Instant.ofEpochMilli(scheduler.now(TimeUnit.MILLISECONDS))
        })
    }

    @After
    fun tearDown() {
        factory.reset()
        resetRetryActionScheduler()
        RxJavaPlugins.reset()
    }

    @Test
    fun holdingRepeatsTheMovementUntilReleasedAndReleaseSendsOff() {
        useCase.extend(Motor(3, "Slide", MotorControlType.SLIDE)) { held }
        // While held is true three EXTEND commands go out; once held turns false none follow in
        // the next 500 ms, and turnOff adds a single OFF.
        scheduler.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        held = false
        scheduler.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        useCase.turnOff(3)
        val extend = MotorCommand(3, MotorState.EXTEND)
        assertEquals(listOf(extend, extend, extend, MotorCommand(3, MotorState.OFF)), sent)
    }

    @Test
    fun reversedOutputsSwapDirectionsAndOffStopsARepeatStillHeld() {
        // With outputsReversed, extend sends RETRACT and retract sends EXTEND.
        val reversed = Motor(5, "Awning", MotorControlType.AWNING, outputsReversed = true)
        useCase.extend(reversed) { held }
        scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS)
        useCase.retract(reversed) { held }
        scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS)
        // turnOff stops the repeat even though held is still true: the 1000 ms that follow add
        // nothing after OFF, and each direction went out only once.
        useCase.turnOff(5)
        scheduler.advanceTimeBy(1000, TimeUnit.MILLISECONDS)
        assertEquals(
            listOf(MotorCommand(5, MotorState.RETRACT), MotorCommand(5, MotorState.EXTEND), MotorCommand(5, MotorState.OFF)),
            sent
        )
    }
}

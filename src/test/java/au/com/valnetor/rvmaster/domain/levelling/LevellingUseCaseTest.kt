/*
 * Checks LevellingUseCase's repeating and stop commands. All timing runs on one TestScheduler,
 * which serves as the computation scheduler, the retry scheduler and the throttle's clock. The use
 * case is given 100 and two trampoline schedulers. Its throttle factory is reached through the
 * class, so it is reset before and after each test.
 */
package au.com.valnetor.rvmaster.domain.levelling

import au.com.valnetor.rvmaster.application.extensions.resetRetryActionScheduler
import au.com.valnetor.rvmaster.application.extensions.retryActionScheduler
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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

class LevellingUseCaseTest {

    private val sent = mutableListOf<Command>()
    private val transport = object : TransportActionable {
        override fun sendCommand(command: Command) { sent += command }
        override fun sendRequest(request: Request) {}
    }
    private val scheduler = TestScheduler()
    private var held = true
    private lateinit var useCase: LevellingUseCase

    private fun advance(millis: Long) = scheduler.advanceTimeBy(millis, TimeUnit.MILLISECONDS)

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        retryActionScheduler = scheduler
        LevellingUseCase.throttledCommandFactory.reset()
        // Throttle windows are measured on the test scheduler's clock, which starts at zero here.
        LevellingUseCase.throttledCommandFactory.setClock(object : Clock() {
            override fun getZone(): ZoneId = ZoneOffset.UTC
            override fun withZone(zone: ZoneId?): Clock = this
            override fun instant(): Instant = Instant.ofEpochMilli(scheduler.now(TimeUnit.MILLISECONDS))
        })
        useCase = LevellingUseCase(transport, 100, Schedulers.trampoline(), Schedulers.trampoline())
    }

    @After
    fun tearDown() {
        LevellingUseCase.throttledCommandFactory.reset()
        resetRetryActionScheduler()
        RxJavaPlugins.reset()
    }

    @Test
    fun heldControlsRepeatTogetherInOneCommandUntilNoButtonIsHeld() {
        // Both controls are held at once, and each expected command carries the front raising and
        // the rear lowering together.
        useCase.raiseFront { held }
        useCase.lowerRear { held }
        advance(300)
        held = false
        advance(500)
        val both = LevellingCommand(front = LevellingState.RAISING, rear = LevellingState.LOWERING)
        // Three combined commands within 300 ms, and none during the 500 ms after both are
        // released.
        assertEquals(listOf(both, both, both), sent)
    }

    @Test
    fun stoppingSendsOneAllStoppedCommandOnceTheThrottleWindowAllowsIt() {
        useCase.startAutoLevelling { held }
        advance(150)
        // Activation went out at 0 ms and stop is called at 150 ms. The all-stopped command is
        // held back until 200 ms and then sent once.
        useCase.stopAutoLevelling()
        assertEquals(listOf(LevellingCommand(autoLevel = LevellingState.ACTIVATED)), sent)
        advance(49)
        assertEquals(1, sent.size)
        advance(1)
        assertEquals(listOf(LevellingCommand(autoLevel = LevellingState.ACTIVATED), LevellingCommand()), sent)
        advance(1000)
        assertEquals(2, sent.size)
    }
}

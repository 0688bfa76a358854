/*
 * Checks which commands GeneratorUseCase sends for start, stop and auto-generator actions. The
 * choice depends on generator type, auto start/stop support and a feature toggle. A held button is
 * a lambda that reads the held field. All repeat, retry and throttle timing uses one
 * TestScheduler: it is the computation scheduler, it is retryActionScheduler, and it drives the
 * special-command throttle's clock. Tests therefore advance virtual time to see repeats. The
 * throttle factory is reset before and after each test so earlier sends cannot hold back later
 * ones.
 */
package au.com.valnetor.rvmaster.domain.generator

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.extensions.resetRetryActionScheduler
import au.com.valnetor.rvmaster.application.extensions.retryActionScheduler
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.generator.GeneratorCommand.GeneratorIndices
import au.com.valnetor.rvmaster.domain.generator.model.Generator
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import au.com.valnetor.rvmaster.domain.util.ThrottledCommandFactoryFactory
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class GeneratorUseCaseTest {

    /**
     * Commands in send order, including the time command.
     */
    private val sent = mutableListOf<Command>()
    private val transport = object : TransportActionable {
        override fun sendCommand(command: Command) { sent += command }
        override fun sendRequest(request: Request) {}
    }
    private val scheduler = TestScheduler()
    /**
     * Obtained by class from ThrottledCommandFactoryFactory rather than built per test, so setUp
     * and tearDown reset it.
     */
    private val specialFactory = ThrottledCommandFactoryFactory.getThrottledCommandFactory(SpecialCommand::class)
    /**
     * Read by the held-button lambdas. The first test sets it false to end a press and true to
     * start the next.
     */
    private var held = true

    private fun advance(millis: Long) = scheduler.advanceTimeBy(millis, TimeUnit.MILLISECONDS)

    private fun useCase(generator: Generator, agsSupported: Boolean, autoGenStartStopToggle: Boolean): GeneratorUseCase {
        // Each call on this proxy answers true only for isAutoGenStartStopAvailable with the
        // toggle on; every other case answers false.
        val toggles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureToggleRepository::class.java)) { _, m, _ ->
            m.name == "isAutoGenStartStopAvailable" && autoGenStartStopToggle
        } as FeatureToggleRepository
        // The time sender shares the transport, so its commands land in sent too. AGS support
        // arrives as a single emission.
        return GeneratorUseCase(
            transport, SendTimeToRvmnUseCase(3600, transport), Observable.just(NullableWrapper(agsSupported)),
            generator, EnabledFeatures(NodeState.emptyNodeState, toggles)
        )
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Repeats and retries that go through retryActionScheduler run on the test scheduler as
        // well.
        retryActionScheduler = scheduler
        specialFactory.reset()
        // The throttle reads time from the test scheduler, so its windows move with advance and
        // not with wall time.
        specialFactory.setClock(object : Clock() {
            override fun getZone(): ZoneId = ZoneOffset.UTC
            override fun withZone(zone: ZoneId?): Clock = this
            override fun instant(): Instant = Instant.ofEpochMilli(scheduler.now(TimeUnit.MILLISECONDS))
        })
        // Moves virtual time to 1000 ms before any test sends a command.
        advance(1000)
    }

    @After
    fun tearDown() {
        specialFactory.reset()
        resetRetryActionScheduler()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun withAutoGenStartStopTheButtonsRepeatSpecialCommandsWhileHeldAndReleaseSendsNothing() {
        val useCase = useCase(Generator(Generator.GeneratorType.ONE_GAS), agsSupported = true, autoGenStartStopToggle = true)
        // Start is held for 250 ms then released. Stop is held for 150 ms then deactivated.
        useCase.startGenerator { held }
        advance(250)
        held = false
        advance(500)
        held = true
        useCase.stopGenerator { held }
        advance(150)
        // With auto start/stop on, neither release nor deactivation is expected to add a command.
        useCase.deactivateStopGenerator()
        advance(500)
        val on = SpecialCommand(9)
        val off = SpecialCommand(10)
        // Expected: three special 9 commands while start is held, then two special 10 commands
        // while stop is held, and nothing else.
        assertEquals(listOf(on, on, on, off, off), sent)
    }

    @Test
    fun typeOneGeneratorsRepeatGeneratorCommandsWhileHeldOthersSendOnce() {
        // Toggle off on a type-one generator, so plain GeneratorCommands are expected instead of
        // special ones.
        val typeOne = useCase(Generator(Generator.GeneratorType.ONE_GAS), agsSupported = true, autoGenStartStopToggle = false)
        typeOne.startGenerator { held }
        advance(300)
        typeOne.deactivateStartGenerator()
        advance(1000)
        val start = GeneratorCommand(true, 9, GeneratorIndices.START_GENERATOR.index)
        // Two start repeats within 300 ms, then exactly one deactivate command and no repeats
        // during the following second.
        assertEquals(listOf(start, start, GeneratorCommand(true, 9, GeneratorIndices.START_DEACTIVATE.index)), sent)

        sent.clear()
        // A diesel generator without AGS support sends a single stop command even though stop
        // stays held for a full second.
        val diesel = useCase(Generator(Generator.GeneratorType.TWO_DIESEL), agsSupported = false, autoGenStartStopToggle = true)
        diesel.stopGenerator { held }
        advance(1000)
        assertEquals(listOf(GeneratorCommand(false, 10, GeneratorIndices.STOP_GENERATOR.index)), sent)
    }

    @Test
    fun autoGenOnSendsTheTimeFirstAndOffReusesSpecialCommandTen() {
        val useCase = useCase(Generator(Generator.GeneratorType.ONE_GAS), agsSupported = true, autoGenStartStopToggle = true)
        useCase.switchAutoGen(true)
        useCase.switchAutoGen(false)
        assertEquals(SendCurrentTimeCommand::class, sent[0]::class)
        // After the time command, switching on sends special 7. Switching off sends special 10,
        // the same code the stop button uses.
        assertEquals(listOf(SpecialCommand(7), SpecialCommand(10)), sent.drop(1))
    }
}

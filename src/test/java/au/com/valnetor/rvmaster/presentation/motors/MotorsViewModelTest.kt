/*
 * Drives MotorsViewModel on virtual time to check how motor lockouts change each motor section and
 * stop a motor that is still held. setUp points the computation scheduler, the retry scheduler and
 * the MotorCommand throttle clock at one TestScheduler, so only advanceTimeBy moves time, and
 * makes I/O, main-thread and LiveData work run inline on the test thread. viewModel builds a view
 * model around two motors, a transport that records commands and two BehaviorSubjects that the
 * tests push lockout flags into. sectionStates and info read its LiveData back. tearDown must undo
 * every global hook so later tests start clean.
 */
package au.com.valnetor.rvmaster.presentation.motors

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenTimer
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase
import au.com.valnetor.rvmaster.domain.output.motors.MotorCommand
import au.com.valnetor.rvmaster.domain.output.motors.OperateMotorUseCase
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorControlType
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState
import au.com.valnetor.rvmaster.domain.util.ThrottledCommandFactoryFactory
import au.com.valnetor.rvmaster.application.extensions.resetRetryActionScheduler
import au.com.valnetor.rvmaster.application.extensions.retryActionScheduler
import au.com.valnetor.rvmaster.presentation.motors.model.InfoState
import au.com.valnetor.rvmaster.presentation.motors.model.MotorsEnabledState
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class MotorsViewModelTest {

    /**
     * Every command the view model sends through the transport, in order; requests are dropped, so
     * only commands can be asserted.
     */
    private val sent = mutableListOf<Command>()
    private val transport = object : TransportActionable {
        override fun sendCommand(command: Command) { sent += command }
        override fun sendRequest(request: Request) {}
    }
    /**
     * Nothing scheduled on this clock runs until a test calls advanceTimeBy.
     */
    private val scheduler = TestScheduler()
    /**
     * Lockout flags fed to the view model. A BehaviorSubject hands its latest value to a new
     * subscriber, so a flag set before viewModel() is called is seen at once.
     */
    private val motorControlsDisabled = BehaviorSubject.createDefault(false)
    private val slideoutLockoutActive = BehaviorSubject.createDefault(false)

    @Before
    fun setUp() {
        // Timers and repeats wait on the virtual clock, while I/O and main-thread work runs inline
        // on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Retries share the virtual clock, so they also fire only when time is advanced.
        retryActionScheduler = scheduler
        // The throttle factory is global: reset clears whatever an earlier test left, and its
        // clock reads scheduler.now, so throttling windows follow advanceTimeBy and not wall time.
        ThrottledCommandFactoryFactory.getThrottledCommandFactory(MotorCommand::class).apply {
            reset()
            setClock(object : Clock() {
                override fun getZone(): ZoneId = ZoneOffset.UTC
                override fun withZone(zone: ZoneId?): Clock = this
                override fun instant(): Instant = Instant.ofEpochMilli(scheduler.now(TimeUnit.MILLISECONDS))
            })
        }
        // LiveData posts run inline and report the main thread, so motors() and infoState()
        // already hold values when the triggering call returns.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun tearDown() {
        // Undoes each global hook from setUp; without this, the throttle factory, the retry
        // scheduler and the Rx plugins would carry into later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
        ThrottledCommandFactoryFactory.getThrottledCommandFactory(MotorCommand::class).reset()
        resetRetryActionScheduler()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** A vehicle whose node supports slideout lockout; the app toggle decides whether it is used. */
    private fun viewModel(lockoutType: MotorLockoutType.LockoutType?, slideoutToggle: Boolean): MotorsViewModel {
        // One vehicle whose protocol features report slideout lockout support, so only the app
        // toggle decides whether that lockout applies.
        val nodeState = NodeState(
            mutableListOf(
                Vehicle.makeEmptyVehicle().copy(
                    bleProtocolSupportedFeatures = BleProtocolSupportedFeatures.default.copy(slideoutLockout = true)
                )
            ), 0
        )
        // Every FeatureToggleRepository method answers false, except isSlideoutLockoutAvailable,
        // which answers slideoutToggle.
        val toggles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureToggleRepository::class.java)) { _, m, _ ->
            m.name == "isSlideoutLockoutAvailable" && slideoutToggle
        } as FeatureToggleRepository
        val lockTimer = LockScreenTimer(true, AtomicLong(), AtomicLong())
        // Motor 1 is the slide and motor 2 the awning. Sections come back in this order, so index
        // 1 in the tests is the awning. The lockout type is emitted once, wrapped so that null can
        // travel.
        return MotorsViewModel(
            Observable.just(listOf(Motor(1, "Slide", MotorControlType.SLIDE), Motor(2, "Awning", MotorControlType.AWNING))),
            MotorFaultsEnabledUseCase(nodeState, Observable.never()),
            Observable.never(),
            OperateMotorUseCase(transport, 100),
            RefreshOutputStatesUseCase(transport),
            LockScreenUseCase(true, AtomicBoolean(), AtomicBoolean(), lockTimer),
            motorControlsDisabled,
            slideoutLockoutActive,
            Observable.just(NullableWrapper(lockoutType)),
            Observable.just(false),
            false,
            EnabledFeatures(nodeState, toggles),
            MotorsViewModel.Mode.MOTORS
        )
    }

    /**
     * Pairs each section's type with its enabled state; the !! relies on setUp's inline executors
     * having set the LiveData already.
     */
    private fun MotorsViewModel.sectionStates() = motors().value!!.map { it.motorType to it.motorsEnabledState }

    private fun MotorsViewModel.info() = infoState().value!!.content

    @Test
    fun lockoutDisablesEverySectionAndStopsAMotorStillBeingHeld() {
        val vm = viewModel(null, slideoutToggle = true)
        // Starts extending the awning, and the lambda passed always returns true.
        vm.extend(2) { true }
        scheduler.advanceTimeBy(200, TimeUnit.MILLISECONDS)
        // At 200 ms of virtual time, the awning being driven reads INTERACTION_DISABLED.
        assertEquals(MotorsEnabledState.INTERACTION_DISABLED, vm.motors().value!![1].motorsEnabledState)

        // The lockout arrives while the awning is still held. Over the whole 1200 ms, with the
        // lambda still true, the list must hold exactly two EXTEND commands for motor 2.
        motorControlsDisabled.onNext(true)
        scheduler.advanceTimeBy(1000, TimeUnit.MILLISECONDS)
        assertEquals(List(2) { MotorCommand(2, MotorState.EXTEND) }, sent)
        assertEquals(
            listOf(
                MotorControlType.SLIDE to MotorsEnabledState.VISUALLY_DISABLED(null),
                MotorControlType.AWNING to MotorsEnabledState.VISUALLY_DISABLED(null)
            ), vm.sectionStates()
        )
        // A general lockout shows the info button on both sections, and its info carries the
        // general subtitle.
        assertEquals(listOf(true, true), vm.motors().value!!.map { it.showInfoButton })
        vm.onIconClicked(MotorControlType.AWNING)
        assertEquals(InfoState.Info(R.string.motors_disabled_message, R.string.motors_disabled_message_subtitle), vm.info())
    }

    @Test
    fun slideoutSpecificLockoutDisablesOnlySlidesAndOnlyWhenTheToggleIsOn() {
        // Set before the view model exists; the subject replays true to it on subscription.
        slideoutLockoutActive.onNext(true)
        val vm = viewModel(MotorLockoutType.LockoutType.SLIDEOUTS_SPECIFIC, slideoutToggle = true)
        assertEquals(
            listOf(
                MotorControlType.SLIDE to MotorsEnabledState.VISUALLY_DISABLED(null),
                MotorControlType.AWNING to MotorsEnabledState.ENABLED
            ), vm.sectionStates()
        )
        // A slideout-specific lockout disables only the SLIDE section, and its info uses the
        // lockout subtitle instead of the general one.
        vm.onIconClicked(MotorControlType.SLIDE)
        assertEquals(InfoState.Info(R.string.motors_disabled_message, R.string.motors_disabled_message_subtitle_lockout), vm.info())

        // slideoutLockoutActive still holds true here, so turning the toggle off is the only thing
        // that leaves both sections enabled.
        val withoutToggle = viewModel(MotorLockoutType.LockoutType.SLIDEOUTS_SPECIFIC, slideoutToggle = false)
        assertEquals(
            listOf(MotorControlType.SLIDE to MotorsEnabledState.ENABLED, MotorControlType.AWNING to MotorsEnabledState.ENABLED),
            withoutToggle.sectionStates()
        )
    }
}

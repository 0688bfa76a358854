/*
 * Tests StandardJacksLevellingViewModel against a LevellingUseCase whose transport discards
 * everything. It checks which controls-enabled state each lockout subject produces, and how
 * holding a jack control holds off the lock screen. setUp sends computation work, including the
 * retry action scheduler, to one TestScheduler, so time only passes on advanceTimeBy. It also runs
 * io, main-thread and architecture executor work inline on the test thread, and tearDown restores
 * each of these.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import au.com.valnetor.rvmaster.application.extensions.resetRetryActionScheduler
import au.com.valnetor.rvmaster.application.extensions.retryActionScheduler
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.levelling.LevellingUseCase
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenTimer
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase
import au.com.valnetor.rvmaster.presentation.levelling.BaseLevellingViewModel.ControlsEnabledState
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class StandardJacksLevellingViewModelTest {

    private val transport = object : TransportActionable {
        override fun sendCommand(command: Command) {}
        override fun sendRequest(request: Request) {}
    }
    private val scheduler = TestScheduler()
    private val nonCloudDisabled = BehaviorSubject.createDefault(false)
    private val motorsDisabled = BehaviorSubject.createDefault(false)
    /**
     * Both are built in setUp after the scheduler handlers are in place, so any scheduler they
     * look up at construction is already the test's.
     */
    private lateinit var lock: LockScreenUseCase
    private lateinit var vm: StandardJacksLevellingViewModel

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Runs architecture components' main-thread and disk work synchronously and reports the
        // test thread as main, so values set by the view model can be read straight after.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        retryActionScheduler = scheduler
        // Shared across LevellingUseCase instances, so it is reset before each test.
        LevellingUseCase.throttledCommandFactory.reset()
        lock = LockScreenUseCase(false, AtomicBoolean(), AtomicBoolean(), LockScreenTimer(false, AtomicLong(), AtomicLong()))
        vm = StandardJacksLevellingViewModel(
            Observable.never(),
            LevellingUseCase(transport, 100, Schedulers.trampoline(), Schedulers.trampoline()),
            lock, nonCloudDisabled, motorsDisabled
        )
    }

    @After
    fun tearDown() {
        // Passing null puts back the default executor.
        ArchTaskExecutor.getInstance().setDelegate(null)
        resetRetryActionScheduler()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun motorLockoutDisablesControlsWithAnInfoDialogWhileCloudOnlyDisablesThemPlainly() {
        assertEquals(ControlsEnabledState.Enabled, vm.enableControls().value)
        motorsDisabled.onNext(true)
        // The cast fails the test if motorsDisabled leads to any other state.
        val state = vm.enableControls().value as ControlsEnabledState.DisabledWithWarning
        vm.showDisabledInfoDialog(state.dialogDetailsName)
        assertEquals(
            BaseLevellingViewModel.DisplayAction.DisplayDialog(BaseLevellingViewModel.DialogDetails.CONTROLS_DISABLED),
            vm.displayActions.value
        )
        // With both subjects true, the plain Disabled state wins over the warning.
        nonCloudDisabled.onNext(true)
        assertEquals(ControlsEnabledState.Disabled, vm.enableControls().value)
    }

    @Test
    fun holdingAJackControlHoldsOffTheLockScreenAndReleaseRestartsItsCount() {
        lock.onScreenUnlocked()
        // Holding starts with raiseFront and lasts until stopFront. 600 s held is far past the 120
        // s idle limit checked below, yet the screen stays unlocked.
        vm.raiseFront { false }
        scheduler.advanceTimeBy(600, TimeUnit.SECONDS)
        assertEquals(false, lock.observeLock().blockingFirst())
        vm.stopFront()
        // The count restarts at release: 119 s later the screen is still unlocked, and one more
        // second (120 s in all) locks it.
        scheduler.advanceTimeBy(119, TimeUnit.SECONDS)
        assertEquals(false, lock.observeLock().blockingFirst())
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(true, lock.observeLock().blockingFirst())
    }
}

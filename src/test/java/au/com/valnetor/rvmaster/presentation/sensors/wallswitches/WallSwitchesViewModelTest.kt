/*
 * Tests WallSwitchesViewModel against its real wall-switch use cases, with a transport that
 * records every command and a BehaviorSubject fed in as the switch list. In setUp, the Rx
 * schedulers and the LiveData executor are made synchronous, so each call's effect can be read
 * straight from the view model's LiveData values. tearDown undoes this. The tests push new switch
 * lists or errors in and check the listed pairing modes and button states.
 */
package au.com.valnetor.rvmaster.presentation.sensors.wallswitches

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchTimeOutException
import au.com.valnetor.rvmaster.domain.wallswitches.model.PairWallSwitchCommand
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchItem.PairingMode
import com.google.firebase.Timestamp
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class WallSwitchesViewModelTest {

    private val sent = mutableListOf<Command>()
    /**
     * Records each command so tests can check what was sent; requests are dropped.
     */
    private val transport = object : TransportActionable {
        override fun sendCommand(command: Command) { sent += command }
        override fun sendRequest(request: Request) {}
    }
    private val errors = UpdateErrorStateUseCase()
    private val useCase = WallSwitchesUseCase(transport, ErrorStateObserver(errors))
    /**
     * Two switches at indices 0 and 2, leaving 1 free.
     */
    private val switches = BehaviorSubject.createDefault(listOf(WallSwitch(0, 1, "Entry"), WallSwitch(2, 1, "Bed")))
    private lateinit var vm: WallSwitchesViewModel

    @Before
    fun setUp() {
        // Trampoline runs Rx work on the calling thread at once, so results are in place when the
        // next line asserts.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // LiveData work runs inline and every thread counts as main, so values set from the Rx
        // chains can be read immediately.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val features = BleProtocolSupportedFeatures.default.copy(inAppWallSwitchPairing = true)
        // The connection is ready from the start, which the first test relies on for enabled
        // buttons.
        val connection = UpdateBluetoothConnectionStateUseCase().apply { update(BluetoothConnectionState.ReadyToUse(Timestamp.now())) }
        // A dynamic proxy answers every FeatureToggleRepository call with null.
        val toggles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureToggleRepository::class.java)) { _, _, _ -> null }
        vm = WallSwitchesViewModel(
            RefreshWallSwitchBatteryInfoUseCase(transport, features), useCase,
            EnabledFeatures(NodeState.emptyNodeState, toggles as FeatureToggleRepository),
            connection, Observable.just(features), switches
        )
    }

    @After
    fun tearDown() {
        // Restores the default executor and Rx hooks so later tests in the same JVM are not left
        // synchronous.
        ArchTaskExecutor.getInstance().setDelegate(null)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Reduces each listed switch to its index and pairing mode, the parts the tests compare.
     */
    private fun shown() = vm.wallSwitchItems().value!!.map { it.index to it.pairingMode }

    private fun addButton() = vm.observePairingButtonState().value!!.let { it.enabled to it.textResource }

    @Test
    fun theAddAndUnpairButtonsAreEnabledAtFullAlphaOnceTheConnectionIsReady() {
        assertEquals(true to R.string.add_text, addButton())
        assertEquals(1.0f, vm.observePairingButtonState().value!!.alpha)
        assertEquals(true to R.string.unpair_text, vm.observeUnpairButtonState().value!!.let { it.enabled to it.textResource })
    }

    @Test
    fun pairingSendsThePairCommandAndReturnsToPairOnceANewSwitchAppears() {
        vm.onCurrentlyPairingAWallSwitch()
        assertEquals(PairWallSwitchCommand::class, sent.last()::class)
        // With switches at 0 and 2, the pairing index is 3, one past the highest, not the free
        // index 1.
        assertEquals(3, useCase.getPairingIndex())
        assertEquals(listOf(0 to PairingMode.PAIRING, 2 to PairingMode.PAIRING), shown())
        assertEquals(false to R.string.pairing, addButton())

        // A new switch arrives at index 3, the pairing index; every row goes back to PAIR and the
        // add button to its add label.
        switches.onNext(switches.value!! + WallSwitch(3, 1, "Lounge"))
        assertEquals(listOf(0 to PairingMode.PAIR, 2 to PairingMode.PAIR, 3 to PairingMode.PAIR), shown())
        assertEquals(true to R.string.add_text, addButton())
    }

    @Test
    fun aPairingErrorEndsPairingAndAsksForTheErrorDialog() {
        vm.onCurrentlyPairingAWallSwitch()
        // The error reaches the view model through the ErrorStateObserver wrapping this same
        // UpdateErrorStateUseCase.
        errors.update(WallSwitchTimeOutException())
        assertEquals(listOf(0 to PairingMode.PAIR, 2 to PairingMode.PAIR), shown())
        assertEquals(WallSwitchTimeOutException::class, vm.observeShowErrorPairingDialog().value!!::class)
    }
}

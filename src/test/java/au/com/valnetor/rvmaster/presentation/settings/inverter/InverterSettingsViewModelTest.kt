/*
 * Unit-tests InverterSettingsViewModel against an in-memory node state and a transport that
 * records every Command, with no screen involved. setUp runs Rx io work on the calling thread and
 * main-thread work on a TestScheduler, so each test decides when delayed emissions fire by
 * advancing virtual time. The tests call the view model's increase and decrease methods and read
 * the counter state it exposes. They check the clamped values shown and which commands the
 * recorder holds after two quiet seconds.
 */
package au.com.valnetor.rvmaster.presentation.settings.inverter

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.file.StringLoader
import au.com.valnetor.rvmaster.domain.inverter.InvertersUseCase
import au.com.valnetor.rvmaster.domain.inverter.RefreshInvertersUseCase
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterCommand
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.inverter.model.InverterRvcState
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.rvcId.RvcId
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InverterSettingsViewModelTest {

    /**
     * Virtual clock for main-thread work; time moves only when a test advances it or triggers
     * actions.
     */
    private val scheduler = TestScheduler()
    /**
     * Every command the view model sends, in order of sending.
     */
    private val sent = mutableListOf<Command>()
    private lateinit var viewModel: InverterSettingsViewModel

    @Before
    fun setUp() {
        // Trampoline runs io-scheduled work at once on the calling thread, so no background thread
        // races the assertions.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { scheduler }
        val transport = object : TransportActionable {
            override fun sendCommand(command: Command) { sent += command }
            override fun sendRequest(request: Request) {}
        }
        // A vehicle with exactly one inverter, so the view model has one set of thresholds to work
        // on.
        val vehicle = Vehicle.makeEmptyVehicle().copy(inverters = listOf(Inverter(InverterRvcState(RvcId.inverter, null))))
        val nodeState = NodeState(mutableListOf(vehicle), 0)
        val connection = BluetoothConnectionStateObserver(UpdateBluetoothConnectionStateUseCase())
        // The dynamic proxy answers every FeatureToggleRepository call with false, so every toggle
        // reads as off.
        val toggles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureToggleRepository::class.java)) { _, _, _ -> false }
        // Observable.never() keeps that stream silent for the whole test.
        viewModel = InverterSettingsViewModel(
            connection, InvertersUseCase(nodeState, transport), object : StringLoader { override fun loadStringById(id: Int) = "" }, Observable.never(),
            RefreshInvertersUseCase(transport, connection, EnabledFeatures(nodeState, toggles as FeatureToggleRepository))
        )
        // Runs the work the constructor scheduled on the main thread, so the counters hold their
        // first values before any test step.
        scheduler.triggerActions()
    }

    @After
    fun tearDown() {
        // Clears both plugin hooks so later test classes get the normal schedulers back.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Calls press the given number of times, in order; a count of 0 or less calls it not at all.
     */
    private fun repeat(times: Int, press: () -> Unit) = (1..times).forEach { press() }

    @Test
    fun shutdownThresholdStaysWithin10_5And11_0AndOnlyTheLastValueIsSentAfterTwoQuietSeconds() {
        // A decrease at the lower bound leaves the value at 10.5.
        viewModel.decreaseLowShutdownVoltageThreshold()
        assertEquals("10.5", viewModel.batteryLowShutdownVoltage().value!!.middleText)
        // Seven steps of 0.1 from 10.5 would reach 11.2, but the value stops at 11.0, so
        // increasing is disabled and decreasing stays enabled.
        repeat(7) { viewModel.increaseLowShutdownVoltageThreshold() }
        val shown = viewModel.batteryLowShutdownVoltage().value!!
        assertEquals(listOf("11.0", false, true), listOf(shown.middleText, shown.canIncrement, shown.canDecrement))

        // At 1.9 s after the last press nothing has been sent. The last 0.1 s completes the two
        // quiet seconds, and exactly one command goes out carrying only the final 11.0, not one
        // per step.
        scheduler.advanceTimeBy(1900, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<Command>(), sent)
        scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS)
        assertEquals(listOf(InverterCommand.MinimumShutdownVoltage(1, 11.0f)), sent)
    }

    @Test
    fun warningThresholdsStayWithinTheirRangesAndAreDebouncedSeparately() {
        // Sixteen increases are more than enough to push the low warning to its top of 12.0.
        repeat(16) { viewModel.increaseLowWarningVoltageThreshold() }
        viewModel.decreaseHighWarningVoltageThreshold()
        assertEquals("14.0", viewModel.batteryHighWarningVoltage().value!!.middleText)
        // After one decrease shows 14.0, sixteen increases stop at 15.5, the high warning's top.
        repeat(16) { viewModel.increaseHighWarningVoltageThreshold() }
        assertEquals("12.0", viewModel.batteryLowWarningVoltage().value!!.middleText)
        assertEquals("15.5", viewModel.batteryHighWarningVoltage().value!!.middleText)

        // Both counters go quiet within the same two seconds. Comparing as a set ignores send
        // order, and the size check below rules out duplicates or intermediate values.
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)
        assertEquals(
            setOf(InverterCommand.MinimumWarningVoltage(1, 12.0f), InverterCommand.MaximumWarningVoltage(1, 15.5f)),
            sent.toSet()
        )
        assertEquals(2, sent.size)
    }
}

/*
 * Drives HomeViewModel's four availability flags (motors, climate zones, water tanks or pump,
 * sensors) from subjects the test pushes into, and checks that returning to the dashboard asks for
 * wall-switch battery info at most once. Each source the flags read is a BehaviorSubject seeded
 * with an empty or null value, so the view model gets a first value as soon as it subscribes. The
 * rest of its inputs are stubs that never emit or emit once. shown() idles the main looper before
 * each read, so any work queued on the main thread has run when the flags are compared.
 */
package au.com.valnetor.rvmaster.presentation.home

import android.os.Looper
import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSetter
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareVersionUseCase
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * Seeded with an empty list, so motorsAreAvailable starts false; each onNext later replaces
     * the whole list.
     */
    private val motors = BehaviorSubject.createDefault<List<Motor>>(emptyList())
    private val zones = BehaviorSubject.createDefault<List<ClimateZone>>(emptyList())
    private val tanks = BehaviorSubject.createDefault<List<WaterTank>>(emptyList())
    /**
     * The pump counts toward the water-tank flag: a non-null wrapper turns that flag on even while
     * tanks is empty, as the second assertion shows.
     */
    private val pump = BehaviorSubject.createDefault(NullableWrapper<WaterPump>(null))
    // The shared default's fields are vars, which an earlier test in the same run may have changed: set the sensor flags here.
    private val noSensors = BleProtocolSupportedFeatures.default.copy(tireSensors = false, temperatureSensors = false, propaneSensors = false)
    /**
     * Feeds sensorsAreAvailable: setting propane alone, or temperature alone, on top of noSensors
     * is each expected to turn it on.
     */
    private val features = BehaviorSubject.createDefault(noSensors)
    /**
     * Every command the view model sends through transport, in order; the interval test counts it.
     */
    private val sent = mutableListOf<Command>()

    /**
     * Records commands and drops requests, so only commands are visible to the tests.
     */
    private val transport = object : TransportActionable {
        override fun sendCommand(command: Command) { sent += command }
        override fun sendRequest(request: Request) {}
    }
    /**
     * Every toggle is off.
     */
    private val toggles = object : FeatureToggleRepository {
        override val nonBundledFloorPlanSupported = false
        override val isGeneratorOverCloudAvailable = false
        override val isLogToFileAvailable = false
        override val isSlideoutLockoutAvailable = false
        override val isAutoGenStartStopAvailable = false
        override val isWinegardAvailable = false
        override val isCloudAvailable = false
        override val supportsOutsideTemperature = false
        override val areFansAvailable = false
        override val isDiagnosticsAvailable = false
        override val isBleExtenderAvailable = false
        override val areFaultsAvailable = false
        override val isTireSensorAvailable = false
    }
    /**
     * temperatureScaleObservable never emits, so the scale stays at the value held here.
     */
    private val settings = object : UserSettingsRepository {
        override var temperatureScale = TemperatureScale.CELSIUS
        override val temperatureScaleObservable: Observable<TemperatureScale> = Observable.never()
        override var pressureUnit = PressureUnit.KPA
        override var showMiddleAxle = false
        override var showRearAxle = false
        override var showFrontAxle = false
        override var showTemperatureSensors = false
        override var showPropaneSensors = false
        override var showGoPower = false
        override var postponeUpgrade = false
    }

    /**
     * Built with each test instance, and JUnit makes a new instance per test, so each test starts
     * with fresh subjects and an empty sent list. The wall-switch use case gets its own features
     * value with indexedWallSwitches set, apart from the features subject.
     */
    private val viewModel = HomeViewModel(
        motors, Observable.never(), zones, tanks, Observable.just(NullableWrapper(null)), Observable.just(NullableWrapper(null)),
        Observable.just(NullableWrapper(null)), pump,
        RefreshWallSwitchBatteryInfoUseCase(transport, BleProtocolSupportedFeatures.default.copy(indexedWallSwitches = true)),
        60_000L, Observable.never(), toggles, features, TireSensorConfiguration(), Observable.never(),
        ObsoleteFirmwareVersionUseCase(BluetoothConnectionStateObserver(UpdateBluetoothConnectionStateUseCase()), Observable.never(), emptySet(), true),
        object : DeviceSetter { override fun setupDevice() {}; override fun clear() {} },
        OutsideTemperatureSensorUseCase(Observable.never(), GetTemperatureScaleUseCase(settings)), settings
    )

    /**
     * Idles the main looper first, then reads the four flags in the order motors, zones, tanks,
     * sensors; every assertion compares against a list in that order.
     */
    private fun shown() = shadowOf(Looper.getMainLooper()).idle().let {
        listOf(viewModel.motorsAreAvailable().value, viewModel.climateZonesAreAvailable().value,
            viewModel.waterTanksAreAvailable().value, viewModel.sensorsAreAvailable().value)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun eachFeatureShowsWhileItsSourceHasContent() {
        // With every source at its seed value, all four flags are off.
        assertEquals(listOf(false, false, false, false), shown())
        // Only list emptiness and wrapper nullness are read, so placeholder elements stand in for real ones.
        motors.onNext(listOf(Any()) as List<Motor>)
        zones.onNext(listOf(Any()) as List<ClimateZone>)
        // Only the pump is filled here, not tanks, yet the third flag is expected on.
        pump.onNext(NullableWrapper(Any()) as NullableWrapper<WaterPump>)
        // Propane alone, from the all-off base, is enough for the sensor flag.
        features.onNext(noSensors.copy(propaneSensors = true))
        assertEquals(listOf(true, true, true, true), shown())
        // From here motors emptied turns its flag off, the pump cleared while a tank arrives keeps
        // the third flag on, and swapping propane for temperature keeps the sensor flag on.
        motors.onNext(emptyList())
        pump.onNext(NullableWrapper(null))
        tanks.onNext(listOf(Any()) as List<WaterTank>)
        features.onNext(noSensors.copy(temperatureSensors = true))
        assertEquals(listOf(false, true, true, true), shown())
    }

    @Test
    fun wallSwitchBatteriesAreAskedForAtMostOncePerInterval() {
        // Leaving the dashboard, returning, then returning again straight away: the three calls
        // together must send exactly one command, so the repeated return adds nothing.
        viewModel.userOnDashboard(false)
        viewModel.userOnDashboard(true)
        viewModel.userOnDashboard(true)
        assertEquals(1, sent.size)
    }
}

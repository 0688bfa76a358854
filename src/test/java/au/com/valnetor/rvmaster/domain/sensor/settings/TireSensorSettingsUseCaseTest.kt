/*
 * Checks TireSensorSettingsUseCase's step and range rules for the minimum tire pressure and
 * maximum tire temperature thresholds, in each pressure unit and temperature scale. A mutable
 * Units fake backs GetMeasurementUnitUseCase, so a test switches units by assigning to it, and
 * later calls in the same test follow the new choice. Stepped values are read from the test
 * observer subscribed when the test object is built, and commands sent towards the node are
 * collected in sent. The values in CommonAppSettings are always kPa and °C; only the step size and
 * the limits change with the chosen units.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.measurementunits.GetMeasurementUnitUseCase
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.TireSensorThresholdType.MAX_TEMPERATURE
import au.com.valnetor.rvmaster.domain.sensor.TireSensorThresholdType.MIN_PRESSURE
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.sensor.settings.model.TireSensorSettingsCommand
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedDouble.Valid
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TireSensorSettingsUseCaseTest {

    /**
     * Settings fake whose pressure unit and temperature scale the tests reassign; its scale
     * observable completes without emitting anything.
     */
    private class Units : UserSettingsRepository {
        override var temperatureScale = TemperatureScale.CELSIUS
        override val temperatureScaleObservable: Observable<TemperatureScale> = Observable.empty()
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
     * Every command the use case sends, in order; requests are dropped.
     */
    private val sent = mutableListOf<Command>()
    private val units = Units()
    private val useCase = TireSensorSettingsUseCase(
        object : TransportActionable {
            override fun sendCommand(command: Command) { sent += command }
            override fun sendRequest(request: Request) {}
        },
        GetMeasurementUnitUseCase(units),
        NodeState(mutableListOf(), -1)
    )
    /**
     * JUnit builds a new test object for each test, so this observer is subscribed once per test
     * and values() holds only that test's updates.
     */
    private val updates = useCase.observeLocalTireSensorSettingUpdates().test()

    /**
     * Builds settings from a pressure in kPa and a temperature in °C, both Valid.
     */
    private fun settings(kpa: Double, celsius: Double) = CommonAppSettings(Valid(kpa), Valid(celsius))
    /**
     * Converts psi to kPa (1 psi ≈ 6.89476 kPa), the unit the settings hold pressure in.
     */
    private fun psi(value: Double) = value * 6.89476

    @Test
    fun pressureStaysWithin100To620KpaIn10KpaSteps() {
        // In kPa the minimum pressure moves in 10 kPa steps between 100 and 620: 610 can still go
        // up, 620 cannot, and 100 cannot go down.
        assertTrue(useCase.canIncrement(settings(610.0, 60.0), MIN_PRESSURE))
        assertFalse(useCase.canIncrement(settings(620.0, 60.0), MIN_PRESSURE))
        assertFalse(useCase.canDecrement(settings(100.0, 60.0), MIN_PRESSURE))

        // A change past the upper limit emits nothing, while 200 stepped up gives exactly one
        // update of 210.
        useCase.change(settings(620.0, 60.0), MIN_PRESSURE, true)
        updates.assertNoValues()
        useCase.change(settings(200.0, 60.0), MIN_PRESSURE, true)
        assertEquals(Valid(210.0), updates.values().single().minimumThresholdTirePressure)
    }

    @Test
    fun pressureStaysWithin14To90PsiInOnePsiSteps() {
        units.pressureUnit = PressureUnit.PSI
        // In psi the steps are 1 psi between 14 and 90, checked on kPa values converted from psi.
        assertTrue(useCase.canIncrement(settings(psi(89.0), 60.0), MIN_PRESSURE))
        assertFalse(useCase.canIncrement(settings(psi(90.0), 60.0), MIN_PRESSURE))
        assertFalse(useCase.canDecrement(settings(psi(14.0), 60.0), MIN_PRESSURE))

        // Stepping 30 psi down gives 29 psi, expressed in kPa, so the comparison allows a small
        // tolerance.
        useCase.change(settings(psi(30.0), 60.0), MIN_PRESSURE, false)
        assertEquals(psi(29.0), (updates.values().single().minimumThresholdTirePressure as Valid).value, 1e-6)
    }

    @Test
    fun temperatureStaysWithin32To93CelsiusOr90To200FahrenheitInWholeDegrees() {
        // In Celsius the maximum temperature stays within 32 to 93 °C in whole degrees; 40.4
        // stepped up comes back as 41.0, a whole degree, not 41.4.
        assertFalse(useCase.canIncrement(settings(300.0, 93.0), MAX_TEMPERATURE))
        assertFalse(useCase.canDecrement(settings(300.0, 32.0), MAX_TEMPERATURE))
        useCase.change(settings(300.0, 40.4), MAX_TEMPERATURE, true)
        assertEquals(Valid(41.0), updates.values().last().maximumThresholdTireTemperature)

        units.temperatureScale = TemperatureScale.FAHRENHEIT
        // In Fahrenheit the limits are 90 and 200 °F: 93.34 °C is just over 200 °F and cannot
        // rise, 92.7 °C (about 198.9 °F) can, and 32.2 °C (about 89.96 °F) counts as 90 °F and
        // cannot fall.
        assertFalse(useCase.canIncrement(settings(300.0, 93.34), MAX_TEMPERATURE))
        assertTrue(useCase.canIncrement(settings(300.0, 92.7), MAX_TEMPERATURE))
        assertFalse(useCase.canDecrement(settings(300.0, 32.2), MAX_TEMPERATURE))
        // 40 °C is 104 °F; one step up is 105 °F, stored as about 40.56 °C.
        useCase.change(settings(300.0, 40.0), MAX_TEMPERATURE, true)
        assertEquals(40.56, (updates.values().last().maximumThresholdTireTemperature as Valid).value, 0.01)
    }

    @Test
    fun sentThresholdsAreRoundedAndClampedForTheChosenUnits() {
        // Sending rounds and clamps the thresholds. With kPa and Celsius, 204 kPa goes out as 200
        // and 100 °C as 93. With psi and Fahrenheit, 95 psi goes out as 90 psi in kPa, and 100 °C
        // goes out as about 93.33 °C, which is 200 °F.
        useCase.sendTireSettings(settings(204.0, 100.0))
        units.temperatureScale = TemperatureScale.FAHRENHEIT
        units.pressureUnit = PressureUnit.PSI
        useCase.sendTireSettings(settings(psi(95.0), 100.0))
        // The two commands in the order sent: the first under kPa and Celsius, the second under
        // psi and Fahrenheit.
        val (celsius, fahrenheit) = sent.map { it as TireSensorSettingsCommand }
        assertEquals(TireSensorSettingsCommand(200.0, 93.0), celsius)
        assertEquals(psi(90.0), fahrenheit.minimumPressure, 1e-6)
        assertEquals(93.33, fahrenheit.maximumTemperature, 0.01)
    }
}

/*
 * Adjusts two tire-sensor alarm thresholds, a minimum pressure and a maximum temperature, one step
 * at a time, and pushes them to the device. change checks the step against canIncrement or
 * canDecrement, computes the new value and emits it on a BehaviorSubject that
 * observeLocalTireSensorSettingUpdates exposes. Nothing is sent until sendTireSettings is called.
 * Pressure is held in kPa and temperature in Celsius, while step sizes and limits follow the
 * user's current pressure unit and temperature scale.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.measurementunits.GetMeasurementUnitUseCase
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.TireSensorThresholdType
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.sensor.settings.model.TireSensorSettingsCommand
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedDouble
import au.com.valnetor.rvmaster.presentation.util.getInCelsius
import au.com.valnetor.rvmaster.presentation.util.getInFahrenheit
import au.com.valnetor.rvmaster.presentation.util.getInPsi

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named

import kotlin.math.roundToInt

import timber.log.Timber

class TireSensorSettingsUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val getMeasurementUnitUseCase: GetMeasurementUnitUseCase,
    nodeState: NodeState
) {
    /**
     * Read once from the node state when the use case is built, so it does not follow later edits;
     * those arrive only through the subject.
     */
    val initialCommonAppSettings: CommonAppSettings = nodeState.commonAppSettings

    /**
     * Starts empty, so subscribers receive nothing until the first accepted change; after that
     * each new subscriber gets the latest settings.
     */
    private var commonAppSettingsSubject: BehaviorSubject<CommonAppSettings> = BehaviorSubject.create()

    fun observeLocalTireSensorSettingUpdates(): Observable<CommonAppSettings> = commonAppSettingsSubject

    /**
     * Works only from the settings passed in, not from the last emitted value, so callers must
     * pass the latest settings to chain several steps. The threshold that is not being changed is
     * copied into the emitted settings unchanged.
     */
    fun change(commonAppSettings: CommonAppSettings, tireSensorThresholdType: TireSensorThresholdType, isIncrementing: Boolean) {
        var minimumThresholdTirePressure = commonAppSettings.minimumThresholdTirePressure
        var maximumThresholdTireTemperature = commonAppSettings.maximumThresholdTireTemperature

        // A step that would leave the allowed range is dropped without any emission.
        if ((isIncrementing && canIncrement(commonAppSettings, tireSensorThresholdType)) || (!isIncrementing && canDecrement(commonAppSettings, tireSensorThresholdType))) {
            when (tireSensorThresholdType) {
                TireSensorThresholdType.MIN_PRESSURE -> {
                    // The result stays in kPa. A kPa step adds 10.0 and a psi step adds 6.89476,
                    // about one psi expressed in kPa; for example, 200.0 stepped up in kPa mode
                    // becomes 210.0.
                    minimumThresholdTirePressure = ValidatedDouble.Valid(
                        commonAppSettings.tirePressureForUnitInKpa(pressureUnit) + ((if (isIncrementing) INCREMENT else DECREMENT) * when (pressureUnit) {
                            PressureUnit.KPA -> TIRE_PRESSURE_INCREMENTAL_STEP_KPA
                            PressureUnit.PSI -> TIRE_PRESSURE_INCREMENTAL_STEP_PSI
                        })
                    )
                }
                TireSensorThresholdType.MAX_TEMPERATURE -> {
                    val inBoundTemperatureValue = CommonAppSettings.getInBoundTemperatureValue(maximumThresholdTireTemperature)
                    val step = if (isIncrementing) INCREMENT else DECREMENT
                    // The threshold is kept in Celsius; in Fahrenheit mode it is stepped in whole Fahrenheit degrees
                    maximumThresholdTireTemperature = when (temperatureScale) {
                        // The value is rounded to a whole degree before stepping, so 75.4 stepped
                        // up gives 76.0. The result is held within 32 to 93.
                        TemperatureScale.CELSIUS -> ValidatedDouble.Valid((inBoundTemperatureValue.roundToInt() + step).toDouble().coerceIn(32.0..93.0))
                        // Here the clamp to 90..200 Fahrenheit applies before the step is added.
                        // The result is converted back to Celsius, so the stored value is usually
                        // not a whole Celsius degree.
                        TemperatureScale.FAHRENHEIT -> ValidatedDouble.Valid(getInCelsius(getInFahrenheit(inBoundTemperatureValue).roundToInt().toDouble().coerceIn(90.0..200.0) + step))
                    }
                }
            }

            Timber.v("Min Pressure $minimumThresholdTirePressure & Max Temperature $maximumThresholdTireTemperature")
            commonAppSettingsSubject.onNext(CommonAppSettings(minimumThresholdTirePressure, maximumThresholdTireTemperature))
        }
    }

    /**
     * Snaps the temperature threshold to a whole degree in the displayed scale and clamps it the
     * same way change does. It then sends the pressure in kPa and the temperature in Celsius as
     * one command.
     */
    fun sendTireSettings(commonAppSettings: CommonAppSettings) {
        val inBoundTemperatureValue = CommonAppSettings.getInBoundTemperatureValue(commonAppSettings.maximumThresholdTireTemperature)
        val targetTemperature: Double = when (temperatureScale) {
            TemperatureScale.CELSIUS -> inBoundTemperatureValue.roundToInt().toDouble().coerceIn(32.0..93.0)
            TemperatureScale.FAHRENHEIT -> getInCelsius(getInFahrenheit(inBoundTemperatureValue).roundToInt().toDouble().coerceIn(90.0..200.0))
        }

        transportActionUseCase.sendCommand(
            TireSensorSettingsCommand(
                commonAppSettings.tirePressureForUnitInKpa(pressureUnit),
                targetTemperature
            )
        )
    }

    /**
     * Tests the value one step up against an inclusive upper limit in the displayed unit: 620 kPa,
     * 90 psi, 93 °C or 200 °F. In kPa mode, 615.0 would become 625.0 and is refused, while 610.0
     * becomes exactly 620.0 and is allowed.
     */
    fun canIncrement(commonAppSettings: CommonAppSettings, tireSensorThresholdType: TireSensorThresholdType): Boolean {
        return when (tireSensorThresholdType) {
            TireSensorThresholdType.MIN_PRESSURE -> {
                when (pressureUnit) {
                    PressureUnit.KPA -> {
                        (commonAppSettings.tirePressureForUnitInKpa(pressureUnit) + TIRE_PRESSURE_INCREMENTAL_STEP_KPA) <= 620.0
                    }

                    PressureUnit.PSI -> {
                        // The kPa value after one psi-sized step is converted to psi before it is
                        // compared.
                        val tempPsi = getInPsi(commonAppSettings.tirePressureForUnitInKpa(pressureUnit) + TIRE_PRESSURE_INCREMENTAL_STEP_PSI)
                        tempPsi <= 90.0
                    }
                }
            }

            TireSensorThresholdType.MAX_TEMPERATURE -> {
                val inBoundTemperatureValue = CommonAppSettings.getInBoundTemperatureValue(commonAppSettings.maximumThresholdTireTemperature)
                when (temperatureScale) {
                    // Temperature checks round first, so 92.6 rounds to 93, plus one is 94, and it
                    // cannot be raised further.
                    TemperatureScale.CELSIUS -> inBoundTemperatureValue.roundToInt() + TEMPERATURE_INCREMENT_STEP <= 93.0
                    TemperatureScale.FAHRENHEIT -> {
                        val tempFahrenheit: Double = getInFahrenheit(inBoundTemperatureValue).roundToInt().toDouble()
                        (tempFahrenheit + TEMPERATURE_INCREMENT_STEP) <= 200.0
                    }
                }
            }
        }
    }

    /**
     * Mirrors canIncrement with inclusive lower limits: 100 kPa, 14 psi, 32 °C or 90 °F. For
     * example, 110.0 kPa may step down to 100.0, but 105.0 may not.
     */
    fun canDecrement(commonAppSettings: CommonAppSettings, tireSensorThresholdType: TireSensorThresholdType): Boolean {
        return when (tireSensorThresholdType) {
            TireSensorThresholdType.MIN_PRESSURE -> {
                when (pressureUnit) {
                    PressureUnit.KPA -> commonAppSettings.tirePressureForUnitInKpa(pressureUnit) + (TIRE_PRESSURE_INCREMENTAL_STEP_KPA * DECREMENT) >= 100.0
                    PressureUnit.PSI -> {
                        val tempPsi = getInPsi(commonAppSettings.tirePressureForUnitInKpa(pressureUnit) + (TIRE_PRESSURE_INCREMENTAL_STEP_PSI * DECREMENT))
                        tempPsi >= 14.0
                    }
                }
            }

            TireSensorThresholdType.MAX_TEMPERATURE -> {
                val inBoundTemperatureValue = CommonAppSettings.getInBoundTemperatureValue(commonAppSettings.maximumThresholdTireTemperature)
                when (temperatureScale) {
                    TemperatureScale.CELSIUS -> inBoundTemperatureValue.roundToInt() + TEMPERATURE_DECREMENT_STEP >= 32.0
                    TemperatureScale.FAHRENHEIT -> {
                        val tempFahrenheit: Double = getInFahrenheit(inBoundTemperatureValue).roundToInt().toDouble()
                        ((tempFahrenheit + TEMPERATURE_DECREMENT_STEP) >= 90.0)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Pressure steps are added to kPa values, so the psi step is given in kPa rather than as
         * 1.0.
         */
        const val TIRE_PRESSURE_INCREMENTAL_STEP_PSI = 6.89476
        const val TIRE_PRESSURE_INCREMENTAL_STEP_KPA = 10.0
        const val TEMPERATURE_INCREMENT_STEP = 1
        const val TEMPERATURE_DECREMENT_STEP = -1
        private const val INCREMENT = 1
        private const val DECREMENT = -1
    }

    /**
     * Both getters query the unit use case on every read rather than caching, so a unit change
     * takes effect on the next call.
     */
    private val pressureUnit: PressureUnit
        get() = getMeasurementUnitUseCase.getPressureScale()

    private val temperatureScale: TemperatureScale
        get() = getMeasurementUnitUseCase.getTemperatureScale()

}

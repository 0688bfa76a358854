/*
 * Keeps the screen's copy of the tire sensor settings and turns it into display data for the two
 * threshold steppers. At construction it subscribes to local settings updates; each emission
 * replaces the stored settings and rebuilds both stepper items, which the activity observes
 * through read-only LiveData. Step requests go to the use case with the stored settings and a
 * direction, and sendTireSensorSettings hands the stored settings on. The subscription is disposed
 * in onCleared.
 */
package au.com.valnetor.rvmaster.presentation.settings.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.sensor.TireSensorThresholdType
import au.com.valnetor.rvmaster.domain.sensor.TireSensorThresholdType.MAX_TEMPERATURE
import au.com.valnetor.rvmaster.domain.sensor.TireSensorThresholdType.MIN_PRESSURE
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.sensor.settings.TireSensorSettingsUseCase
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.util.getInFahrenheit
import au.com.valnetor.rvmaster.presentation.util.getInPsi
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementComponentChangeAction
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentData
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.roundToInt

@PerActivity
class StatusSettingsViewModel @Inject constructor(
        private val getPressureScaleUseCase: GetPressureScaleUseCase,
        private val tireSensorSettingsUseCase: TireSensorSettingsUseCase,
        private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase
) : BaseViewModel() {

    /**
     * Starts at the defaults so the items built in init have data even before the subscription
     * emits; replaced on each emission.
     */
    private var sensorSettings: CommonAppSettings = CommonAppSettings.defaultSettings
    /**
     * Starts as an already disposed handle so the field is never null; replaced by the real
     * subscription in init.
     */
    private var tireSensorSettingsObservable: Disposable = Disposables.disposed()

    private val pressureMinThreshHold: MutableLiveData<IncrementalComponentData> = MutableLiveData()
    private val temperatureMaxThreshHold: MutableLiveData<IncrementalComponentData> = MutableLiveData()

    init{
        val incrementalSectionList : List<TireSensorThresholdType> = listOf(MIN_PRESSURE, MAX_TEMPERATURE)
        // If the stream emits synchronously on subscribe, both items are built here and then built
        // again below from the same settings.
        tireSensorSettingsObservable = tireSensorSettingsUseCase.observeLocalTireSensorSettingUpdates().subscribe { settings ->
            sensorSettings = settings
            incrementalSectionList.forEach { updatedSection ->
                constructIncrementalComponentItem(settings, updatedSection)
            }
        }
        // Builds both items from whatever sensorSettings holds now, the defaults if nothing has
        // emitted yet, so observers get a value at once.
        incrementalSectionList.forEach { updatedSection ->
            constructIncrementalComponentItem(sensorSettings, updatedSection)
        }
    }

    /**
     * Read on each access, so a scale change is picked up on the next rebuild without recreating
     * the view model.
     */
    private val pressureUnit: PressureUnit
        get() = getPressureScaleUseCase.getPressureScale()

    private val temperatureUnit: TemperatureScale
        get() = getTemperatureScaleUseCase.getTemperatureScale()

    private fun constructIncrementalComponentItem(tireSensorSettings: CommonAppSettings, updatedSection: TireSensorThresholdType) {

        // At most two decimals, rounded up and without trailing zeros: 32.001 becomes "32.01" and
        // 30.50 becomes "30.5".
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.CEILING
        // Computed for both sections although only MAX_TEMPERATURE uses it; roundToInt rounds
        // halves up, so 37.5 shows as "38" and the formatter never adds decimals.
        val temperature = when (temperatureUnit) {
            TemperatureScale.CELSIUS -> CommonAppSettings.getInBoundTemperatureValue(tireSensorSettings.maximumThresholdTireTemperature).toFloat().roundToInt()
            TemperatureScale.FAHRENHEIT -> getInFahrenheit(CommonAppSettings.getInBoundTemperatureValue(tireSensorSettings.maximumThresholdTireTemperature).toFloat()).roundToInt()
        }
        // Converted again with getInPsi in the MIN_PRESSURE branch when the unit is PSI; KPA uses
        // it unchanged.
        var pressure = tireSensorSettings.tirePressureForUnitInKpa(pressureUnit)

        when (updatedSection) {
            MIN_PRESSURE -> {
                // The two flags come from the use case for these settings and go into
                // IncrementalComponentData with a lambda that formats the text.
                val canIncrement = tireSensorSettingsUseCase.canIncrement(tireSensorSettings, MIN_PRESSURE)
                val canDecrement = tireSensorSettingsUseCase.canDecrement(tireSensorSettings, MIN_PRESSURE)
                pressure = when (pressureUnit) {
                    PressureUnit.PSI -> getInPsi(pressure)
                    PressureUnit.KPA -> pressure
                }
                // The lambda calls the pressureUnit getter when it runs, so the suffix reflects
                // the scale at display time, while the number was converted here.
                pressureMinThreshHold.value = IncrementalComponentData(R.string.empty_string_resource, canIncrement, canDecrement){
                    "${df.format(pressure)} ${pressureUnit.shortHand()}"
                }
            }
            MAX_TEMPERATURE -> {
                val canIncrement = tireSensorSettingsUseCase.canIncrement(tireSensorSettings, MAX_TEMPERATURE)
                val canDecrement = tireSensorSettingsUseCase.canDecrement(tireSensorSettings, MAX_TEMPERATURE)
                temperatureMaxThreshHold.value = IncrementalComponentData(R.string.empty_string_resource, canIncrement, canDecrement){
                    "${df.format(temperature)} ${temperatureUnit.shortHand()}"
                }
            }
            else -> {
            }
        }

    }

    /**
     * Exposed as LiveData so only this class can set values.
     */
    fun pressureMinThreshHold(): LiveData<IncrementalComponentData> {
        return pressureMinThreshHold
    }

    fun temperatureMaxThreshHold(): LiveData<IncrementalComponentData> {
        return temperatureMaxThreshHold
    }

    fun changeMinPressure(changeAction: IncrementComponentChangeAction){
        // INCREMENT maps to true and DECREMENT to false; this method does not rebuild the items
        // itself, they change only when the subscription in init emits.
        tireSensorSettingsUseCase.change(sensorSettings, MIN_PRESSURE, changeAction == IncrementComponentChangeAction.INCREMENT)
    }

    fun changeMaxTemperature(changeAction: IncrementComponentChangeAction){
        tireSensorSettingsUseCase.change(sensorSettings, MAX_TEMPERATURE, changeAction == IncrementComponentChangeAction.INCREMENT)
    }

    fun sendTireSensorSettings(){
        // Sends whatever sensorSettings holds, the defaults if no update has arrived yet.
        tireSensorSettingsUseCase.sendTireSettings(sensorSettings)
    }

    override fun onCleared() {
        // Disposed before the superclass cleanup so no later emission rebuilds items after the
        // view model is cleared.
        tireSensorSettingsObservable.dispose()
        super.onCleared()
    }

}

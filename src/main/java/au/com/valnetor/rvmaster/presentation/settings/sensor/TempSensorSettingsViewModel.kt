/*
 * Builds the rows of a settings screen that edits the minimum and maximum alarm thresholds of
 * assigned temperature sensors. Sensor slot emissions fill tempSensors with the assigned
 * temperature sensors. A new slot list, a Bluetooth state change or a local step each rebuild the
 * rows published through tempSensorSettings(). Each row's listeners find their sensor by MAC
 * address, step a threshold with increment or decrement, and write the copy back through
 * storeUpdatedSensor. After the first step, incoming slot lists are ignored, so local edits are
 * not replaced; sendTempSensorThresholds then hands the edited list to the use case.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.subscribe
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.sensor.TempSensorMeasurementType
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorThreshold
import au.com.valnetor.rvmaster.domain.sensor.settings.TempSensorSettingsUseCase
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.domain.util.replaceWhen
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.settings.sensor.temperaturesensors.TempSensorSettingsItem
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentChangeListener
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlin.math.roundToInt

@PerActivity
class TempSensorSettingsViewModel @Inject constructor(
    sensorSlotsObservable: Observable<List<SensorSlot>>,
    private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
    private val tempSensorSettingsUseCase: TempSensorSettingsUseCase,
    updateBluetoothConnectionStateUseCase: UpdateBluetoothConnectionStateUseCase,
    private val userSettingsRepository: UserSettingsRepository,
    supportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>
) : BaseViewModel() {

    /**
     * Becomes true only while the Bluetooth state is ReadyToUse; while false, every threshold
     * control is disabled and the step buttons are hidden.
     */
    private var enableNonCloudControls: Boolean = false
    private var tempSensorSettingsItem = MutableLiveData<List<TempSensorSettingsItem>>()
    /**
     * Starts from the stored preference, so the screen shows the saved choice before the user
     * touches the toggle.
     */
    private val showTempSensorsLiveData = MutableLiveData<Boolean>(userSettingsRepository.showTemperatureSensors)

    /**
     * Working copy that the listeners edit and that sendTempSensorThresholds sends;
     * storeUpdatedSensor clears and refills this same list instead of replacing it.
     */
    internal var tempSensors: MutableList<RvmnSensor.TemperatureSensor> = mutableListOf()
    /**
     * Set to false by any step button; within this class nothing sets it back to true, so from the
     * first step on, slot emissions no longer overwrite tempSensors.
     */
    internal var allowRemoteUpdates = true

    /**
     * Fed from the supported-features stream with whether the connected protocol supports
     * temperature sensors.
     */
    private val tempSensorSettingsVisibility = MutableLiveData<Boolean>()

    init {
        compositeDisposable.add(
            updateBluetoothConnectionStateUseCase.state().subscribeIoObserveMain()
                .subscribe {
                    // The rows are rebuilt from the current tempSensors so their enabled flags
                    // follow the new connection state.
                    enableNonCloudControls = it is BluetoothConnectionState.ReadyToUse
                    constructTempSensorSettingItems(tempSensors)
                }
        )

        compositeDisposable.add(sensorSlotsObservable.subscribeIoObserveMain()
            .filter { allowRemoteUpdates }
            .subscribe {
                // Keeps only temperature-sensor slots whose value is Assigned and unwraps each to
                // its sensor; empty or other slots are dropped, so an empty slot list yields no
                // rows.
                tempSensors = it.filter { it.sensorType == RvmnSensor.SensorType.TEMPERATURE_SENSOR && it.slotValue is SensorSlotValue.Assigned }
                    .map { it.slotValue as SensorSlotValue.Assigned }
                    .map { it.sensor }.map { it as RvmnSensor.TemperatureSensor }.toMutableList()
                constructTempSensorSettingItems(tempSensors)
            })

        // distinctUntilChanged runs before the map, so an emission with unchanged features is
        // dropped; the flag is delivered to the LiveData on the main thread.
        supportedFeaturesObservable
            .distinctUntilChanged()
            .map { it.temperatureSensors }
            .observeOn(AndroidSchedulers.mainThread())
            .let {
                compositeDisposable.add(it.subscribe(tempSensorSettingsVisibility))
            }
    }

    internal fun getTemperatureScale(): TemperatureScale = getTemperatureScaleUseCase.getTemperatureScale()

    /**
     * Rebuilds every row from scratch and replaces the whole list in one assignment, so observers
     * always receive a complete list.
     */
    private fun constructTempSensorSettingItems(slots: List<RvmnSensor.TemperatureSensor>) {
        val newItems = mutableListOf<TempSensorSettingsItem>()
        slots.forEach { sensor ->
            with(sensor.data) {
                val tempMax =
                    maxThreshold.getValue(getTemperatureScale())
                val tempMin =
                    minThreshold.getValue(getTemperatureScale())

                // A threshold can be edited only when it is in the On state and the Bluetooth link
                // is ready.
                val enableMin = minThreshold is TemperatureSensorThreshold.On && enableNonCloudControls
                val enableMax = maxThreshold is TemperatureSensorThreshold.On && enableNonCloudControls
                // A five-degree gap is kept between min and max. With min 18 and max 25, 18 < 20
                // and 25 > 23, so both buttons show. With min 21, 21 < 20 fails, and raising the
                // min is hidden.
                val showMinIncrement = tempMin < tempMax - 5 && enableNonCloudControls
                val showMaxDecrement = tempMax > tempMin + 5 && enableNonCloudControls

                // Titles show the threshold rounded to a whole degree in the current scale.
                val min = minThreshold.getValue(getTemperatureScale()).roundToInt()
                val max = maxThreshold.getValue(getTemperatureScale()).roundToInt()

                // The label lambda shows the rounded value with the scale's short form, or the
                // text Off when the threshold is not On.
                val minTitle = IncrementalComponentData(R.string.incremental_component_title_min, showMinIncrement, enableMin) {
                    if (minThreshold is TemperatureSensorThreshold.On) "$min ${getTemperatureScale().shortHand()}"
                    else "Off"
                }
                val maxTitle = IncrementalComponentData(R.string.incremental_component_title_max, enableMax, showMaxDecrement) {
                    if (maxThreshold is TemperatureSensorThreshold.On) "$max ${getTemperatureScale().shortHand()}"
                    else "Off"
                }

                val minListener = object : IncrementalComponentChangeListener {
                    override fun onIncrement() {
                        allowRemoteUpdates = false
                        // The sensor is looked up again by MAC address, because the captured
                        // sensor may be stale after an earlier step; if no match is found, the tap
                        // does nothing.
                        tempSensors.find { it.macAddress == sensor.macAddress }?.let {
                            increment(TempSensorMeasurementType.MIN, it)
                        }
                    }

                    override fun onDecrement() {
                        allowRemoteUpdates = false
                        tempSensors.find { it.macAddress == sensor.macAddress }?.let {
                            decrement(TempSensorMeasurementType.MIN, it)
                        }
                    }
                }

                val maxListener = object : IncrementalComponentChangeListener {
                    override fun onIncrement() {
                        allowRemoteUpdates = false
                        tempSensors.find { it.macAddress == sensor.macAddress }?.let {
                            increment(TempSensorMeasurementType.MAX, it)
                        }
                    }

                    override fun onDecrement() {
                        allowRemoteUpdates = false
                        tempSensors.find { it.macAddress == sensor.macAddress }?.let {
                            decrement(TempSensorMeasurementType.MAX, it)
                        }
                    }
                }

                val locationName = sensor.location.name
                newItems.add(
                    TempSensorSettingsItem(
                        locationName,
                        minTitle,
                        maxTitle,
                        minListener,
                        maxListener
                    )
                )
            }
        }

        tempSensorSettingsItem.value = newItems
    }

    /**
     * Raising the min is guarded by the same five-degree gap that the row uses; raising the max
     * has no guard here.
     */
    internal fun increment(tempSensorMeasurementType: TempSensorMeasurementType, tempSensor: RvmnSensor.TemperatureSensor) {
        with(tempSensor.data) {
            val newData = when (tempSensorMeasurementType) {
                TempSensorMeasurementType.MIN -> {
                    val tempMax = maxThreshold.getValue(getTemperatureScale())
                    val tempMin = minThreshold.getValue(getTemperatureScale())
                    // When the gap is too small, the current min is kept. The clone and store
                    // still run, so the rows are rebuilt anyway.
                    val newMin = if (tempMin < tempMax - 5) minThreshold.getNextValue(1, getTemperatureScale()) else tempMin
                    tempSensor.data.clone(newMin, tempMax, getTemperatureScale())
                }
                TempSensorMeasurementType.MAX -> {
                    // Asks the max threshold for its value one step up in the current scale, while
                    // the min is kept as it is.
                    val tempMax = maxThreshold.getNextValue(1, getTemperatureScale())
                    val tempMin = minThreshold.getValue(getTemperatureScale())
                    tempSensor.data.clone(tempMin, tempMax, getTemperatureScale())
                }
            }
            storeUpdatedSensor(tempSensor.copy(data = newData))
        }
    }

    /**
     * Mirrors increment: lowering the max keeps the five-degree gap, and lowering the min is
     * applied without a check.
     */
    internal fun decrement(tempSensorMeasurementType: TempSensorMeasurementType, tempSensor: RvmnSensor.TemperatureSensor) {
        with(tempSensor.data) {
            val newData = when (tempSensorMeasurementType) {
                TempSensorMeasurementType.MIN -> {
                    val tempMax = maxThreshold.getValue(getTemperatureScale())
                    val tempMin = minThreshold.getNextValue(-1, getTemperatureScale())
                    tempSensor.data.clone(tempMin, tempMax, getTemperatureScale())

                }
                TempSensorMeasurementType.MAX -> {
                    val tempMax = maxThreshold.getValue(getTemperatureScale())
                    val tempMin = minThreshold.getValue(getTemperatureScale())

                    // With min 20 and max 25, 25 > 25 fails, so the max stays at 25.
                    val newMax = if (tempMax > tempMin + 5) maxThreshold.getNextValue(-1, getTemperatureScale()) else tempMax
                    tempSensor.data.clone(tempMin, newMax, getTemperatureScale())

                }
            }

            storeUpdatedSensor(tempSensor.copy(data = newData))
        }
    }

    /**
     * Swaps in the edited sensor, then rebuilds the rows so the new values appear on screen.
     */
    private fun storeUpdatedSensor(tempSensor: RvmnSensor.TemperatureSensor) {
        // Matches by MAC address, so only the entry for that sensor is replaced.
        val newSensors = tempSensors.replaceWhen(tempSensor) { it.macAddress == tempSensor.macAddress }
        tempSensors.clear()
        tempSensors.addAll(newSensors)
        constructTempSensorSettingItems(tempSensors)
    }

    fun tempSensorSettings(): LiveData<List<TempSensorSettingsItem>> {
        return tempSensorSettingsItem
    }

    /**
     * Sends the locally edited tempSensors together with the current temperature scale.
     */
    fun sendTempSensorThresholds() {
        tempSensorSettingsUseCase.sendTempSensorThresholds(tempSensors, getTemperatureScale())
    }

    /**
     * Saves the choice to the user settings first, then updates the LiveData that the screen
     * observes.
     */
    fun onTempSensorVisibilityChanged(
        show: Boolean
    ) {
        if (show) onTempSensorsEnabled() else onTempSensorsDisabled()
    }

    private fun onTempSensorsEnabled() {
        userSettingsRepository.showTemperatureSensors = true
        showTempSensorsLiveData.value = true
    }

    private fun onTempSensorsDisabled() {
        userSettingsRepository.showTemperatureSensors = false
        showTempSensorsLiveData.value = false
    }

    fun showTempSensors(): LiveData<Boolean> = showTempSensorsLiveData

    /**
     * Each call wraps the flag in a new mapped LiveData, turning true into VISIBLE and false into
     * GONE.
     */
    fun tempSensorSettingsVisibility(): LiveData<Int> = Transformations.map(tempSensorSettingsVisibility) {
        if (it) View.VISIBLE else View.GONE
    }

    /**
     * Exposes two view ids from R as constants.
     */
    companion object {
        const val TEMP_SENSOR_DISABLED = R.id.temp_sensor_disable
        const val TEMP_SENSOR_ENABLED = R.id.temp_sensor_enable
    }
}

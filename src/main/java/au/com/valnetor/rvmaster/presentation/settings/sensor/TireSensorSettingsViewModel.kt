/*
 * Backs the tire sensor settings screen: it turns threshold settings into two stepper controls,
 * one for minimum pressure and one for maximum temperature, and it keeps the per-axle visibility
 * choices. Three subscriptions made in init drive it. The Bluetooth state stream decides whether
 * the steppers are enabled. The local settings stream supplies new threshold values. The
 * supported-features stream shows or hides the whole section. Both controls are rebuilt only when
 * one of the first two streams emits, and change and send calls act on the last settings that were
 * rebuilt.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor

import android.view.View

import androidx.annotation.VisibleForTesting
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
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.sensor.TireSensorThresholdType
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration
import au.com.valnetor.rvmaster.domain.sensor.settings.RefreshCommonAppSettingsUseCase
import au.com.valnetor.rvmaster.domain.sensor.settings.TireSensorSettingsUseCase
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.util.inFahrenheit
import au.com.valnetor.rvmaster.presentation.util.getInPsi
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementComponentChangeAction
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.math.RoundingMode
import java.text.DecimalFormat

import javax.inject.Inject
import javax.inject.Named

import kotlin.math.roundToInt

import timber.log.Timber

@PerActivity
class TireSensorSettingsViewModel @Inject constructor(
    private val tireSensorSettingsUseCase: TireSensorSettingsUseCase,
    private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
    private val getPressureScaleUseCase: GetPressureScaleUseCase,
    private val refreshCommonAppSettingsUseCase: RefreshCommonAppSettingsUseCase,
    updateBluetoothConnectionStateUseCase: UpdateBluetoothConnectionStateUseCase,
    private val userSettingsRepository: UserSettingsRepository,
    @Named("TIRE_SENSOR_CONFIG") private val tireSensorConfiguration: TireSensorConfiguration?,
    supportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>
) : BaseViewModel() {

    /**
     * False until the Bluetooth state is ReadyToUse; it is ANDed into every canIncrement and
     * canDecrement, so all steppers stay disabled without a ready connection.
     */
    private var enableNonCloudControls: Boolean = false

    private var tirePressureMinThreshHold: MutableLiveData<IncrementalComponentData> = MutableLiveData()
    private var tireTemperatureMaxThreshHold: MutableLiveData<IncrementalComponentData> = MutableLiveData()

    /**
     * The settings that the change and send calls pass on; each sensorSettingsUpdate replaces
     * them.
     */
    private var transientCommonAppSettings: CommonAppSettings =
        tireSensorSettingsUseCase.initialCommonAppSettings

    private val incrementalSectionList: List<TireSensorThresholdType> =
        listOf(
            TireSensorThresholdType.MIN_PRESSURE,
            TireSensorThresholdType.MAX_TEMPERATURE
        )
    /**
     * Holds the last value from the local settings stream, so a Bluetooth state change can rebuild
     * the controls with up-to-date thresholds.
     */
    private var currentTireSensorSettings = transientCommonAppSettings

    /**
     * With no configuration, both middle and rear count as absent, which makes isSingleAxle true.
     */
    val hasMiddleAxle: Boolean = tireSensorConfiguration?.hasMiddleAxle ?: false
    val hasRearAxle: Boolean = tireSensorConfiguration?.hasRearAxle ?: false
    val isSingleAxle = hasMiddleAxle.not() && hasRearAxle.not()

    private val frontAxleVisibleLiveData = MutableLiveData(userSettingsRepository.showFrontAxle)
    private val middleAxleVisibleLiveData = MutableLiveData(userSettingsRepository.showMiddleAxle)
    private val rearAxleVisibleLiveData = MutableLiveData(userSettingsRepository.showRearAxle)
    /**
     * The false start value is overwritten right away by updateAnyAxleVisibleLiveData in init.
     */
    private val anyAxleVisibleLiveData = MutableLiveData(false)
    /**
     * Has no value until the supported-features stream emits, so the mapped visibility stays unset
     * until then.
     */
    private val tireSensorSettingsVisibility = MutableLiveData<Boolean>()

    init {
        updateAnyAxleVisibleLiveData()

        compositeDisposable.add(
            updateBluetoothConnectionStateUseCase.state()
                .subscribeIoObserveMain()
                .subscribe {
                    // Any state other than ReadyToUse disables the controls; the rebuild refreshes
                    // the enabled flags even when the thresholds have not changed.
                    enableNonCloudControls = it is BluetoothConnectionState.ReadyToUse
                    sensorSettingsUpdate(currentTireSensorSettings)
                }
        )

        compositeDisposable.add(
            tireSensorSettingsUseCase.observeLocalTireSensorSettingUpdates()
                .subscribeIoObserveMain()
                .subscribe(
                    { tireSensorSettings ->
                        currentTireSensorSettings = tireSensorSettings
                        sensorSettingsUpdate(tireSensorSettings)
                    },
                    { Timber.e(it) }
                )
        )
        // distinctUntilChanged drops repeated feature sets, and only the tireSensors flag reaches
        // the visibility LiveData, on the main thread.
        compositeDisposable.add(
            supportedFeaturesObservable
                .distinctUntilChanged()
                .map { it.tireSensors }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tireSensorSettingsVisibility)
        )
    }

    /**
     * Read again on every rebuild, so a changed unit setting shows on the next rebuild.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getPressureUnit(): PressureUnit = getPressureScaleUseCase.getPressureScale()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getTemperatureUnit(): TemperatureScale = getTemperatureScaleUseCase.getTemperatureScale()

    /**
     * Stores the settings used by later change and send calls, then rebuilds both stepper controls
     * from them.
     */
    private fun sensorSettingsUpdate(tireSensorSettings: CommonAppSettings) {
        transientCommonAppSettings = tireSensorSettings

        incrementalSectionList.forEach {
            constructTireSensorSettingsControls(transientCommonAppSettings, it)
        }
    }

    private fun constructTireSensorSettingsControls(
        tireSensorSettings: CommonAppSettings,
        updatedSection: TireSensorThresholdType
    ) {
        // Two decimals at most, with no trailing zeros, always rounded up: 32.001 prints as
        // "32.01" and 32.0 as "32".
        val decimalFormat = DecimalFormat("#.##").apply {
            roundingMode = RoundingMode.CEILING
        }

        // The temperature is passed through getInBoundTemperatureValue before conversion, then
        // rounded to a whole number; roundToInt rounds ties upward, so 68.5 becomes 69.
        val tireMaximumTemperatureCelsius =
            CommonAppSettings.getInBoundTemperatureValue(tireSensorSettings.maximumThresholdTireTemperature)
        val tireTemp = when (getTemperatureUnit()) {
            TemperatureScale.CELSIUS -> tireMaximumTemperatureCelsius.toFloat().roundToInt()
            TemperatureScale.FAHRENHEIT -> tireMaximumTemperatureCelsius.toFloat()
                .inFahrenheit
                .roundToInt()
        }

        // Computed for both sections but used only by MIN_PRESSURE, where it is converted to psi
        // if that unit is selected.
        var tirePressureKPa = tireSensorSettings.tirePressureForUnitInKpa(getPressureUnit())

        var canIncrement: Boolean
        var canDecrement = false

        when (updatedSection) {
            TireSensorThresholdType.MIN_PRESSURE -> {
                canIncrement = tireSensorSettingsUseCase.canIncrement(tireSensorSettings, TireSensorThresholdType.MIN_PRESSURE)
                        && enableNonCloudControls
                canDecrement = tireSensorSettingsUseCase.canDecrement(tireSensorSettings, TireSensorThresholdType.MIN_PRESSURE)
                        && enableNonCloudControls
                tirePressureKPa = when (getPressureUnit()) {
                    PressureUnit.KPA -> tirePressureKPa
                    PressureUnit.PSI -> getInPsi(tirePressureKPa)
                }

                // The label is an empty string resource; the text lambda calls getPressureUnit
                // each time it runs, and the printed value is followed by a space and the unit's
                // shortHand.
                tirePressureMinThreshHold.value =
                    IncrementalComponentData(
                        R.string.empty_string_resource,
                        canIncrement,
                        canDecrement,
                        {
                            decimalFormat.format(tirePressureKPa) + " " + getPressureUnit().shortHand()
                        }
                    )
            }
            TireSensorThresholdType.MAX_TEMPERATURE -> {
                canIncrement = tireSensorSettingsUseCase.canIncrement(tireSensorSettings, TireSensorThresholdType.MAX_TEMPERATURE)
                        && enableNonCloudControls
                canDecrement = (tireSensorSettingsUseCase.canDecrement(tireSensorSettings, TireSensorThresholdType.MAX_TEMPERATURE)
                        && enableNonCloudControls) || canDecrement

                // tireTemp is already an Int, so the formatter prints a whole number.
                tireTemperatureMaxThreshHold.value =
                    IncrementalComponentData(R.string.empty_string_resource, canIncrement, canDecrement, {
                        decimalFormat.format(tireTemp) +
                                " " + getTemperatureUnit().shortHand()
                    })
            }
        }
    }

    /**
     * The repository is written before updateAnyAxleVisibleLiveData runs, because that method
     * reads the repository rather than the LiveData; the opposite order would compute from the
     * stale value.
     */
    fun onFrontAxleVisibilitySet(isVisible: Boolean) {
        userSettingsRepository.showFrontAxle = isVisible
        frontAxleVisibleLiveData.value = isVisible
        updateAnyAxleVisibleLiveData()
    }

    fun onMiddleAxleVisibilitySet(isVisible: Boolean) {
        userSettingsRepository.showMiddleAxle = isVisible
        middleAxleVisibleLiveData.value = isVisible
        updateAnyAxleVisibleLiveData()
    }

    fun onRearAxleVisibilitySet(isVisible: Boolean) {
        userSettingsRepository.showRearAxle = isVisible
        rearAxleVisibleLiveData.value = isVisible
        updateAnyAxleVisibleLiveData()
    }

    /**
     * Each of the three calls persists its value and recomputes the combined flag, so
     * anyAxleVisible may emit three times.
     */
    fun onAllAxlesVisibilitySet(isVisible: Boolean) {
        onFrontAxleVisibilitySet(isVisible)
        onMiddleAxleVisibilitySet(isVisible)
        onRearAxleVisibilitySet(isVisible)
    }

    /**
     * The front axle always counts, but a stored true for the middle or rear axle counts only if
     * the configuration has that axle. For example, front false, middle true with no middle axle,
     * and rear false gives false.
     */
    private fun updateAnyAxleVisibleLiveData() {
        anyAxleVisibleLiveData.value =
            userSettingsRepository.showFrontAxle
                    || (userSettingsRepository.showMiddleAxle && hasMiddleAxle)
                    || (userSettingsRepository.showRearAxle && hasRearAxle)
    }

    fun tirePressureMinThreshHold(): LiveData<IncrementalComponentData> =
        tirePressureMinThreshHold

    fun tireTemperatureMaxThreshHold(): LiveData<IncrementalComponentData> =
        tireTemperatureMaxThreshHold

    /**
     * Passes true only for INCREMENT; any other action passes false. No LiveData is updated here,
     * so the stepper changes only when one of the streams emits again.
     */
    fun changeMinTirePressure(changeAction: IncrementComponentChangeAction) {
        tireSensorSettingsUseCase.change(
            transientCommonAppSettings, TireSensorThresholdType.MIN_PRESSURE,
            changeAction == IncrementComponentChangeAction.INCREMENT
        )
    }

    /**
     * Behaves like changeMinTirePressure but for the maximum temperature threshold.
     */
    fun changeMaxTireTemperature(changeAction: IncrementComponentChangeAction) {
        tireSensorSettingsUseCase.change(
            transientCommonAppSettings, TireSensorThresholdType.MAX_TEMPERATURE,
            changeAction == IncrementComponentChangeAction.INCREMENT
        )
    }

    /**
     * Sends the settings from the last rebuild, not a fresh copy.
     */
    fun sendTireSensorSettings() {
        tireSensorSettingsUseCase.sendTireSettings(transientCommonAppSettings)
    }

    /**
     * These casts expose the mutable holders as read-only LiveData.
     */
    fun frontAxleVisible() = frontAxleVisibleLiveData as LiveData<Boolean>

    fun middleAxleVisible() = middleAxleVisibleLiveData as LiveData<Boolean>

    fun rearAxleVisible() = rearAxleVisibleLiveData as LiveData<Boolean>

    fun anyAxleVisible() = anyAxleVisibleLiveData as LiveData<Boolean>

    /**
     * Only starts the refresh; any new values show up only if they reach the local settings
     * stream.
     */
    fun requestTireSensorThresholds() {
        refreshCommonAppSettingsUseCase.refreshCommonAppSettings()
    }

    /**
     * Each call returns a new mapped LiveData; true maps to VISIBLE and false to GONE.
     */
    fun tireSensorSettingsVisibility(): LiveData<Int> = Transformations.map(tireSensorSettingsVisibility) {
        if (it) View.VISIBLE else View.GONE
    }
}

/*
 * Turns a stream of GoPower controller snapshots into display strings and visibility flags for a
 * solar screen, and sends status, history and clear-history messages through the transport use
 * case. Each emission is cached, the comms-loss flag and the warning, clear-button and
 * battery-temperature flags are set from it, and then updateSolarValues rebuilds the status and
 * history items from that cache. The temperature scale is read again on every render, so
 * re-rendering from the cache picks up the current setting. The subscription starts when the view
 * model is built and is disposed in onCleared.
 */
package au.com.valnetor.rvmaster.presentation.energy.gopower

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.application.extensions.mapIfNotNull
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerClearSolarHistoryCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarHistoryRequest
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarStatusRequest
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerCommunicationStatus
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedInt
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedValue
import au.com.valnetor.rvmaster.domain.validatedtypes.asFormattedString
import au.com.valnetor.rvmaster.domain.validatedtypes.validatedValueOrDefault
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import au.com.valnetor.rvmaster.presentation.energy.gopower.model.GoPowerDisplayInformation
import au.com.valnetor.rvmaster.presentation.energy.gopower.model.SolarHistoryViewItem
import au.com.valnetor.rvmaster.presentation.util.getInFahrenheit

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import kotlin.math.roundToInt

class GoPowerViewModel @Inject constructor(
    goPowerObservable: Observable<NullableWrapper<GoPower>>,
    @param:Named("TRANSPORT_ACTION_USE_CASE") private val transportUseCase: TransportActionable,
    private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
    private val connectionStateObserver: BluetoothConnectionStateObserver
) : ViewModel() {

    /**
     * Snapshot from the latest emission, read by updateSolarValues; while it is null every value
     * renders as "--".
     */
    private var lastKnownGoPower: GoPower? = null
    /**
     * Set only for COMPLETE_COMMS_LOSS; while true, validateGoPowerValue returns "--" for every
     * value and the controller temperature is dropped.
     */
    private var communicationLoss = false
    /**
     * A getter, not a stored value: each access asks the use case, so a scale changed elsewhere
     * shows on the next render.
     */
    private val temperatureScale: TemperatureScale
        get() = getTemperatureScaleUseCase.getTemperatureScale()

    private val goPowerDisplayInformationMutableLiveData =
        MutableLiveData<GoPowerDisplayInformation>()
    private val solarHistoryMutableLiveData = MutableLiveData<SolarHistoryViewItem>()
    /**
     * Starts GONE so no warning appears before the first snapshot arrives.
     */
    private val warningVisibilityMutableLiveData = MutableLiveData<Int>().apply { value = View.GONE }
    /**
     * Starts disabled until a snapshot carries a status and no comms loss.
     */
    private val clearHistoryButtonEnabledMutableLiveData = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * Starts GONE until a snapshot decides otherwise.
     */
    private val batteryTemperatureVisibilityMutableLiveData = MutableLiveData<Int>().apply {
        value = View.GONE
    }

    /**
     * Re-renders from the cached snapshot without waiting for a new emission.
     */
    fun onViewResumed() {
        updateSolarValues()
    }

    fun goPowerStatus(): LiveData<GoPowerDisplayInformation> = goPowerDisplayInformationMutableLiveData

    fun solarHistory(): LiveData<SolarHistoryViewItem> = solarHistoryMutableLiveData

    fun warningVisibility(): LiveData<Int> = warningVisibilityMutableLiveData

    fun clearHistoryButtonEnabled(): LiveData<Boolean> = clearHistoryButtonEnabledMutableLiveData

    fun batteryTemperatureVisibility(): LiveData<Int> = batteryTemperatureVisibilityMutableLiveData

    /**
     * Subscribes in a property initializer, so the stream starts at construction; initializers run
     * in declaration order, which places this after the LiveData fields it writes. Setting
     * LiveData.value this way needs emissions on the main thread.
     */
    private val solarDisposable = goPowerObservable
        .mapIfNotNull { it.value }
        .subscribe { goPower ->
            lastKnownGoPower = goPower
            // Other communication statuses leave values visible.
            communicationLoss =
                goPower?.solarStatus?.communicationStatus == SolarControllerCommunicationStatus.COMPLETE_COMMS_LOSS
            // A null status and an empty fault list both hide the warning.
            warningVisibilityMutableLiveData.value =
                if (goPower?.solarStatus?.faults?.isNotEmpty() == true) View.VISIBLE else View.GONE
            // Needs both a status and no comms loss; a snapshot with history but a null status
            // keeps the button disabled.
            clearHistoryButtonEnabledMutableLiveData.value =
                !communicationLoss && goPower?.solarStatus != null
            // Hidden only when the sensor is known to be absent
            batteryTemperatureVisibilityMutableLiveData.value =
                if (goPower?.solarStatus?.batteryTemperatureSensorPresent?.state?.pendingOrActualState?.validatedValueOrDefault(
                        true
                    ) == false
                ) View.GONE else View.VISIBLE
            // Runs after the flags are set, so validateGoPowerValue sees the new
            // communicationLoss.
            updateSolarValues()
        }

    /**
     * Stops the subscription from writing to LiveData after the view model is cleared.
     */
    override fun onCleared() {
        solarDisposable.dispose()
    }

    /**
     * Both requests are sent only when the connection observer reports local readiness; otherwise
     * the call does nothing.
     */
    fun onGoPowerSectionShown() {
        if (connectionStateObserver.isLocallyReadyToUse()) {
            transportUseCase.sendRequest(GoPowerSolarStatusRequest())
            transportUseCase.sendRequest(GoPowerSolarHistoryRequest())
        }
    }

    /**
     * Has no readiness check of its own; clearHistoryButtonEnabled is the state the view can use
     * to gate it.
     */
    fun onClearSolarHistoryButtonClicked() {
        transportUseCase.sendCommand(GoPowerClearSolarHistoryCommand())
    }

    /**
     * Volts and amps use one decimal and history values use DEFAULT_PATTERN. Battery temperature
     * needs a ValidatedInt.Valid and the controller temperature a ValidatedFloat.Valid, which is
     * rounded; for example, 25.6 in Celsius shows as "26" followed by the scale's short form, and
     * any other state shows "--" with it.
     */
    private fun updateSolarValues() {
        // Display Solar Status
        goPowerDisplayInformationMutableLiveData.value =
            GoPowerDisplayInformation(
                inputVoltageString = lastKnownGoPower?.solarStatus?.inputVoltage.validateGoPowerValue(
                    VOLTS_CURRENT_PATTERN
                ),
                inputCurrentString = lastKnownGoPower?.solarStatus?.inputCurrent.validateGoPowerValue(
                    VOLTS_CURRENT_PATTERN
                ),
                outputVoltageString = lastKnownGoPower?.solarStatus?.outputVoltage.validateGoPowerValue(
                    VOLTS_CURRENT_PATTERN
                ),
                outputCurrentString = lastKnownGoPower?.solarStatus?.outputCurrent.validateGoPowerValue(
                    VOLTS_CURRENT_PATTERN
                ),
                batteryTemperatureString = "${(lastKnownGoPower?.solarStatus?.batteryTemperature as? ValidatedInt.Valid)
                    ?.let { temperature ->
                        when (temperatureScale) {
                            TemperatureScale.CELSIUS -> temperature.value.toInt().toString()
                            TemperatureScale.FAHRENHEIT -> getInFahrenheit(
                                temperature.value.toInt()
                            ).roundToInt().toString()
                        }
                    } ?: INVALID_VALUE} ${temperatureScale.shortHand()}"

            )

        // Display Solar History
        solarHistoryMutableLiveData.value = SolarHistoryViewItem(
            lastKnownGoPower?.solarHistory?.todayAmpHours.validateGoPowerValue(),
            lastKnownGoPower?.solarHistory?.yesterdayAmpHours.validateGoPowerValue(),
            lastKnownGoPower?.solarHistory?.twoDaysAgoAmpHours.validateGoPowerValue(),
            lastKnownGoPower?.solarHistory?.lastSevenDaysAmpHours.validateGoPowerValue(),
            lastKnownGoPower?.solarHistory?.cumulativePowerGeneration.validateGoPowerValue(),
            lastKnownGoPower?.solarHistory?.totalOperatingDays.validateGoPowerValue(),
            "${(lastKnownGoPower?.solarHistory?.solarControllerTemperature?.takeIf {
                !communicationLoss
            } as? ValidatedFloat.Valid)?.let { temperature ->
                when (temperatureScale) {
                    TemperatureScale.CELSIUS -> temperature.value.roundToInt().toString()
                    TemperatureScale.FAHRENHEIT -> getInFahrenheit(temperature.value).roundToInt().toString()
                }
            } ?: INVALID_VALUE} ${temperatureScale.shortHand()}"
        )
    }

    /**
     * A null receiver or comms loss gives "--" before formatting is tried; otherwise
     * asFormattedString applies the pattern with "--" as its fallback.
     */
    private fun ValidatedValue<*>?.validateGoPowerValue(
        pattern: String = DEFAULT_PATTERN
    ) = if (communicationLoss || this == null) INVALID_VALUE else asFormattedString(
        defaultValue = INVALID_VALUE,
        pattern = pattern
    )

    private companion object {
        const val VOLTS_CURRENT_PATTERN = "%.1f"
        const val DEFAULT_PATTERN = "%d"
        // Shared placeholder for missing, invalid or comms-lost values.
        const val INVALID_VALUE = "--"
    }
}

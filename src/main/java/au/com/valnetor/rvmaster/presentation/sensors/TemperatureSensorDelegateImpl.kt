/*
 * Turns a stream of sensor slots and a flag for disabling non-cloud controls into LiveData for a
 * temperature sensor card: the sensor items, the card mode, the add button, the unpair section,
 * the add-sensor dialog and the free pairing locations. Construction subscribes at once through
 * refreshTemperatureSensors when the user setting allows it. Each combined emission then
 * recomputes every output on the main thread in updateTemperatureSensorsView. A second
 * subscription moves the dialog into an error mode when temperature pairing fails. User actions
 * toggle unpair mode, clear errors or forward pair and unpair requests to SensorUseCase, and
 * onCleared disposes both subscriptions.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.exception.sensors.SensorRequestException
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.sensor.SensorUseCase
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorLocation
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import au.com.valnetor.rvmaster.presentation.sensors.models.AddSensorDialogMode
import au.com.valnetor.rvmaster.presentation.sensors.models.SensorCardMode
import au.com.valnetor.rvmaster.presentation.sensors.models.TemperatureSensorItem
import au.com.valnetor.rvmaster.presentation.util.toDisplay

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

@PerFragment
class TemperatureSensorDelegateImpl @Inject constructor(
    errorStateObserver: ErrorStateObserver,
    private val sensorObservable: Observable<List<SensorSlot>>,
    private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
    private val sensorUseCase: SensorUseCase,
    @Named("DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE") private val disableNonCloudControlsObservable: Observable<Boolean>,
    private val userSettingsRepository: UserSettingsRepository
) : TemperatureSensorDelegate {

    /**
     * The getter reads the use case on every access, so each render and threshold check uses the
     * currently saved scale rather than a cached one.
     */
    private val temperatureScale: TemperatureScale
        get() = getTemperatureScaleUseCase.getTemperatureScale()
    private val isUnpairSectionVisible = MutableLiveData<Boolean>().applyValue(false)
    private val temperatureSensorItems = MutableLiveData<List<TemperatureSensorItem>>()
    /**
     * Used both as the starting mode and whenever no temperature sensor is assigned.
     */
    private val defaultScreenState = SensorCardMode.Normal(false, 0.5f)
    private val sensorCardMode = MutableLiveData<SensorCardMode>().applyValue(defaultScreenState)
    private val isAddButtonEnabled = MutableLiveData<Boolean>().applyValue(false)
    //If canAddSensors is false the add button stays disabled.
    private var canAddSensors: Boolean = false
    /**
     * The live combined subscription; it stays null while the show-temperature-sensors setting is
     * off.
     */
    private var sensorObserver: Disposable? = null
    private val addSensorDialogMode: MutableLiveData<AddSensorDialogMode> =
        MutableLiveData<AddSensorDialogMode>()
            .applyValue(AddSensorDialogMode.Normal)

    private val shouldDismissAddSensorDialog = MutableLiveData<Boolean>().applyValue(false)

    private val availablePairingLocations = MutableLiveData<List<TemperatureSensorLocation>>()

    /**
     * Kotlin runs initializers in declaration order, so the sensor subscription is made before
     * errorObserver below is built.
     */
    init {
        refreshTemperatureSensors()
    }

    /**
     * Every error state is logged first. The filter then keeps only a SensorRequestException for a
     * temperature sensor that carries a pairing location, and the remaining cast cannot fail.
     */
    private val errorObserver = errorStateObserver.stateFilteredSkipCurrent()
        .observeOnMainThread()
        .doOnNext { errorState ->
            when (errorState) {
                is SensorRequestException -> Timber.v("SensorRequestException. " +
                                                      "origin: ${errorState.origin} " +
                                                      "sensorType: ${errorState.sensorType}" +
                                                      " location: ${errorState.pairingSensorLocation}")
                else -> Timber.v("RvMasterException. origin: ${errorState.origin}")
            }
        }
        .filter {
            (it as? SensorRequestException)?.sensorType == RvmnSensor.SensorType.TEMPERATURE_SENSOR &&
                    (it as SensorRequestException?)?.pairingSensorLocation != null
        }
        .map { it as SensorRequestException }
        .subscribe { exception ->
            Timber.v("SensorRequestException. origin: ${exception.origin}")

            // The Error mode is sticky: updateTemperatureSensorsView keeps it through later
            // emissions until clearTemperatureSensorPairingErrorAndShouldDismissState or
            // addTemperatureSensor resets it.
            addSensorDialogMode.value = AddSensorDialogMode.Error(exception.displayMessageId)
        }


    /**
     * errorObserver is a val, so it is disposed but not nulled.
     */
    override fun onCleared() {
        sensorObserver?.dispose()
        sensorObserver = null
        errorObserver.dispose()
    }

    /**
     * The old subscription is disposed first so that repeated calls never stack subscriptions.
     * When the setting is off, the LiveData keep their last values.
     */
    override fun refreshTemperatureSensors() {
        sensorObserver?.dispose()
        sensorObserver = null
        if (userSettingsRepository.showTemperatureSensors) {
            // combineLatest emits nothing until both sources have emitted once, then re-emits the
            // latest pair whenever either one changes.
            sensorObserver = Observables
                .combineLatest(sensorObservable, disableNonCloudControlsObservable)
                .observeOnMainThread()
                .subscribe { (sensorSlots, forceDisableButtons) ->
                    updateTemperatureSensorsView(sensorSlots, forceDisableButtons)
                }
        }
    }

    private fun updateTemperatureSensorsView(sensorSlots: List<SensorSlot>, forceDisableButtons: Boolean = false) {
        val assignedTemperatureSensors = sensorSlots
            .filter {
                it.slotValue is SensorSlotValue.Assigned &&
                        (it.slotValue as SensorSlotValue.Assigned).sensor.type == RvmnSensor.SensorType.TEMPERATURE_SENSOR
            }
        // Pairing of any sensor type counts here, not just temperature sensors.
        val isPairing = sensorSlots.any { it.slotValue is SensorSlotValue.Pairing }
        // Every slot left by the filter is already Assigned, so this is true exactly when the list
        // is non-empty.
        val hasAssignedSensors = assignedTemperatureSensors.any { it.slotValue is SensorSlotValue.Assigned }
        // Priority runs top-down. With no sensors the mode is the default. Pairing or forced
        // disabling gives a disabled Normal. An existing Normal becomes Normal() with its default
        // arguments, and Unpair is kept. Example: if the card is in Unpair and pairing starts, the
        // card drops back to a disabled Normal.
        sensorCardMode.value = when {
            !hasAssignedSensors -> defaultScreenState
            isPairing -> SensorCardMode.Normal(false, 0.5f)
            forceDisableButtons -> SensorCardMode.Normal(false, 0.5f)
            sensorCardMode.value is SensorCardMode.Normal -> SensorCardMode.Normal()
            else -> sensorCardMode.value
        }

        val pairingSlots = sensorSlots.filter { it.slotValue is SensorSlotValue.Pairing }
        val isPairingTemperatureSensors = pairingSlots.any { it.sensorType == RvmnSensor.SensorType.TEMPERATURE_SENSOR }

        // A pending error outranks the pairing state, so the error stays visible while a pairing
        // is still reported.
        val newDialogMode = when {
            addSensorDialogMode.value is AddSensorDialogMode.Error -> {
                addSensorDialogMode.value
            }
            isPairingTemperatureSensors -> {
                AddSensorDialogMode.Pairing
            }
            else -> AddSensorDialogMode.Normal
        }

        // Dismiss the dialog once pairing has finished
        shouldDismissAddSensorDialog.value =
            addSensorDialogMode.value == AddSensorDialogMode.Pairing && newDialogMode == AddSensorDialogMode.Normal

        // This must come after the dismiss check, which compares the previous mode with the new
        // one.
        addSensorDialogMode.value = newDialogMode

        // Slots are selected by index range, so Empty slots in the temperature range count even
        // though they have no sensor type.
        val temperatureSensorSlots = sensorSlots.filter {
            RvmnSensor.SensorType.TEMPERATURE_SENSOR.sensorSlotRange.contains(it.sensorIndex)
        }

        val hasEmptySlots = temperatureSensorSlots.any { it.slotValue is SensorSlotValue.Empty }
        // Example: with one empty slot, no forced disabling and a different sensor pairing, this
        // is false.
        canAddSensors = hasEmptySlots && !forceDisableButtons && !isPairing
        // Adding is only offered in Normal mode. switchTemperatureSensorUnpairMode repeats this
        // check using the stored canAddSensors.
        isAddButtonEnabled.value = canAddSensors && sensorCardMode.value is SensorCardMode.Normal
        isUnpairSectionVisible.value = assignedTemperatureSensors.isNotEmpty()

        // Assumes every assigned sensor of the temperature type is a RvmnSensor.TemperatureSensor.
        val temperatureSensors = assignedTemperatureSensors.map {
            (it.slotValue as SensorSlotValue.Assigned).sensor as RvmnSensor.TemperatureSensor
        }

        // Offers only locations no assigned sensor uses. Example: with sensors at two locations,
        // those two are left out.
        availablePairingLocations.value =
            TemperatureSensorLocation.values().filter { locationValue ->
                temperatureSensors.map(RvmnSensor.TemperatureSensor::location).none { it == locationValue }
            }

        // Invalid data shows "-" and, below, never raises an alert.
        temperatureSensorItems.value = temperatureSensors.map { sensor ->
            val temperatureValue =
                if (sensor.isDataInvalid) "-" else sensor.data.temperature.toDisplay(
                    temperatureScale
                )

            val getTempAlertStatus = sensor.data

            // Both thresholds are checked in the current scale, so the alert matches the displayed
            // value.
            val isTemperatureAlert = when {
                sensor.isDataInvalid -> false
                getTempAlertStatus.isTempAboveMaxThreshold(temperatureScale) -> true
                getTempAlertStatus.isTempBelowMinThreshold(temperatureScale) -> true
                else -> false
            }

            // The trailing lambda unpairs by location id, so each item's action targets its own
            // sensor.
            TemperatureSensorItem(
                sensor.location,
                temperatureValue,
                sensorCardMode.value is SensorCardMode.Unpair,
                isTemperatureAlert,
                forceDisableButtons
            ) {
                unpairTemperatureSensor(sensor.location.id)
            }
        }
    }

    /**
     * Only forwards to the use case. The card updates when sensorObservable emits again.
     */
    internal fun unpairTemperatureSensor(temperatureSensorId: Int) {
        sensorUseCase.unpairTemperatureSensor(temperatureSensorId)
    }

    /**
     * All getters return the mutable holders typed as LiveData, so observers cannot set values.
     */
    override fun temperatureSensors(): LiveData<List<TemperatureSensorItem>> {
        return temperatureSensorItems
    }

    override fun isAddTemperatureSensorButtonEnabled(): LiveData<Boolean> {
        return isAddButtonEnabled
    }

    override fun temperatureSensorScreenPairingState(): LiveData<SensorCardMode> {
        return sensorCardMode
    }

    override fun isTemperatureSensorUnpairSectionVisible(): LiveData<Boolean> {
        return isUnpairSectionVisible
    }

    override fun addTemperatureSensorDialogMode(): LiveData<AddSensorDialogMode> {
        return addSensorDialogMode
    }

    override fun shouldDismissAddTemperatureSensorDialog(): LiveData<Boolean> {
        return shouldDismissAddSensorDialog
    }

    override fun availableTemperatureSensorPairingLocations(): LiveData<List<TemperatureSensorLocation>> {
        return availablePairingLocations
    }

    /**
     * Nothing happens while the mode is still null. isButtonEnabled carries over, and Normal
     * receives its default second argument.
     */
    override fun switchTemperatureSensorUnpairMode() {
        sensorCardMode.value?.let { mode ->
            val newMode = when (mode) {
                is SensorCardMode.Normal ->  // Switch to unpair mode
                    SensorCardMode.Unpair(mode.isButtonEnabled)
                is SensorCardMode.Unpair -> // Back to normal mode
                    SensorCardMode.Normal(mode.isButtonEnabled)
            }
            sensorCardMode.value = newMode
            // Entering Unpair disables adding. Leaving it restores the last computed canAddSensors
            // without waiting for new slot data.
            isAddButtonEnabled.value = canAddSensors && sensorCardMode.value is SensorCardMode.Normal
            // The cached items are rewritten locally so that the unpair flag follows the mode at
            // once. If no items exist yet, this is skipped.
            temperatureSensorItems.value?.let { sensors ->
                temperatureSensorItems.value = sensors.map {
                    if (newMode is SensorCardMode.Normal)
                        it.copy(isUnpairing = false)
                    else it.copy(isUnpairing = true)
                }
            }
        }
    }

    /**
     * Only an Error is reset, so a Pairing dialog mode survives this call.
     */
    override fun clearTemperatureSensorPairingErrorAndShouldDismissState() {
        if (addSensorDialogMode.value is AddSensorDialogMode.Error) {
            addSensorDialogMode.value = AddSensorDialogMode.Normal
        }
        shouldDismissAddSensorDialog.value = false
    }

    /**
     * Clearing first stops a stale Error from outranking Pairing when the next slot update
     * arrives.
     */
    override fun addTemperatureSensor(sensorLocation: TemperatureSensorLocation) {
        clearTemperatureSensorPairingErrorAndShouldDismissState()
        sensorUseCase.pairTemperatureSensor(sensorLocation, null, null)
    }
}

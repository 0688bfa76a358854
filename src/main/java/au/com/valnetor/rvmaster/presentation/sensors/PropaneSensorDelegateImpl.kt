/*
 * Turns the live list of sensor slots, combined with a flag that disables non-cloud controls, into
 * LiveData state for the propane sensor card: the card mode, the add-sensor dialog mode, whether
 * the dialog should dismiss, the add button, the unpair section and the list of sensor items. The
 * constructor starts three subscriptions: BLE protocol features control whether the section is
 * visible, the combined sensor stream drives updatePropaneSensorsView, and the error stream pushes
 * propane pairing failures into the dialog. Pairing and unpairing go through SensorUseCase, and
 * their results come back as new slot lists on the sensor stream. onCleared disposes all three
 * subscriptions.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.domain.exception.sensors.SensorRequestException
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.PropaneFuelTankLevel
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.sensor.SensorUseCase
import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorTankSize
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.presentation.energy.model.PropaneSensorItem
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import au.com.valnetor.rvmaster.presentation.sensors.models.AddSensorDialogMode
import au.com.valnetor.rvmaster.presentation.sensors.models.SensorCardMode

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import unsigned.toUint

class PropaneSensorDelegateImpl @Inject constructor(
    errorStateObserver: ErrorStateObserver,
    sensorObservable: Observable<List<SensorSlot>>,
    private val sensorUseCase: SensorUseCase,
    private val enabledFeatures: EnabledFeatures,

    @Named("DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE")
    private val disableNonCloudControlsObservable: Observable<Boolean>,

    bleProtocolSupportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>
) : PropaneSensorDelegate {

    private val sensorObservable: Observable<List<SensorSlot>> = sensorObservable
    private val propaneSensorItems = MutableLiveData<List<PropaneSensorItem>>()

    private val isPropaneSensorSectionVisible = MutableLiveData<Boolean>()

    /**
     * Shown whenever no propane sensor is assigned: the button is disabled and drawn at half
     * alpha.
     */
    private val defaultScreenState =
        SensorCardMode.Normal(false, 0.5f)

    private val isAddButtonEnabled = MutableLiveData<Boolean>()
        .applyValue(false)

    private val sensorCardMode = MutableLiveData<SensorCardMode>()
        .applyValue(defaultScreenState)

    private val addSensorDialogMode = MutableLiveData<AddSensorDialogMode>()
        .applyValue(AddSensorDialogMode.Normal)

    private val shouldDismissAddSensorDialog = MutableLiveData<Boolean>()
        .applyValue(false)

    private val isUnpairSectionVisible = MutableLiveData<Boolean>()
        .applyValue(false)

    /**
     * Replaced on every refreshPropaneSensors call and disposed in onCleared.
     */
    private var sensorObserver: Disposable? = null
    /**
     * Cached from the last sensor update so switchPropaneSensorUnpairMode and addPropaneSensor can
     * work between stream emissions; both values stay at their defaults until the first update.
     */
    private var canAddSensors = false
    private var availablePairingLocations: List<PropaneSensorLocation> = emptyList()

    private val supportedFeaturesDisposable: Disposable
    private val errorObserver: Disposable

    init {
        // PROPANE SENSORS VISIBILITY
        supportedFeaturesDisposable = bleProtocolSupportedFeaturesObservable
            .observeOnMainThread()
            .subscribe {
                // The section is shown only when the protocol reports propane support and the
                // feature flag is also on.
                isPropaneSensorSectionVisible.value =
                    it.propaneSensors && enabledFeatures.arePropaneSensorsEnabled
            }

        // Starts the sensor subscription while the constructor runs, so the LiveData above fill in
        // as soon as both streams have emitted.
        refreshPropaneSensors()

        // ERROR OBSERVING
        errorObserver = errorStateObserver
            .stateFilteredSkipCurrent()
            .observeOnMainThread()
            .doOnNext {
                // Every error is logged, including errors that the filter below then drops.
                if (it is SensorRequestException) {
                    Timber.v(
                        "SensorRequestException. " +
                                "origin: ${it.origin} sensorType: ${it.sensorType} location: ${it.pairingSensorLocation}"
                    )
                } else {
                    Timber.v("RvMasterException. origin: ${it.origin}")
                }
            }
            .filter { rvException ->
                (rvException as? SensorRequestException)?.sensorType == RvmnSensor.SensorType.PROPANE_SENSOR &&
                        (rvException as SensorRequestException).pairingSensorLocation != null
            }
            .map {
                // The filter above only passes SensorRequestException, so this cast holds.
                it as SensorRequestException
            }
            .subscribe {
                Timber.v("SensorRequestException. origin: ${it.origin}")
                // The Error mode stays in place through later sensor updates until
                // clearPropaneSensorPairingErrorAndShouldDismissState resets it.
                addSensorDialogMode.value =
                    AddSensorDialogMode.Error(it.displayMessageId)
            }
    }

    override fun onCleared() {
        sensorObserver?.dispose()
        sensorObserver = null
        supportedFeaturesDisposable.dispose()
        errorObserver.dispose()
    }

    override fun refreshPropaneSensors() {
        // Disposing first ensures that repeated refreshes leave only one combined subscription
        // running.
        sensorObserver?.dispose()
        sensorObserver = null

        // combineLatest emits nothing until both sources have emitted at least once, and after
        // that it re-emits whenever either source emits.
        sensorObserver = Observables.combineLatest(
            sensorObservable,
            disableNonCloudControlsObservable,
        )
            .observeOnMainThread()
            .subscribe { (sensorSlotValues, disableNonCloudControls) ->
                updatePropaneSensorsView(
                    sensorSlots = sensorSlotValues,
                    disableNonCloudControls = disableNonCloudControls,
                )
            }
    }

    private fun updatePropaneSensorsView(
        sensorSlots: List<SensorSlot>,
        disableNonCloudControls: Boolean = false,
    ) {
        // Only slots that hold an assigned propane sensor; these drive the card mode, the unpair
        // section and the item list.
        val sensorSlotValues: List<SensorSlot> = sensorSlots.filter {
            it.slotValue is SensorSlotValue.Assigned &&
                    (it.slotValue as SensorSlotValue.Assigned).sensor.type == RvmnSensor.SensorType.PROPANE_SENSOR
        }
        // Pairing in any sensor type counts here, so pairing a different kind of sensor also
        // disables the propane controls.
        val anySensorInPairingState = sensorSlots.any {
            it.slotValue is SensorSlotValue.Pairing
        }

        // Order matters: with no assigned propane sensor the default mode wins even while pairing;
        // pairing or disabled controls force a disabled Normal; otherwise an existing Normal is
        // rebuilt from Normal's default arguments, while an Unpair mode is kept as it is.
        sensorCardMode.value = when {
            sensorSlotValues.isEmpty() -> defaultScreenState
            anySensorInPairingState -> {
                SensorCardMode.Normal(
                    isButtonEnabled = false,
                    buttonAlpha = 0.5f
                )
            }
            disableNonCloudControls -> {
                SensorCardMode.Normal(
                    isButtonEnabled = false,
                    buttonAlpha = 0.5f
                )
            }
            sensorCardMode.value is SensorCardMode.Normal -> {
                SensorCardMode.Normal()
            }
            else -> sensorCardMode.value
        }

        val dialogMode = when {
            // A pending error takes priority over pairing, so the error stays visible until it is
            // cleared explicitly.
            addSensorDialogMode.value is AddSensorDialogMode.Error -> {
                addSensorDialogMode.value
            }
            // Unlike anySensorInPairingState, only propane pairing puts the dialog into Pairing
            // mode.
            sensorSlots.any {
                it.slotValue is SensorSlotValue.Pairing &&
                        it.sensorType == RvmnSensor.SensorType.PROPANE_SENSOR
            } -> {
                AddSensorDialogMode.Pairing
            }
            else -> {
                AddSensorDialogMode.Normal
            }
        }

        // Dismiss the dialog once pairing has finished
        shouldDismissAddSensorDialog.value =
            addSensorDialogMode.value == AddSensorDialogMode.Pairing && dialogMode == AddSensorDialogMode.Normal

        // This must come after the dismissal check, which reads the old mode. For example, going
        // from Pairing to Normal dismisses the dialog, but going from Pairing to Error does not.
        addSensorDialogMode.value = dialogMode

        // Slots are picked by index range, whatever their state, so empty propane slots are
        // included here, unlike in sensorSlotValues.
        val propaneSensorSlots = sensorSlots.filter { sensor ->
            RvmnSensor.SensorType.PROPANE_SENSOR.sensorSlotRange.contains(
                sensor.sensorIndex
            )
        }
        canAddSensors = when {
            // Adding needs at least one empty propane slot, controls that are not disabled and no
            // pairing of any kind; for example, one empty slot while another sensor is pairing
            // gives false.
            propaneSensorSlots.any { it.slotValue is SensorSlotValue.Empty } && !disableNonCloudControls && !anySensorInPairingState -> {
                true
            }
            else -> {
                false
            }
        }
        // The button is also off in Unpair mode, even when a slot is free.
        isAddButtonEnabled.value = canAddSensors && sensorCardMode.value is SensorCardMode.Normal

        isUnpairSectionVisible.value = sensorSlotValues.isNotEmpty()

        val sensors: List<RvmnSensor.PropaneSensor> = sensorSlotValues.map {
            (it.slotValue as SensorSlotValue.Assigned).sensor as RvmnSensor.PropaneSensor
        }

        // The free locations are the enum values that no assigned sensor uses; addPropaneSensor
        // pairs into the first of them, so enum order decides the location.
        availablePairingLocations = sensors.map { it.location }.let { locations ->
            PropaneSensorLocation.values().filter { !locations.contains(it) }
        }

        propaneSensorItems.value = sensors.map {
            // Invalid data gives a null level and a tank size of "-", which also turns the warning
            // off.
            val fuelTankLevel = if (it.isDataInvalid) {
                null
            } else {
                PropaneFuelTankLevel[it.data.tankLevel]
            }
            // The warning shows when the level percentage, read as unsigned, is at or below the
            // average of EIGHTH and QUARTER. isUnpairing follows the card mode set above, and the
            // listener captures this sensor's location id.
            PropaneSensorItem(
                tankLevel = fuelTankLevel,
                tankSize = if (it.isDataInvalid) {
                    "-"
                } else {
                    it.data.tankSize.toString()
                },
                showWarning = fuelTankLevel != null &&
                        fuelTankLevel.fuelTankLevelPercentage.toUint().v <= PropaneFuelTankLevel.average(
                    PropaneFuelTankLevel.EIGHTH,
                    PropaneFuelTankLevel.QUARTER,
                ),
                isUnpairing = sensorCardMode.value is SensorCardMode.Unpair,
                isDisabled = disableNonCloudControls,
                unpairListener = {
                    unpairPropaneSensor(it.location.id)
                },
            )
        }
    }

    @VisibleForTesting
    internal fun unpairPropaneSensor(sensorLocationId: Int) {
        sensorUseCase.unpairPropaneSensor(sensorLocationId)
    }

    override fun propaneSensorItems(): LiveData<List<PropaneSensorItem>> = propaneSensorItems
    override fun isAddPropaneSensorButtonEnabled(): LiveData<Boolean> = isAddButtonEnabled
    override fun propaneSensorScreenPairingState(): LiveData<SensorCardMode> = sensorCardMode
    override fun isPropaneSensorUnpairSectionVisible(): LiveData<Boolean> = isUnpairSectionVisible
    override fun addPropaneSensorDialogMode(): LiveData<AddSensorDialogMode> = addSensorDialogMode
    override fun shouldDismissPropaneAddSensorDialog(): LiveData<Boolean> = shouldDismissAddSensorDialog

    override fun availablePropaneSensorTankSizes(): List<PropaneSensorTankSize> {
        return PropaneSensorTankSize.values().toList()
    }

    override fun switchPropaneSensorUnpairMode() {
        // Nothing happens before the card mode has a value. The toggle keeps isButtonEnabled, so a
        // disabled Normal becomes a disabled Unpair and back.
        sensorCardMode.value?.let { currentMode ->
            val mode = when (currentMode) {
                is SensorCardMode.Normal -> SensorCardMode.Unpair(isButtonEnabled = currentMode.isButtonEnabled)
                is SensorCardMode.Unpair -> SensorCardMode.Normal(
                    isButtonEnabled = currentMode.isButtonEnabled
                )
            }
            sensorCardMode.value = mode

            // Recomputed from the cached canAddSensors, because the stream has not emitted for
            // this change.
            isAddButtonEnabled.value =
                canAddSensors && sensorCardMode.value is SensorCardMode.Normal

            // Existing items are copied with the new isUnpairing flag instead of being rebuilt, so
            // the list stays as it was until the next stream emission.
            propaneSensorItems.value?.let { currentPropaneSensors ->
                propaneSensorItems.value = currentPropaneSensors.map {
                    when (mode) {
                        is SensorCardMode.Normal -> it.copy(isUnpairing = false)
                        is SensorCardMode.Unpair -> it.copy(isUnpairing = true)
                    }
                }
            }
        }
    }

    override fun clearPropaneSensorPairingErrorAndShouldDismissState() {
        // Only an Error mode is reset; a Pairing mode is left alone.
        if (addSensorDialogMode.value is AddSensorDialogMode.Error) {
            addSensorDialogMode.value = AddSensorDialogMode.Normal
        }
        shouldDismissAddSensorDialog.value = false
    }

    override fun addPropaneSensor(tankSize: PropaneSensorTankSize) {
        // Clearing first lets a new attempt's error replace the old one and stops a stale
        // dismissal from firing.
        clearPropaneSensorPairingErrorAndShouldDismissState()
        val location = availablePairingLocations.firstOrNull()

        // If every location is taken, or no update has arrived yet, no pairing request is sent.
        location?.let {
            sensorUseCase.pairPropaneSensor(
                sensorLocation = location,
                tankSize = tankSize
            )
        }
    }
}

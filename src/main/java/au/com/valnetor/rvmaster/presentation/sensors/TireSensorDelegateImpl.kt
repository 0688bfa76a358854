/*
 * Builds the tire-sensor card's view state for one fragment scope: axle rows with each tire's
 * pairing state and readings, the card's Normal or Unpair mode, and the location of any pairing
 * timeout, all as LiveData. refreshTireSensors combines the sensor slots, the app settings and a
 * cloud-control disable flag. Every emission goes to updateTireSensorsView, which sets the card
 * mode first and then calls updateAxleItems, which reads that mode to map each tire's state.
 * switchTireSensorUnpairMode flips the mode and remaps the existing rows without waiting for new
 * data. Pair and unpair clicks go straight to SensorUseCase, and onCleared disposes both
 * subscriptions.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.exception.sensors.SensorRequestException
import au.com.valnetor.rvmaster.domain.exception.sensors.SensorTimeOutException
import au.com.valnetor.rvmaster.domain.savedPressureScale.GetPressureScaleUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.sensor.SensorUseCase
import au.com.valnetor.rvmaster.domain.sensor.model.Axle
import au.com.valnetor.rvmaster.domain.sensor.model.PressureUnit
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import au.com.valnetor.rvmaster.presentation.sensors.models.AxleItem
import au.com.valnetor.rvmaster.presentation.sensors.models.SensorCardMode
import au.com.valnetor.rvmaster.presentation.sensors.models.TireItem
import au.com.valnetor.rvmaster.presentation.sensors.models.TirePairingState
import au.com.valnetor.rvmaster.presentation.sensors.models.ViewTireSensor

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Named

/**
 * Scoped per fragment. tireSensorConfiguration may be null, and the isSingleAxle checks in this
 * class then fall to the multi-axle branch.
 */
@PerFragment
class TireSensorDelegateImpl @Inject constructor(
    @Named("TIRE_SENSOR_CONFIG") private val tireSensorConfiguration: TireSensorConfiguration?,
    private val commonAppSettingsObservable: Observable<CommonAppSettings>,
    errorStateObserver: ErrorStateObserver,
    private val sensorObservable: Observable<List<SensorSlot>>,
    private val getPressureScaleUseCase: GetPressureScaleUseCase,
    private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
    private val sensorUseCase: SensorUseCase,
    @Named("DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE")
    private val disableNonCloudControlsObservable: Observable<Boolean>,
    private val userSettingsRepository: UserSettingsRepository
) : TireSensorDelegate {

    /**
     * Holds the combined sensor subscription. It is replaced on each refresh and released in
     * onCleared.
     */
    private var sensorObserver: Disposable? = null
    private val axleItems = MutableLiveData<List<AxleItem>>()

    private val sensorSettingsAvailable: MutableLiveData<Boolean> =
        MutableLiveData(true)

    private val timeOutOnSensorLocation = MutableLiveData<TireSensorLocation>()

    /**
     * Shared fallback mode, with its first argument false. It is used when no tire sensor is
     * paired and whenever the mode LiveData holds no value.
     */
    private val defaultScreenState = SensorCardMode.Normal(false, 0.50f)
    private val tireSensorCardMode = MutableLiveData<SensorCardMode>()
        .applyValue(defaultScreenState)

    /**
     * Runs after the LiveData fields above exist. It seeds the axle rows from an empty slot list
     * and default settings, so the view has items before combineLatest first emits, then starts
     * the live subscription.
     */
    init {
        updateTireSensorsView(emptyList(), CommonAppSettings.defaultSettings)
        refreshTireSensors()
    }

    /**
     * Only tire-sensor request errors pass the filter. Of those, only timeouts that carry a
     * pairing location are posted, so the view learns which tire's pairing timed out. Delivery is
     * on the main thread, where setting LiveData.value is allowed.
     */
    private val errorObserver = errorStateObserver
        .stateFilteredSkipCurrent()
        .observeOnMainThread()
        .filter { (it as? SensorRequestException)?.sensorType == RvmnSensor.SensorType.TIRE_SENSOR }
        .map { it as SensorRequestException }
        .subscribe { exception ->
            if (exception is SensorTimeOutException) {
                exception.pairingSensorLocation?.let {
                    timeOutOnSensorLocation.value = (it as TireSensorLocation)
                }
            }
        }

    override fun onCleared() {
        errorObserver.dispose()
        sensorObserver?.dispose()
        sensorObserver = null
    }

    override fun refreshTireSensors() {
        // Disposing first keeps at most one live subscription when this is called again.
        sensorObserver?.dispose()
        sensorObserver = null

        // combineLatest emits only after all three sources have emitted once. After that it emits
        // whenever any one of them changes, always with the latest value of each.
        sensorObserver = Observables
            .combineLatest(
                sensorObservable,
                commonAppSettingsObservable,
                disableNonCloudControlsObservable
            )
            .observeOnMainThread()
            .subscribe { (sensorSlots, commonAppSettings, forceDisableButtons) ->
                updateTireSensorsView(sensorSlots, commonAppSettings, forceDisableButtons)
            }
    }

    @Suppress("LongMethod")
    private fun updateTireSensorsView(
        sensorSlots: List<SensorSlot>,
        commonAppSettings: CommonAppSettings,
        forceDisableButtons: Boolean = false
    ) {
        // Axle visibility is read from the user settings on each emission, so a change shows on
        // the next sensor or settings update.
        val showFrontAxle = userSettingsRepository.showFrontAxle
        val showMiddleAxle = userSettingsRepository.showMiddleAxle
        val showRearAxle = userSettingsRepository.showRearAxle

        val visibleOrderedAxles = getVisibleOrderedAxles(
            isFrontAxleVisible = showFrontAxle,
            isMiddleAxleVisible = showMiddleAxle,
            isRearAxleVisible = showRearAxle,
            tireSensorConfiguration = tireSensorConfiguration
        )
        // With no visible axle, neither the card mode nor the axle rows change; they keep whatever
        // they held before.
        if (visibleOrderedAxles.isEmpty()) return

        val pairingMode = sensorSlots.any { it.slotValue is SensorSlotValue.Pairing }

        val tireSlots =
            sensorSlots.filter {
                it.slotValue is SensorSlotValue.Assigned &&
                    (it.slotValue as SensorSlotValue.Assigned).sensor.type == RvmnSensor.SensorType.TIRE_SENSOR
            }
        // tireSlots holds only assigned tire sensors, so this is true exactly when that list is
        // empty.
        val noSensorsPaired = tireSlots.none { it.slotValue is SensorSlotValue.Assigned }

        // Order matters. No paired tire wins over everything, then any slot in pairing, then
        // forced disabling; each of these gives a disabled Normal mode, which also leaves Unpair
        // mode. Otherwise Normal is reset to its default arguments and Unpair is kept. Example:
        // one tire paired, nothing pairing, not forced, card in Unpair, so Unpair stays.
        tireSensorCardMode.value = when {
            noSensorsPaired -> defaultScreenState
            pairingMode -> SensorCardMode.Normal(false, .5f)
            forceDisableButtons -> SensorCardMode.Normal(false, .5f)
            tireSensorCardMode.value is SensorCardMode.Normal -> SensorCardMode.Normal()
            else -> tireSensorCardMode.value
        }

        // Called after the card mode is set, because updateAxleItems maps each tire's state
        // through the new mode.
        updateAxleItems(visibleOrderedAxles, sensorSlots, commonAppSettings, forceDisableButtons)
    }

    @Suppress("LongMethod")
    private fun updateAxleItems(
        visibleOrderedAxles: List<Axle>,
        sensorSlots: List<SensorSlot>,
        commonAppSettings: CommonAppSettings,
        forceDisableButtons: Boolean = false
    ) {
        val tireSlots =
            sensorSlots.filter {
                it.slotValue is SensorSlotValue.Assigned &&
                    (it.slotValue as SensorSlotValue.Assigned).sensor.type == RvmnSensor.SensorType.TIRE_SENSOR
            }
        // The casts rely on the filter above: every kept slot is Assigned and, by its type, holds
        // a TireSensor.
        val tireSensors: List<RvmnSensor.TireSensor> =
            tireSlots.map { it.slotValue as SensorSlotValue.Assigned }
                .map { it.sensor as RvmnSensor.TireSensor }

        val newAxleItems = visibleOrderedAxles
            .map { axle ->
                when (axle) {
                    // In the single-axle layout the front row has no title and shows one left and
                    // one right tire, chosen by getSingleAxleTireItems. Otherwise the front,
                    // middle and rear rows take their tires from their own defaults.
                    Axle.FRONT ->
                        if (tireSensorConfiguration?.isSingleAxle == true) {
                            AxleItem.Front(R.string.empty_string_resource, getSingleAxleTireItems(tireSensors))
                        } else {
                            AxleItem.Front(R.string.lbl_front_tire)
                        }
                    Axle.MIDDLE -> AxleItem.Middle()
                    Axle.REAR -> AxleItem.Back()
                }
            }
            .map { axleItem ->
                axleItem.cloneWithNewTireItems (
                    axleItem.tireItems.map { tireItem ->
                        val tireSensor = getSensorRelatedToTire(tireItem, tireSensors, commonAppSettings)
                        // The icon depends only on whether a sensor is found, not on the pairing
                        // state computed below.
                        val tireImage =
                            if (tireSensor != null) R.drawable.ic_tire_paired else R.drawable.ic_tire_unpaired

                        var tirePairingState = when {
                            tireSensor != null -> TirePairingState.PAIRED
                            else -> TirePairingState.NOT_PAIRED
                        }

                        // Update state for all sensors that are currently being paired
                        sensorSlots.filter { it.slotValue is SensorSlotValue.Pairing }.forEach { slot ->
                            val slotValue = slot.slotValue as SensorSlotValue.Pairing
                            val tireSensorLocation = slotValue.pairingSensorLocation
                            if (tireSensorLocation != null) {
                                // For each pairing slot with a location, a tire-sensor slot at
                                // this tire's location marks the tire PAIRING. Any other pairing
                                // slot marks a still NOT_PAIRED tire CANNOT_PAIR. A PAIRED tire is
                                // left alone by slots that don't match it, and a later matching
                                // slot overrides CANNOT_PAIR. Example: slots pairing at
                                // FRONT_RIGHT and then FRONT_LEFT make the FRONT_LEFT tire
                                // CANNOT_PAIR, then PAIRING.
                                when {
                                    slot.sensorType == RvmnSensor.SensorType.TIRE_SENSOR &&
                                        tireSensorLocation == tireItem.location -> {
                                        // currently being paired
                                        tirePairingState = TirePairingState.PAIRING
                                    }
                                    tirePairingState == TirePairingState.NOT_PAIRED -> {
                                        // if an item is pairing and we haven't set paired state,
                                        // we cannot pair with this tire item
                                        tirePairingState = TirePairingState.CANNOT_PAIR
                                    }
                                }
                            }
                        }

                        // Maps the raw state through the current card mode. For example, PAIRED
                        // becomes CAN_UNPAIR while the card is in Unpair mode.
                        val mappedTirePairingState = getNewTirePairingState(
                            tireSensorCardMode.value ?: defaultScreenState,
                            tirePairingState
                        )

                        // In the single-axle layout, pairing targets the front location on the
                        // tire's side, even when the row shows a rear tire. Unpair below uses the
                        // displayed location id instead. Example: with a sensor at REAR_LEFT shown
                        // on the left, pairing that tire targets FRONT_LEFT.
                        val tireSensorLocation =
                            if (tireSensorConfiguration?.isSingleAxle == true) {
                                if (tireItem.isLeftTire) TireSensorLocation.FRONT_LEFT else TireSensorLocation.FRONT_RIGHT
                            } else {
                                tireItem.location
                            }

                        TireItem.TireWithData(
                            tireIconId = tireImage,
                            tireLocation = tireItem.location,
                            tirePairingState = mappedTirePairingState,
                            tireSensor = tireSensor,
                            isForceDisabled = forceDisableButtons,
                            pairListener = { pairTireSensor(sensorLocation = tireSensorLocation) },
                            unpairListener = {
                                if (tireSensor != null) {
                                    // Clicks on a tire without a sensor do nothing.
                                    unpairTireSensor(tireItem.location.id)
                                }
                            }
                        )
                    }
                )
            }

        // Replaces the whole list, so the rows are rebuilt rather than patched.
        axleItems.value = newAxleItems
    }

    /**
     * For each side, shows the first paired location, front before rear, or the front location
     * when neither is paired. Example: only REAR_LEFT paired gives REAR_LEFT and FRONT_RIGHT. With
     * both locations on one side paired, only the front one is shown.
     */
    private fun getSingleAxleTireItems(tireSensors: List<RvmnSensor.TireSensor>): List<TireItem> {
        val leftTires = listOf(
            TireItem.TireWithLocationOnly(
                TireSensorLocation.FRONT_LEFT
            ),
            TireItem.TireWithLocationOnly(
                TireSensorLocation.REAR_LEFT
            )
        )
        val rightTires = listOf(
            TireItem.TireWithLocationOnly(
                TireSensorLocation.FRONT_RIGHT
            ),
            TireItem.TireWithLocationOnly(
                TireSensorLocation.REAR_RIGHT
            )
        )
        val frontLeftTire = leftTires.find { isPaired(tireSensors, it) }
            ?: TireItem.TireWithLocationOnly(TireSensorLocation.FRONT_LEFT)
        val frontRightTire = rightTires.find { isPaired(tireSensors, it) }
            ?: TireItem.TireWithLocationOnly(TireSensorLocation.FRONT_RIGHT)
        return listOf(frontLeftTire, frontRightTire)
    }

    private fun isPaired(
        tireSensors: List<RvmnSensor.TireSensor>,
        tireItem: TireItem
    ): Boolean {
        return tireSensors.any {
            // Compares against the location that TireSensorLocation's get operator returns for the
            // item's location id.
            it.location == TireSensorLocation[tireItem.location.id]
        }
    }

    private fun getSensorRelatedToTire(
        tireItem: TireItem,
        tireSensors: List<RvmnSensor.TireSensor>,
        commonAppSettings: CommonAppSettings
    ): ViewTireSensor? {
        // If several sensors share the tire's location, the first one found is used.
        val matchingSensor = tireSensors.find {
            it.location == TireSensorLocation[tireItem.location.id]
        }

        return if (matchingSensor != null) {
            // temperatureScale and pressureUnit are getters, so each paired tire reads both use
            // cases again.
            ViewTireSensor(
                temperature = matchingSensor.data.temperature,
                pressure = matchingSensor.data.pressure,
                temperatureScale = temperatureScale,
                pressureUnit = pressureUnit,
                isSensorDataInvalid = matchingSensor.isDataInvalid,
                commonAppSettings = commonAppSettings
            )
        } else {
            null
        }
    }

    /**
     * A pure mapping. Normal folds the unpair states back: CAN_UNPAIR to PAIRED, CANNOT_UNPAIR to
     * NOT_PAIRED. Unpair turns PAIRED into CAN_UNPAIR, and both NOT_PAIRED and CANNOT_PAIR into
     * CANNOT_UNPAIR. PAIRING stays in both modes. So toggling Normal, Unpair, Normal on existing
     * rows turns CANNOT_PAIR into NOT_PAIRED until the next emission rebuilds them.
     */
    private fun getNewTirePairingState(
        newSensorCardMode: SensorCardMode,
        currentTirePairingState: TirePairingState
    ): TirePairingState {
        return when (newSensorCardMode) {
            is SensorCardMode.Normal -> {
                when (currentTirePairingState) {
                    TirePairingState.PAIRING -> TirePairingState.PAIRING
                    TirePairingState.CAN_UNPAIR -> TirePairingState.PAIRED
                    TirePairingState.PAIRED -> TirePairingState.PAIRED
                    TirePairingState.CANNOT_PAIR -> TirePairingState.CANNOT_PAIR
                    TirePairingState.NOT_PAIRED -> TirePairingState.NOT_PAIRED
                    TirePairingState.CANNOT_UNPAIR -> TirePairingState.NOT_PAIRED
                }
            }
            is SensorCardMode.Unpair -> {
                when (currentTirePairingState) {
                    TirePairingState.PAIRED -> TirePairingState.CAN_UNPAIR
                    TirePairingState.CAN_UNPAIR -> TirePairingState.CAN_UNPAIR
                    TirePairingState.PAIRING -> TirePairingState.PAIRING
                    TirePairingState.NOT_PAIRED -> TirePairingState.CANNOT_UNPAIR
                    TirePairingState.CANNOT_UNPAIR -> TirePairingState.CANNOT_UNPAIR
                    TirePairingState.CANNOT_PAIR -> TirePairingState.CANNOT_UNPAIR
                }
            }
        }
    }

    /**
     * Takes a location id, not a location; the unpair listener passes the displayed tire's id.
     */
    internal fun unpairTireSensor(sensorLocationId: Int) {
        sensorUseCase.unpairTireSensor(sensorLocationId)
    }

    override fun vehicleAxles(): LiveData<List<AxleItem>> = axleItems

    /**
     * Starts true, and nothing in this class changes it.
     */
    fun sensorSettingsButtonVisible(): LiveData<Boolean> = sensorSettingsAvailable

    override fun pairTireSensor(sensorLocation: TireSensorLocation) {
        sensorUseCase.pairTireSensor(sensorLocation)
    }

    override fun tireSensorTimeout(): LiveData<TireSensorLocation> = timeOutOnSensorLocation

    override fun tireSensorScreenPairingState(): LiveData<SensorCardMode> = tireSensorCardMode

    override fun switchTireSensorUnpairMode() {
        // If the mode LiveData holds null, nothing happens. The flip carries isButtonEnabled
        // across to the other mode.
        tireSensorCardMode.value?.let { currentNavigationMode ->
            val newNavigationMode = when (currentNavigationMode) {
                is SensorCardMode.Normal -> SensorCardMode.Unpair(currentNavigationMode.isButtonEnabled)
                is SensorCardMode.Unpair -> SensorCardMode.Normal(currentNavigationMode.isButtonEnabled)
            }
            // Setting the mode before remapping the rows means observers can see the new mode with
            // the old tire states for a moment.
            tireSensorCardMode.value = newNavigationMode

            // Without axle rows, only the mode changes.
            val oldAxleItems = axleItems.value ?: return@let

            // Remaps the existing rows' states instead of rebuilding them from sensor data, so the
            // switch needs no new emission.
            val newAxleItems = oldAxleItems.map { axleItem ->
                axleItem.cloneWithNewTireItems(
                    axleItem.tireItems.map { tireItem ->
                        tireItem.cloneWithNewPairState(
                            newPairingState = getNewTirePairingState(newNavigationMode, tireItem.pairState)
                        )
                    }
                )
            }
            axleItems.value = newAxleItems
        }
    }

    /**
     * Read on every access rather than cached, so a changed scale shows on the next rebuild.
     */
    private val temperatureScale: TemperatureScale
        get() = getTemperatureScaleUseCase.getTemperatureScale()

    private val pressureUnit: PressureUnit
        get() = getPressureScaleUseCase.getPressureScale()

}

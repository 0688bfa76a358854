/*
 * Backs the solar controller settings screen: it polls and reads GoPower solar status, exposes the
 * values as LiveData for the view, and turns user choices into GoPowerSolarControlCommand objects
 * sent through the transport. onLaunch must be called to start polling and to subscribe to
 * goPowerObservable. The first solar status builds a SolarSettingsChangeModel, stops the polling
 * and sets isSet; the toggle and bank-size handlers act only after that. Toggles are sent at once,
 * while bank-size steps are applied to the model locally and passed through
 * bankSizeCommandSubject, which waits before sending the latest one. onCleared disposes every
 * subscription.
 */
package au.com.valnetor.rvmaster.presentation.settings.solar

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.application.extensions.mapIfNotNull
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarDeviceInformationUseCase
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarStatusUseCase
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand.BankSize
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand.BatteryChemistry
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand.BatterySensorPresent
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand.ChargeStatus
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand.EnableControllerOnStartup
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerChargeStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerCommunicationStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsBatteryChemistry
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsOperatingState
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.domain.validatedtypes.validatedValueOrDefault
import au.com.valnetor.rvmaster.jayco.mobile.R
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class SolarSettingsViewModel @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
    private val refreshSolarDeviceInformationUseCase: RefreshSolarDeviceInformationUseCase,
    private val refreshSolarStatusUseCase: RefreshSolarStatusUseCase,
    private val goPowerObservable: Observable<NullableWrapper<GoPower>>,
    private @Named("TRANSPORT_ACTION_USE_CASE") val transport: TransportActionable,
    bluetoothConnection: BluetoothConnectionStateObserver,
    transportModeObservable: Observable<Transport.Mode>,
    @Named("IS_WALL_UNIT") isWallUnit: Boolean,
    private val updateNodeStateUseCase: UpdateNodeStateUseCase
) : ViewModel() {
    /**
     * True while commands can reach the controller; onLaunch combines it with the communication
     * status to drive enableControls.
     */
    private val controlsEnabledObservable: Observable<Boolean>
    private val showGoPowerLiveData = MutableLiveData(getShowGoPowerInt())

    init {
        // A wall unit counts as connected only when Bluetooth is ReadyToUse; otherwise any
        // transport mode other than DISCONNECTED counts.
        controlsEnabledObservable = if (isWallUnit) {
            bluetoothConnection.state().map { it is BluetoothConnectionState.ReadyToUse }
        } else {
            transportModeObservable.map { it != Transport.Mode.DISCONNECTED }
        }
    }

    /**
     * Maps the stored showGoPower flag to one of two radio button ids, which come from the
     * au.com.valnetor.rvmaster R class rather than the imported R used for the other ids.
     */
    private fun getShowGoPowerInt(): Int = if (userSettingsRepository.showGoPower) {
        au.com.valnetor.rvmaster.R.id.gopower_enable
    } else {
        au.com.valnetor.rvmaster.R.id.gopower_disable
    }

    /**
     * The radio id decides both the visibility and the stored flag: gopower_enable gives VISIBLE
     * and true, and any other id gives GONE and false.
     */
    fun goPowerVisibilityToggled(id: Int) {
        val checked = id == au.com.valnetor.rvmaster.R.id.gopower_enable
        controlsAndInformationVisibility.value = when (checked) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        userSettingsRepository.showGoPower = checked
    }

    /**
     * Holds the values the settings controls show; rebuilt from each solar status emission and
     * edited locally by the bank-size handlers.
     */
    private val solarSettingsChanges = MutableLiveData<SolarSettingsChangeModel>()
    private val controllerMake = MutableLiveData<String>()
    private val controllerModel = MutableLiveData<String>()
    private val controllerSerial = MutableLiveData<String>()
    /**
     * Starts false and is set false again when onLaunch subscribes, so controls stay off until
     * both the status source and the connection source have emitted.
     */
    private val enableControls = MutableLiveData<Boolean>(false)
    private val controlsAndInformationVisibility =
        MutableLiveData(
            when (userSettingsRepository.showGoPower) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        )
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Starts as an already-disposed placeholder, so calling dispose on it in onCleared before
     * onLaunch has run has no effect.
     */
    private var refreshSolarStatusDisposable = Disposables.disposed()
    /**
     * Gates every user handler: they return early until the first solar status has built the
     * model, and nothing in this class sets it back to false.
     */
    private var isSet = AtomicBoolean(false)
    private val bankSizeCommandSubject = PublishSubject.create<BankSize>()
    /**
     * Its emissions are only seen while a bank-size command is waiting inside the switchMap below;
     * with nothing pending, onExit's emission is dropped.
     */
    private val exitSubject = PublishSubject.create<Any>()

    fun onLaunch() {
        // The first query is made after 1 second and then every 5 seconds, until a solar status
        // arrives or the ViewModel is cleared. Device information is requested once, straight
        // after.
        refreshSolarStatusDisposable =
            Observable.interval(1, 5, TimeUnit.SECONDS).subscribe {
                Timber.d("We're trying to query the solar status information")
                refreshSolarStatusUseCase.refreshSolarStatus()
            }
        refreshSolarDeviceInformationUseCase.refreshSolarDeviceInformation()

        val solarStatusObservable = goPowerObservable
            .mapIfNotNull { it.value }
            .mapIfNotNull { it.solarStatus }

        // combineLatest waits until both the solar status and the connection flag have emitted at
        // least once, then re-runs this block whenever either changes.
        compositeDisposable.add(
            Observables.combineLatest(
                solarStatusObservable.doOnSubscribe {
                    enableControls.value = false
                },
                controlsEnabledObservable
            )
                .observeOnMainThread()
                .subscribe {
                    val (solarStatus, controlsEnabled) = it

                    Timber.d("Solar status is $solarStatus")

                    // Controls are enabled only when the controller reports OPERATIONAL and the
                    // connection flag is true; for example, an OPERATIONAL status while Bluetooth
                    // is not ReadyToUse leaves them disabled.
                    val enableControls = solarStatus.communicationStatus == SolarControllerCommunicationStatus.OPERATIONAL && controlsEnabled
                    this.enableControls.value = enableControls

                    if (solarStatus != null) {
                        // The first status stops polling, but later statuses still arrive through
                        // goPowerObservable and rebuild the model each time, so a local bank-size
                        // edit is replaced by whatever value the next status carries.
                        refreshSolarStatusDisposable.dispose()
                        Timber.d("We've initialised the solar settings with $solarStatus")
                        // Each field reads pendingOrActualState. The operating state shows as
                        // enabled for any state other than DISABLE or INVALID. The bank size falls
                        // back to 0 through validatedValueOrDefault, and the power-up and sensor
                        // flags fall back to false, which selects the disable or not-present
                        // option.
                        solarSettingsChanges.value = SolarSettingsChangeModel(
                            batteryBankSize = solarStatus.bankSize.state.pendingOrActualState.validatedValueOrDefault(0),
                            operatingStatusId = if (solarStatus.operatingState.state.pendingOrActualState != SolarSettingsOperatingState.DISABLE &&
                                solarStatus.operatingState.state.pendingOrActualState != SolarSettingsOperatingState.INVALID
                            ) R.id.operating_state_enable else R.id.operating_state_disable,
                            enableOnPowerUpId = if (solarStatus.enableOnPowerUp.state.pendingOrActualState.validatedValueOrDefault(
                                    false
                                )
                            ) R.id.default_state_enable else R.id.default_state_disable,
                            batteryChemistry = mapBatteryChemistryToDisplayItem(solarStatus.batteryChemistry.state.pendingOrActualState),
                            sensorInstalled = if (solarStatus.batteryTemperatureSensorPresent.state.pendingOrActualState.validatedValueOrDefault(
                                    false
                                )
                            ) R.id.battery_sensor_installed else R.id.battery_sensor_not_present
                        )
                        isSet.set(true) // Make sure nothing triggers until this is set!
                    }
                }
        )

        // Make, model and serial are refreshed only when the controller information differs from
        // the previous emission, and each string goes through mapString before display.
        compositeDisposable.add(
            goPowerObservable
                .mapIfNotNull { it.value }
                .mapIfNotNull { it.controllerInformation }
                .distinctUntilChanged()
                .subscribe {
                    controllerMake.value = it.make.mapString()
                    controllerModel.value = it.model.mapString()
                    controllerSerial.value = it.serialNumber.mapString()
                }
        )
    }

    // Missing values, or values made only of 0x00 / 0xFF padding, are shown as "--".
    private fun String?.mapString(): String {
        Timber.d("Original string is $this")
        // all is true for an empty string, so an empty value also becomes "--". trim runs on
        // either result, so "ABC  " shows as "ABC".
        return if (this == null || this.all { it == 255.toChar() || it == 0.toChar() }) {
            "--"
        } else {
            this
        }.trim()
    }

    /**
     * The when is exhaustive over the enum, so a new SolarSettingsBatteryChemistry constant will
     * not compile until it gets a display item here. onBatteryChemistrySelected holds the matching
     * reverse when over BatteryChemistryItem.
     */
    private fun mapBatteryChemistryToDisplayItem(batteryChemistry: SolarSettingsBatteryChemistry) =
        when (batteryChemistry) {
            SolarSettingsBatteryChemistry.FLOODED -> BatteryChemistryItem.FLOODED
            SolarSettingsBatteryChemistry.GEL -> BatteryChemistryItem.GEL
            SolarSettingsBatteryChemistry.AGM -> BatteryChemistryItem.AGM
            SolarSettingsBatteryChemistry.LIFEPO4 -> BatteryChemistryItem.LIFEPO4
            SolarSettingsBatteryChemistry.INVALID -> BatteryChemistryItem.INVALID
        }

    fun make(): LiveData<String> = controllerMake

    fun model(): LiveData<String> = controllerModel

    fun serial(): LiveData<String> = controllerSerial

    fun goPowerVisibility(): LiveData<Int> = showGoPowerLiveData

    fun solarSettingsChanges(): LiveData<SolarSettingsChangeModel> = solarSettingsChanges

    fun enableControls(): LiveData<Boolean> = enableControls

    fun controlsVisibility(): LiveData<Int> = controlsAndInformationVisibility


    fun onIncrementBankSize() {
        if (!isSet.get()) {
            return
        }
        val settingsChange = solarSettingsChanges.value

        // A step is taken only when the model's canIncrementBankSize allows it. The model is
        // updated first so the view shows the new number at once, while the command only enters
        // the wait; for example, 3 becomes 4 on screen and BankSize(4) is queued.
        if (settingsChange?.batteryBankSize != null && settingsChange.canIncrementBankSize) {
            val newBankSize = settingsChange.batteryBankSize + 1
            val bankSizeCommand = BankSize(newBankSize.toUShort())
            solarSettingsChanges.value = this.solarSettingsChanges.value?.copy(
                batteryBankSize = newBankSize
            )
            bankSizeCommandSubject.onNext(bankSizeCommand)
        }
    }

    fun onDecrementBankSize() {
        if (!isSet.get()) {
            return
        }
        val settingsChange = solarSettingsChanges.value
        // canDecrementBankSize decides whether a step down is allowed; for example, 4 becomes 3
        // and BankSize(3) is queued, replacing any bank size still waiting.
        if (settingsChange?.batteryBankSize != null && settingsChange.canDecrementBankSize) {
            val newBankSize = settingsChange.batteryBankSize - 1

            solarSettingsChanges.value = this.solarSettingsChanges.value?.copy(
                batteryBankSize = newBankSize
            )
            val bankSizeCommand = BankSize(newBankSize.toUShort())
            bankSizeCommandSubject.onNext(bankSizeCommand)
        }
    }

    fun batterySensorToggled(id: Int) {
        if (!isSet.get()) {
            return
        }
        // Unlike the bank size, toggles are sent straight away and do not update
        // solarSettingsChanges themselves.
        val command =
            BatterySensorPresent(id == R.id.battery_sensor_installed)
        sendCommand(command)
    }

    fun defaultModeOnStartupToggled(id: Int) {
        if (!isSet.get()) {
            return
        }
        val command =
            EnableControllerOnStartup(id == R.id.default_state_enable)
        sendCommand(command)
    }

    fun operatingStatusToggled(id: Int) {
        if (!isSet.get()) {
            return
        }
        // Any id other than operating_state_enable sends DISABLE.
        val chargeStatus: SolarControllerChargeStatus =
            if (id == R.id.operating_state_enable) {
                SolarControllerChargeStatus.ENABLE
            } else {
                SolarControllerChargeStatus.DISABLE
            }
        val command =
            ChargeStatus(chargeStatus)
        sendCommand(command)
    }

    /**
     * Lets a bank size that is still waiting be sent at once.
     */
    fun onExit() {
        exitSubject.onNext(Any())
    }

    fun onBatteryChemistrySelected(id: Int) {
        if (!isSet.get()) {
            return
        }

        // The selected id is matched against each item's stringId; an id that matches none sends
        // AGM.
        val chemistry = BatteryChemistryItem.values().find { chemistry ->
            chemistry.stringId == id
        } ?: BatteryChemistryItem.AGM

        val command =
            BatteryChemistry(
                when (chemistry) {
                    BatteryChemistryItem.FLOODED -> SolarSettingsBatteryChemistry.FLOODED
                    BatteryChemistryItem.AGM -> SolarSettingsBatteryChemistry.AGM
                    BatteryChemistryItem.GEL -> SolarSettingsBatteryChemistry.GEL
                    BatteryChemistryItem.LIFEPO4 -> SolarSettingsBatteryChemistry.LIFEPO4
                    BatteryChemistryItem.INVALID -> SolarSettingsBatteryChemistry.INVALID
                }
            )
        sendCommand(command)
    }

    private fun sendCommand(command: GoPowerSolarControlCommand) {
        transport.sendCommand(command)
    }

    /**
     * Disposing compositeDisposable also ends the bank-size pipeline, so a bank size still in its
     * two-second wait is not sent after this point.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        refreshSolarStatusDisposable.dispose()
    }

    companion object {
        private val GOPOWER_ENABLED = au.com.valnetor.rvmaster.R.id.gopower_enable
        private val GOPOWER_DISABLED = au.com.valnetor.rvmaster.R.id.gopower_disable
        private val OPERATING_STATE_ENABLED = R.id.operating_state_enable
        private val OPERATING_STATE_DISABLED = R.id.operating_state_disable
        private val POWER_ON_STATE_ENABLED = R.id.default_state_enable
        private val POWER_ON_STATE_DISABLED = R.id.default_state_disable
        private val TEMP_SENSOR_ENABLED = R.id.battery_sensor_installed
        private val TEMP_SENSOR_NOT_PRESENT = R.id.battery_sensor_not_present
    }

    /**
     * Runs after the properties declared above it and relies on them: compositeDisposable,
     * bankSizeCommandSubject and exitSubject would still be null if this block were moved ahead of
     * their declarations.
     */
    init {
        // The latest bank size is sent after 2 seconds, or straight away on exit.
        compositeDisposable.add(
            bankSizeCommandSubject
                .switchMap { command ->
                    Timber.d("We are removing the timeout for the bank size")
                    // switchMap drops the previous wait when a new command arrives, so quick taps
                    // from 3 up to 6 within two seconds send only BankSize(6). For each command,
                    // the timeout and pending state are updated through updateNodeStateUseCase
                    // before the wait starts.
                    updateNodeStateUseCase.removeTimeoutForCommand(command)
                    Timber.d("Pre-emptively setting bank size pending state to ${command.bankSize}")
                    updateNodeStateUseCase.forcePendingState(command)
                    // amb mirrors whichever source emits first, the two-second timer or
                    // exitSubject, and map turns that single emission into the command to send.
                    Observable.amb(
                        listOf(
                            Observable.timer(2, TimeUnit.SECONDS),
                            exitSubject
                        )
                    ).map { command }
                }
                .subscribe {
                    sendCommand(it)
                }
        )
    }
}

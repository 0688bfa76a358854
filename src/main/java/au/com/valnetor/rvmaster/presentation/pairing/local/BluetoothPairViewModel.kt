/*
 * Runs a two-step Bluetooth pairing screen. initialise() picks the layouts for both steps, drops
 * any current connection, registers a configuration-step callback, subscribes to error and
 * setup-failure streams and then starts scanning for a pairable device. Step changes pass through
 * moveToStep into the currentStep LiveData, which only accepts step ids 1 and 2. When
 * configuration completes, the device setter is rebuilt and the screen navigates home, unpairing
 * remotely unless a full wall unit was chosen. Each navigation through this class disposes the
 * scan, bond and error subscriptions first, so those streams stop reacting once the screen is
 * left.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.application.util.SetOnce
import au.com.valnetor.rvmaster.domain.appsetup.AppConfigurationUseCase
import au.com.valnetor.rvmaster.domain.appsetup.ConfigurationStep
import au.com.valnetor.rvmaster.domain.appsetup.ConnectionType
import au.com.valnetor.rvmaster.domain.appsetup.DeviceConnectionsUseCase
import au.com.valnetor.rvmaster.domain.bluetooth.UnpairUnconfiguredDeviceUseCase
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause
import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectUseCase
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSetter
import au.com.valnetor.rvmaster.domain.exception.BluetoothConnectionException
import au.com.valnetor.rvmaster.domain.exception.InvalidNodeConfigurationException
import au.com.valnetor.rvmaster.domain.exception.LocalExceptionOrigin
import au.com.valnetor.rvmaster.domain.exception.RvmnNotConfiguredException
import au.com.valnetor.rvmaster.domain.exception.TimeoutException
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase
import au.com.valnetor.rvmaster.domain.rvnode.GetRvNodeInstructionTypeUseCase
import au.com.valnetor.rvmaster.domain.rvnode.WallUnitType
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import au.com.valnetor.rvmaster.presentation.common.showmessage.message
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import au.com.valnetor.rvmaster.presentation.pairing.local.model.BluetoothPairStep

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

/**
 * Injected flags steer the flow: isWallUnit forces the master-node layouts and blocks leaving from
 * step one, canSelectRvNode allows returning after a setup failure, and canConfigureNode decides
 * whether an empty node configuration is unpaired.
 */
@PerActivity
class BluetoothPairViewModel @Inject constructor(
    @param:Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val scanAndConnectUseCase: ScanAndConnectUseCase,
    private val appConfigurationUseCase: AppConfigurationUseCase,
    private val errorStateObserver: ErrorStateObserver,
    private val getRvNodeInstructionTypeUseCase: GetRvNodeInstructionTypeUseCase,
    private val bluetoothSetupFailureObservable: Observable<BluetoothSetupFailureCause>,
    private val deviceConnectionsUseCase: DeviceConnectionsUseCase,
    @param:Named("RV_NODE_USER_SELECTION_REQUIRED") private val canSelectRvNode: Boolean,
    @param:Named("CAN_CONFIGURE_VEHICLE") private val canConfigureNode: Boolean,
    private val unpairUnconfiguredDeviceUseCase: UnpairUnconfiguredDeviceUseCase,
    private val userSelectionRepository: UserSelectionRepository,
    private val unpairUseCase: UnpairUseCase,
    private val deviceSetter: DeviceSetter,
    ) : BaseViewModel() {

    private var bondSubscription: Disposable? = null
    /**
     * Replaced on every scan restart, so only the latest scan's device stream drives the loading
     * indicator.
     */
    private var scanSubscription: Disposable? = null
    /**
     * Starts at step one with a non-silent update, so observers render the first step straight
     * away.
     */
    private val currentStep = MutableLiveData<BluetoothPairStep>().applyValue(
        BluetoothPairStep.StepOne(false)
    )

    /**
     * Layout resource ids for step one and step two, in that order, filled once in initialise().
     */
    private val stepOneAndTwoViewIds = MutableLiveData<List<Int>>()
    /**
     * Starts as an already disposed Disposable, so clear() can dispose it even if initialise()
     * never ran.
     */
    private var errorSubscription: Disposable = Disposables.disposed()
    private val loadingIndicator = MutableLiveData<Boolean>()

    /**
     * If we've pre-selected the wall unit type then store it in the view model here
     */
    private val wallUnitType = SetOnce<WallUnitType>()

    fun initialise() {
        // Runs before the layouts are chosen and again on every configuration step, so the
        // repository picks up a preselected type if it is still unset.
        repairSelectedWallUnitType()

        stepOneAndTwoViewIds.value = getViewsForStepOneAndTwo()
        // Drops any existing connection without auto-reconnect before the new scan begins.
        scanAndConnectUseCase.disconnectDisallowingAutoReconnection()
        appConfigurationUseCase.setConfigurationStepCallback(object :
            AppConfigurationUseCase.ConfigurationStepCallback {
            override fun onConfigurationStepChanged(step: ConfigurationStep) {
                repairSelectedWallUnitType()

                // Only the completion step acts; every other step is just logged.
                if (step == ConfigurationStep.ConfigurationComplete) {
                    Timber.d("Rvmn is configured")
                    deviceSetter.clear()
                    deviceSetter.setupDevice()
                    // Removing the callback stops a repeated completion step from running setup
                    // and navigation a second time.
                    appConfigurationUseCase.setConfigurationStepCallback(null)
                    val type = wallUnitType.get()
                    // A remote unpair happens when the stored type is MINI_WALL_UNIT, or when no
                    // type was stored and the repository says no full wall unit is selected; a
                    // stored FULL_WALL_UNIT never unpairs.
                    if (type != null && type != WallUnitType.FULL_WALL_UNIT
                        || type == null && !userSelectionRepository.fullWallUnitIsSelected
                    ) {
                        unpairUseCase.unpairRemotely()
                    }
                    navigateTo(NavigationAction.HOME_SCREEN)
                } else {
                    Timber.d("In Config step: $step")
                }
            }
        })

        // throttleFirst lets through only the first error in each 3000 ms window, so one long
        // snackbar shows before the next error can display.
        errorSubscription = errorStateObserver.stateFilteredSkipCurrent()
            .throttleFirst(SNACKBAR_LENGTH_LONG_DURATION_MILLIS, TimeUnit.MILLISECONDS)
            .subscribeIoObserveMain().subscribe { error ->
                Timber.d("We received a ${error::class.simpleName}")
                // Any error hides the loading indicator that a found device turned on.
                loadingIndicator.value = false
                when (error) {
                    is BluetoothConnectionException -> {
                        val origin = error.origin
                        // Read, notification and Rx error-handler failures are deliberately
                        // ignored and show nothing.
                        when (origin) {
                            is LocalExceptionOrigin.RequestRead,
                            is LocalExceptionOrigin.ResponseNotification,
                            is LocalExceptionOrigin.RxErrorHandler -> {
                                // ignored
                            }
                            is LocalExceptionOrigin.Authentication -> {
                                display(message(error.displayMessageId))
                                // An authentication failure shows its message and then starts a
                                // fresh scan.
                                restartScan()
                            }
                            else -> {
                                display(message(error.displayMessageId))
                            }
                        }
                    }
                    is TimeoutException, is RvmnNotConfiguredException -> {
                        display(message(error.displayMessageId))
                    }
                    is InvalidNodeConfigurationException -> {
                        // Only an empty configuration on a build that cannot configure nodes is
                        // handled; other invalid configurations are silently dropped.
                        if (error.isEmptyConfiguration && !canConfigureNode) {
                            display(
                                message(R.string.error_rvmn_not_configured)
                            )
                            // an unconfigured node can't be set up from here, so drop its pairing
                            unpairUnconfiguredDeviceUseCase.unpair()
                        }
                    }
                    else -> {
                        Timber.wtf(error, "UNEXPECTED ERROR ?!?!")
                    }
                }
            }
        // distinctUntilChanged ignores a repeat of the same failure cause, so one failure
        // schedules one return.
        compositeDisposable.add(
            bluetoothSetupFailureObservable.subscribeIoObserveMain()
                .distinctUntilChanged()
                .subscribe( { setupFailureCause ->
                    // return to the previous screen after a short delay when setup fails
                    if (canSelectRvNode ||
                        deviceConnectionsUseCase.getAvailableConnections() == ConnectionType.LOCAL_OR_REMOTE) {

                        // Waits 1500 ms so the failure can be seen, then navigates back, which
                        // also disposes the subscriptions.
                        rxDelayNoCancel(
                            DELAY_BEFORE_RETURNING_TO_PREVIOUS_SCREEN, {
                            navigateTo(NavigationAction.BACK)
                        })
                    }
                },Timber::e)
        )
        scanForPairableDeviceAndConnect()
    }

    private fun restartScan() {
        scanForPairableDeviceAndConnect()
    }

    private fun repairSelectedWallUnitType() {
        // Copies the preset type only when the repository has none, so it never overwrites a
        // user's stored selection.
        if (wallUnitType.get() != null && userSelectionRepository.selectedWallUnitType == null) {
            userSelectionRepository.setWallUnitType(wallUnitType.get()!!)
        }
    }

    override fun onCleared() {
        clear()
        super.onCleared()
    }

    fun stepChanged(): LiveData<BluetoothPairStep> = currentStep
    fun stepOneAndTwoViewIds(): LiveData<List<Int>> = stepOneAndTwoViewIds

    /**
     * On step one, leaving is allowed only for a non-wall-unit build whose scan can be stopped;
     * otherwise the call does nothing. On step two it moves back to step one.
     */
    fun decrementStep() {
        currentStep.value?.let {
            when (it) {
                is BluetoothPairStep.StepOne -> {
                    if (!isWallUnit && scanAndConnectUseCase.canStopScanningAndPairing()) {
                        scanAndConnectUseCase.stopPairingProcess()
                        navigateTo(NavigationAction.BACK)
                    }
                }
                else -> {
                    moveToStep(it.id - 1)
                }
            }
        }
    }

    fun incrementStep() {
        currentStep.value?.let {
            // From step two this asks for step 3, which moveToStep rejects, so nothing changes.
            moveToStep(it.id + 1)
        }
    }

    /**
     * The silent flag is carried inside the step object; only the observers decide what it
     * changes.
     */
    fun silentlyUpdateStep(newStep: Int) {
        moveToStep(newStep, isSilentUpdate = true)
    }

    fun loadingIndicator(): LiveData<Boolean> = loadingIndicator

    private fun moveToStep(nextStepId: Int, isSilentUpdate: Boolean = false) {
        // Ids outside 1 to 2 are dropped, for example 0 from decrementing step one or 3 from
        // incrementing step two.
        if (nextStepId >= 1 && nextStepId <= 2) {
            Timber.d("current step: $nextStepId")
            val pairStep = getBluetoothPairStepById(nextStepId, isSilentUpdate)
            pairStep?.let {
                currentStep.value = it
            }
        }
    }

    private fun getBluetoothPairStepById(
        stepId: Int,
        isSilentUpdate: Boolean
    ): BluetoothPairStep? {

        return when (stepId) {
            1 -> BluetoothPairStep.StepOne(isSilentUpdate)
            2 -> BluetoothPairStep.StepTwo(isSilentUpdate)
            else -> null
        }
    }

    /**
     * The wall-unit build always uses the master-node layouts; other builds choose by wall unit
     * type.
     */
    private fun getViewsForStepOneAndTwo(): List<Int> =
        if (isWallUnit) {
            listOf(
                R.layout.view_master_node_bluetooth_pair_step_one,
                R.layout.view_master_node_bluetooth_pair_step_two
            )
        } else {
            // A type preset through defaultTo…WallUnit() wins over the use case; if both are null
            // the `!!` throws.
            val instructionType =
                wallUnitType.get() ?: getRvNodeInstructionTypeUseCase.getRvNodeInstructionType()
            when (instructionType!!) {
                WallUnitType.FULL_WALL_UNIT ->
                    listOf(
                        R.layout.view_master_node_bluetooth_pair_step_one,
                        R.layout.view_master_node_bluetooth_pair_step_two
                    )
                WallUnitType.MINI_WALL_UNIT ->
                    listOf(
                        R.layout.view_mini_node_bluetooth_pair_step_one,
                        R.layout.view_mini_node_bluetooth_pair_step_two
                    )
            }
        }

    /**
     * Scan for a pairable device and initialize pairing between the found device and the mobile
     * using BLE if a pairable device is discovered
     */
    private fun scanForPairableDeviceAndConnect() {
        // Pairing runs in viewModelScope and is not awaited, so the device subscription below is
        // set up at once.
        viewModelScope.launch {
            scanAndConnectUseCase.pairNewDevice()
        }

        // Disposing the old subscription keeps a restarted scan from showing the indicator twice
        // for one device.
        scanSubscription?.dispose()
        scanSubscription = null
        scanSubscription = scanAndConnectUseCase.foundSetecDevices()
            .subscribeIoObserveMain().subscribe { device ->
                Timber.v("RVM_BLUETOOTH_CONN Found RVMN, connecting and re-starting the 5s connection timeout")
                // The indicator stays on until an error arrives, since nothing else in this class
                // hides it.
                showLoadingIndicator()
            }
    }

    private fun showLoadingIndicator() {
        loadingIndicator.value = true
    }

    private fun hideLoadingIndicator() {
        loadingIndicator.value = false
    }

    override fun navigateTo(action: Navigation.Action) {
        // Subscriptions are disposed before the base navigation runs, so no stream event fires on
        // the way out.
        clear()
        super.navigateTo(action)
    }

    /**
     * Shows the custom authentication error message when this screen is reached from an
     * authentication error.
     */
    fun onNavigatingFromAuthError() {
        display(message(R.string.error_custom_authentication))
    }

    private fun clear() {
        scanSubscription?.dispose()
        bondSubscription?.dispose()
        errorSubscription.dispose()
    }

    /**
     * Set before initialise() so the layout choice and the completion check see it.
     */
    fun defaultToFullWallUnit() {
        wallUnitType.set(WallUnitType.FULL_WALL_UNIT)
    }

    fun defaultToMiniWallUnit() {
        wallUnitType.set(WallUnitType.MINI_WALL_UNIT)
    }

    fun receivePin() {
    }

    enum class NavigationAction : Navigation.Action {
        HOME_SCREEN, RVMN_CONFIGURATION_SCREEN, BACK
    }

    companion object {
        /**
         * Milliseconds shown before going back after a setup failure.
         */
        private const val DELAY_BEFORE_RETURNING_TO_PREVIOUS_SCREEN = 1_500L
        /**
         * Milliseconds used as the error throttle window, matching a long snackbar.
         */
        private const val SNACKBAR_LENGTH_LONG_DURATION_MILLIS = 3_000L
    }
}

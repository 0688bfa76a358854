/*
 * Turns app-wide reactive streams into navigation actions, messages and LiveData triggers for a
 * single activity. Its subscriptions come in two groups. Those made at construction (errors,
 * vehicle validity, transport version, node running state) last until onCleared. The screen-scoped
 * ones (screen dimming, Bluetooth requirements, Bluetooth setup failures) are created by
 * setupSingleScreenSubscriptions and disposed by tearDownSingleScreenSubscriptions. Each Bluetooth
 * requirement completes a round trip: receiving it clears the store's request flag and fires a
 * trigger or dialog, and the activity must then call bluetoothIsEnabled,
 * bluetoothPermissionsGranted or locationServicesEnabled, which re-opens requests and publishes
 * the result.
 */
package au.com.valnetor.rvmaster.presentation.common

import android.os.Build

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.Permission
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.disposeIfNotDisposed
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.application.util.Event
import au.com.valnetor.rvmaster.data.configuration.UnrecognizedCloudConfigurationException
import au.com.valnetor.rvmaster.data.remote.exception.AccountDeletedException
import au.com.valnetor.rvmaster.domain.DimScreenUseCase
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirement
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirementResult
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleCodeValidity
import au.com.valnetor.rvmaster.domain.exception.BluetoothConnectionException
import au.com.valnetor.rvmaster.domain.exception.LocalExceptionOrigin
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.node.ResetNodeUseCase
import au.com.valnetor.rvmaster.domain.node.models.NodeRunningState
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase
import au.com.valnetor.rvmaster.domain.permissions.PermissionType
import au.com.valnetor.rvmaster.domain.user.RequiredUserAction
import au.com.valnetor.rvmaster.domain.versioning.model.TransportVersionState
import au.com.valnetor.rvmaster.presentation.common.model.ResetNodeDialogState
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel
import au.com.valnetor.rvmaster.presentation.common.showmessage.message
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * isWallUnit gates all screen-dimming work, and canConfigure decides whether an EMPTY vehicle code
 * opens the configuration screen or only shows a message.
 */
@PerActivity
class BaseActivityViewModel @Inject constructor(
        @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
        private val dimScreenUseCase: DimScreenUseCase,
        private val unpairUseCase: UnpairUseCase,
        errorStateObserver: ErrorStateObserver,
        transportVersionStateObserver: Observable<TransportVersionState>,
        nodeRunningStateObservable: Observable<NodeRunningState>,
        private val resetNodeUseCase: ResetNodeUseCase,
        private val bluetoothRequirementObservable: Observable<BluetoothRequirement>,
        private val bluetoothRequirementResultPublisher: PublishProcessor<BluetoothRequirementResult>,
        val appStateStore: AppStateStore,
        private val bluetoothSetupFailureObservable: Observable<BluetoothSetupFailureCause>,
        vehicleValidityObservable: Observable<VehicleCodeValidity>,
        @Named("CAN_CONFIGURE_VEHICLE") canConfigure: Boolean,
) : BaseViewModel() {

    /**
     * While true, both unpair handlers return without unpairing or navigating, so authentication
     * errors raised on the startup screen are only shown as debug errors and logged.
     */
    var isAppStartupScreen = false

    /**
     * The subscriptions start as already-disposed placeholders, so the isDisposed and
     * disposeIfNotDisposed checks work before the first setup without any null handling.
     */
    private var dimScreenSubscription = Disposables.disposed()
    private var bluetoothRequirementSubscription: Disposable = Disposables.disposed()
    private var bluetoothSetupFailureSubscription: Disposable = Disposables.disposed()
    /**
     * The value flips on every dim emission, so observers react to a change, not to a particular
     * value; the first emission yields true because a null value counts as false.
     */
    private val dimScreenTrigger = MutableLiveData<Boolean>()
    private val resetNodeDialogState = MutableLiveData<ResetNodeDialogState>()
    /**
     * The three triggers are publicly mutable and get reset to null by the matching result
     * callback. Each value is wrapped in an Event.
     */
    val enableBluetoothTrigger = MutableLiveData<Event<Any>>()
    val grantBluetoothPermissionsTrigger = MutableLiveData<Event<Any>>()
    val enableLocationServicesTrigger = MutableLiveData<Event<Any>>()
    /**
     * Carries a string resource id chosen in instantiateBluetoothSetupFailureSubscription.
     */
    private val bluetoothSetupFailure = MutableLiveData<Event<Int>>()
    // Listens to reported exceptions and routes them to the matching handler
    private val errorSubscription = errorStateObserver.stateFilteredSkipCurrent()
            .subscribeIoObserveMain()
            .subscribe {
                // Every reported error is first shown as a debug error; only the three types below
                // get further handling, and all others stop here.
                display(MessageViewModel.MessageDisplayAction.ShowDebugError(it))
                when (it) {
                    is AccountDeletedException -> {
                        Timber.d("Handling account deletion")
                        handleCloudAuthenticationException(it)
                    }
                    is BluetoothConnectionException -> handleBluetoothException(it)
                    is UnrecognizedCloudConfigurationException -> navigateTo(NavigationAction.UpdateAppScreen())
                }
            }

    /**
     * distinctUntilChanged runs before the VALID filter, so INVALID, INVALID navigates once, but
     * INVALID, VALID, INVALID navigates twice because the VALID value in between breaks the
     * repeat.
     */
    private val vehicleValidityDisposable = vehicleValidityObservable.distinctUntilChanged().filter { it != VehicleCodeValidity.VALID }
            .observeOnMainThread()
            .subscribe {
                when (it) {
                    // When configuration is allowed, an empty code opens the configuration screen;
                    // otherwise the user only sees a not-configured message.
                    VehicleCodeValidity.EMPTY -> if (canConfigure) {
                        navigateTo(NavigationAction.ConfigurationScreen)
                    } else {
                        display(message(R.string.error_rvmn_not_configured))
                    }
                    // canConfigure is passed as useSecret, so the update screen's behaviour
                    // depends on the same flag.
                    VehicleCodeValidity.INVALID -> navigateTo(NavigationAction.UpdateAppScreen(canConfigure))
                    else -> {}
                }
            }

    /**
     * Acts only on Authentication-origin errors outside the startup screen. It unpairs locally and
     * navigates to the screen for the required action, always with showAuthenticationError true.
     * Other origins are only logged.
     */
    private fun handleBluetoothException(exception: RvMasterException) {
        Timber.tag("WatchThisException").e(exception)

        if (exception.origin is LocalExceptionOrigin.Authentication && !isAppStartupScreen) {
            when (unpairUseCase.unpairLocally()) {
                RequiredUserAction.SELECT_RV_NODE_TYPE -> {
                    navigateTo(NavigationAction.RvNodeSelectionScreen(true))
                }
                RequiredUserAction.SETUP_LOCAL_OR_REMOTE_CONNECTION -> {
                    navigateTo(NavigationAction.OwnDevicePairingSelectionScreen(true))
                }
                RequiredUserAction.SETUP_LOCAL_CONNECTION -> {
                    navigateTo(NavigationAction.BluetoothPairScreen(true))
                }
                RequiredUserAction.NONE -> {
                    // The cast repeats the origin check made in the enclosing if, so it holds
                    // here.
                    display(message((exception.origin as LocalExceptionOrigin.Authentication).errorMessageRes))
                    Timber.w(Throwable(), "We received a no-op user action. It's likely that we got force unpaired, but it could be weirdness going on.")
                }
                else -> {}
            }
        }
    }

    /**
     * Cloud counterpart of handleBluetoothException: it unpairs remotely and navigates with
     * showAuthenticationError false. For NONE it only logs, with no message shown.
     */
    private fun handleCloudAuthenticationException(exception: RvMasterException) {
        if (!isAppStartupScreen) {
            when (unpairUseCase.unpairRemotely()) {
                RequiredUserAction.SELECT_RV_NODE_TYPE -> {
                    navigateTo(NavigationAction.RvNodeSelectionScreen(false))
                }
                RequiredUserAction.SETUP_LOCAL_OR_REMOTE_CONNECTION -> {
                    navigateTo(NavigationAction.OwnDevicePairingSelectionScreen(false))
                }
                RequiredUserAction.SETUP_LOCAL_CONNECTION -> {
                    navigateTo(NavigationAction.BluetoothPairScreen(false))
                }
                RequiredUserAction.NONE ->
                    Timber.w(Throwable(exception), "We received a no-op user action. We probably just had a valid BT connection, but if not feel free to investigate.")
                else -> {}
            }
        }
    }

    init {
        // These subscriptions are kept in the inherited compositeDisposable instead of their own
        // fields.
        compositeDisposable.add(transportVersionStateObserver
                .subscribeIoObserveMain()
                .subscribe {
                    // Only NoLongerSupported leads anywhere; every other transport state is just
                    // logged.
                    if (it is TransportVersionState.NoLongerSupported) {
                        navigateTo(NavigationAction.UpdateAppScreen())
                    } else {
                        Timber.d("TransportVersionState is $it -- we're taking no action")
                    }
                })

        // distinctUntilChanged means a repeated NODE_REQUIRES_RESET does not re-post the dialog
        // state. Any other state posts DismissDialog, so leaving the reset state closes the
        // dialog.
        compositeDisposable.add(nodeRunningStateObservable
                .subscribeIoObserveMain()
                .distinctUntilChanged()
                .subscribe {
                    when (it) {
                        NodeRunningState.NODE_REQUIRES_RESET -> {
                            resetNodeDialogState.value =
                                    ResetNodeDialogState.ShowDialog(R.string.reset_node_due_to_successful_floorplan_upgrade)
                        }
                        else -> {
                            resetNodeDialogState.value = ResetNodeDialogState.DismissDialog
                        }
                    }
                })
    }

    /**
     * Disposes the dim-screen subscription and the two subscriptions stored in fields, then lets
     * the base class finish clearing.
     */
    override fun onCleared() {
        dimScreenSubscription.dispose()
        vehicleValidityDisposable.dispose()
        errorSubscription.dispose()
        super.onCleared()
    }

    /**
     * Example: on the first call the timer is not running, so it starts; disposing the placeholder
     * does nothing, and a new subscription is made. On a later call after teardown with the timer
     * still running, the timer is left alone but the disposed subscription is recreated. If both
     * are active, nothing changes.
     */
    private fun setupDimScreenSubscription() {

        if (!isWallUnit) {
            return
        }

        // The timer is started and the subscription replaced only when no timer is running. A
        // running timer keeps an active dimScreenSubscription, or recreates a disposed one.
        if (!dimScreenUseCase.timerRunning) {
            dimScreenUseCase.startDimScreenTimer()

            dimScreenSubscription.disposeIfNotDisposed()
        }
        if (dimScreenSubscription.isDisposed) {
            dimScreenSubscription = dimScreenUseCase.dimScreen()
                    .subscribeIoObserveMain()
                    .subscribe {
                        // null becomes true, true becomes false, and false becomes true.
                        dimScreenTrigger.value = !(dimScreenTrigger.value ?: false)
                    }
        }

    }

    private fun setupBluetoothRequirementSubscription() {
        // Disposing first keeps repeated setups from stacking several subscribers on the same
        // stream.
        bluetoothRequirementSubscription.disposeIfNotDisposed()

        bluetoothRequirementSubscription = bluetoothRequirementObservable
                .doOnNext {
                    Timber.d(it.toString())
                }
                // Prevents duplicate permission requests
                .distinctUntilChanged()
                // We don't want to receive requirements if this state is not the one requesting for a requirement
                .filter { appStateStore.getCurrentAppState().canRequestBluetoothRequirement }
                .observeOnMainThread()
                .subscribe { requirement ->
                    Timber.v("Receiving new requirement: $requirement")

                    // Closing the gate here means later requirements fail the filter above until a
                    // result callback sets the flag back to true. Only one requirement is handled
                    // at a time.
                    appStateStore.setCanRequestBluetoothRequirement(false)

                    // One Event instance is created per requirement and goes to whichever trigger
                    // the branch picks.
                    val triggerEvent = Event(Any())

                    when (requirement) {
                        is BluetoothRequirement.EnableBluetooth -> {
                            // giveReason is nullable, so null and false both skip the explanation
                            // and fire the trigger directly. The dialog's negative action reports
                            // failure through the matching result callback.
                            if (requirement.giveReason == true) {
                                display(MessageViewModel.PredefinedMessage.BluetoothDisabledMessage { bluetoothIsEnabled(false) })
                            } else {
                                enableBluetoothTrigger.value = triggerEvent
                            }
                        }
                        is BluetoothRequirement.GrantBluetoothPermissions -> {
                            if (requirement.giveReason == true) {
                                // From Android 12 the Bluetooth connect and scan runtime
                                // permissions are required. Earlier versions need fine location
                                // for Bluetooth scanning.
                                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    listOf(Permission.BLUETOOTH_CONNECT_PERM, Permission.BLUETOOTH_SCAN_PERM)
                                } else {
                                    listOf(Permission.FINE_LOCATION)
                                }


                                val permissionRequestDeniedMessage = MessageViewModel.PredefinedMessage.PermissionsNeededMessage(
                                        messageId = R.string.bluetooth_permissions_denied_error_message,
                                        permissions = permissions,
                                        negativeAction = { bluetoothPermissionsGranted(false) }
                                )
                                display(permissionRequestDeniedMessage)
                            } else {
                                grantBluetoothPermissionsTrigger.value = triggerEvent
                            }
                        }
                        is BluetoothRequirement.EnableLocationServices -> {
                            if (requirement.giveReason == true) {
                                display(MessageViewModel.PredefinedMessage.LocationServicesNeeded { locationServicesEnabled(false) })
                            } else {
                                enableLocationServicesTrigger.value = triggerEvent
                            }
                        }
                    }
                }
    }

    private fun instantiateBluetoothSetupFailureSubscription() {
        // Uses the same canRequestBluetoothRequirement gate as the requirement stream but does not
        // close it. Stream errors go to Timber::e instead of the default error handling.
        bluetoothSetupFailureSubscription.disposeIfNotDisposed()

        bluetoothSetupFailureSubscription = bluetoothSetupFailureObservable
                .distinctUntilChanged()
                .filter { appStateStore.getCurrentAppState().canRequestBluetoothRequirement }
                .observeOnMainThread()
                .subscribe({
                    @StringRes
                    val messageResId: Int = when (it) {
                        is BluetoothSetupFailureCause.BluetoothTurnedOff -> R.string.bluetooth_off_error_message
                        is BluetoothSetupFailureCause.BluetoothNotSupportedOnThisDevice -> R.string.warning_ble_not_supported
                        is BluetoothSetupFailureCause.PermissionsNotGranted -> {
                            // The when is used as an expression, so it must cover every
                            // PermissionType, and each type maps to its own warning text.
                            when (it.permission.type) {
                                PermissionType.BLE -> R.string.bluetooth_permissions_denied_error_message
                                PermissionType.LOCATION_SERVICES -> R.string.warning_location_permission_required
                            }
                        }
                    }
                    bluetoothSetupFailure.value = Event(messageResId)
                }, Timber::e)
    }

    /**
     * Called when a screen becomes active. Each step disposes or checks its previous subscription
     * first, so repeated calls do not duplicate subscribers.
     */
    fun setupSingleScreenSubscriptions() {
        Timber.v("Initialising the single screen subscriptions")
        setupDimScreenSubscription()
        setupBluetoothRequirementSubscription()
        instantiateBluetoothSetupFailureSubscription()
    }

    /**
     * Disposes only the subscriptions; the dim timer inside dimScreenUseCase is not stopped here.
     */
    fun tearDownSingleScreenSubscriptions() {
        Timber.v("Tearing down single screen subscriptions")
        dimScreenSubscription.disposeIfNotDisposed()
        bluetoothRequirementSubscription.disposeIfNotDisposed()
        bluetoothSetupFailureSubscription.disposeIfNotDisposed()
    }

    /**
     * Restarts the timer without touching the subscription, so dimming is only delivered while the
     * screen subscriptions are set up.
     */
    fun restartScreenDimmingCountDown() {
        if (isWallUnit) {
            dimScreenUseCase.startDimScreenTimer()
        }
    }

    /**
     * Clearing the trigger stops a re-observing activity from acting on the old event. Clearing
     * the stored requirement and re-opening requests lets the next requirement through. The result
     * is published with a null giveReason, and the same order is used by the two callbacks below.
     */
    fun bluetoothIsEnabled(isEnabled: Boolean) {
        enableBluetoothTrigger.value = null
        appStateStore.updateBluetoothRequirement(null)
        appStateStore.setCanRequestBluetoothRequirement(true)
        bluetoothRequirementResultPublisher.onNext(BluetoothRequirementResult(
                BluetoothRequirement.EnableBluetooth(null),
                isEnabled
        ))
    }

    fun bluetoothPermissionsGranted(permissionsGranted: Boolean) {
        grantBluetoothPermissionsTrigger.value = null
        appStateStore.updateBluetoothRequirement(null)
        appStateStore.setCanRequestBluetoothRequirement(true)

        bluetoothRequirementResultPublisher.onNext(
                BluetoothRequirementResult(
                        BluetoothRequirement.GrantBluetoothPermissions(null),
                        permissionsGranted
                ))
    }

    fun locationServicesEnabled(servicesEnabled: Boolean) {
        enableLocationServicesTrigger.value = null
        appStateStore.updateBluetoothRequirement(null)
        appStateStore.setCanRequestBluetoothRequirement(true)

        bluetoothRequirementResultPublisher.onNext(
                BluetoothRequirementResult(
                        BluetoothRequirement.EnableLocationServices(null),
                        servicesEnabled
                ))
    }

    /**
     * Handler for the reset dialog's button. The dialog is dismissed only when the node running
     * state stream moves away from NODE_REQUIRES_RESET.
     */
    fun resetNodeButtonClicked() {
        resetNodeUseCase.resetNode()
    }

    /**
     * The three DeauthenticationAction screens get showAuthenticationError true after a local
     * Bluetooth authentication failure and false after a cloud account deletion.
     */
    sealed class NavigationAction : Navigation.Action {
        data class RvNodeSelectionScreen(override val showAuthenticationError: Boolean = false) : NavigationAction(), DeauthenticationAction
        data class BluetoothPairScreen(override val showAuthenticationError: Boolean = false) : NavigationAction(), DeauthenticationAction
        data class OwnDevicePairingSelectionScreen(override val showAuthenticationError: Boolean = false) : NavigationAction(), DeauthenticationAction

        /**
         * useSecret defaults to false; only the invalid-vehicle-code path passes canConfigure.
         */
        data class UpdateAppScreen(val useSecret: Boolean = false) : NavigationAction()
        object ConfigurationScreen : NavigationAction()


        interface DeauthenticationAction {
            val showAuthenticationError: Boolean
        }
    }

    /**
     * Read-only views over the mutable LiveData fields for observers; the three trigger fields can
     * also be reached directly because they are public.
     */
    fun dimScreen(): LiveData<Boolean> = dimScreenTrigger
    fun enableBluetoothTrigger(): LiveData<Event<Any>> = enableBluetoothTrigger
    fun grantBluetoothPermissionsTrigger(): LiveData<Event<Any>> = grantBluetoothPermissionsTrigger
    fun onBluetoothSetupFailure(): LiveData<Event<Int>> = bluetoothSetupFailure
    fun enableLocationServicesTrigger(): LiveData<Event<Any>> = enableLocationServicesTrigger
    fun resetNodeDialogState(): LiveData<ResetNodeDialogState> = resetNodeDialogState

}

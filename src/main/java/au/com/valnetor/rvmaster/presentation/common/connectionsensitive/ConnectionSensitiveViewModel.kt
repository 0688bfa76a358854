/*
 * Keeps a shared view model that turns the Bluetooth or transport-mode connection state into
 * overlay visibility and on-screen messages. The constructor subscribes to one connection stream
 * and one over-voltage stream. Connection changes set the readiness flag at once, then run the
 * connected or disconnected handling after a delay, cancelling whichever delayed action is still
 * pending. The readiness and over-voltage flags are shared by both streams and together decide the
 * overlay LiveData and which message is displayed.
 */
package au.com.valnetor.rvmaster.presentation.common.connectionsensitive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.Transport.Mode
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository
import au.com.valnetor.rvmaster.domain.generator.SendTimeToRvmnUseCase
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase
import au.com.valnetor.rvmaster.domain.input.system.ResetOverVoltageStateUseCase
import au.com.valnetor.rvmaster.domain.node.RefreshAllNodeStatesUseCase
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ConnectionSensitiveViewModel @Inject constructor(
        private val bluetoothConnection: BluetoothConnectionStateObserver,
        private val refreshAllNodeStatesUseCase: RefreshAllNodeStatesUseCase,
        private val refreshSystemStatesUseCase: RefreshSystemStatesUseCase,
        private val sendTimeToRvmnUseCase: SendTimeToRvmnUseCase,
        private val transportModeRepository: TransportModeRepository,
        private val resetOverVoltageStateUseCase: ResetOverVoltageStateUseCase,
        transportModeObserver: Observable<Mode>,
        @Named("OVERVOLTAGE_OBSERVER") overVoltageObserver: Observable<Boolean>,
        @Named("IS_WALL_UNIT") private val isWallUnit: Boolean)
    : BaseViewModel() {

    /**
     * Set as soon as a connection value arrives, before any delayed UI update runs.
     */
    private var isReadyToUse: Boolean = false
    private var overVoltage: Boolean = false
    /**
     * Each holds at most one pending delayed action, because it is cleared before every add.
     */
    private val connectionsDelaySubscription: CompositeDisposable by lazy { CompositeDisposable() }
    private val disconnectionsDelaySubscription: CompositeDisposable by lazy { CompositeDisposable() }
    private val connectedStateDelayMillis: Long
    private val disconnectedStateDelayMillis: Long
    private val connectionSubscription: Disposable
    private val disablingOverlay = MutableLiveData<Boolean>()
    private val disconnectionOverlayClickListener = MutableLiveData<Boolean>()
    /**
     * Stays false until a connection has been completed, which keeps disconnection warnings back
     * until then.
     */
    private var hasPreviouslyConnected = false
    private val overVoltageSubscription: Disposable

    init {
        // Chosen once at construction: 250 ms if the device was locally ready then, otherwise the
        // connected handling is scheduled with no delay.
        connectedStateDelayMillis = if(isLocallyReadyToUse()) CONNECTED_DEBOUNCE_MILLIS else 0L
        disconnectedStateDelayMillis = if(isWallUnit) DISCONNECTED_DELAY_MILLIS else 0L

        connectionSubscription = (
                if (isWallUnit) {
                    // Wall units follow Bluetooth readiness, seeded with the current local state
                    // so that a first value arrives before any state change.
                    bluetoothConnection.state()
                            .map { it is BluetoothConnectionState.ReadyToUse }
                            .startWith(bluetoothConnection.isLocallyReadyToUse())
                            .distinctUntilChanged()
                } else {
                    // Returning true suppresses the transition as unchanged
                    transportModeObserver.distinctUntilChanged { previous, next ->
                        Timber.d("Previous? $previous, Next? $next")
                        // The comparer is true when both modes are equal, or for a LOCAL to REMOTE
                        // step; every other change passes. For example, LOCAL then REMOTE gives
                        // stateEquals false and an inner expression of false, so transitionEquals
                        // is true and the item is dropped.
                        val stateEquals = previous == next
                        val disconnectingFromPrevious = next == Mode.DISCONNECTED && previous != next
                        val transitionEquals = stateEquals || !(disconnectingFromPrevious ||
                                previous == Mode.REMOTE && next == Mode.LOCAL ||
                                previous != Mode.LOCAL || next != Mode.REMOTE)
                        Timber.v("Doing comparison on $previous and $next")
                        Timber.v("Are we considering the connection transition distinct? ${!transitionEquals}")
                        transitionEquals
                    }.map { it != Mode.DISCONNECTED }
                })
                .subscribeIoObserveMain()
                .subscribe(::handleConnectionState)
        // Over-voltage updates are stored and applied to the overlay whatever the connection
        // state, but showOverVoltageWarning only acts while ready.
        overVoltageSubscription = overVoltageObserver
                .subscribeIoObserveMain()
                .subscribe { overVoltage ->
                    this.overVoltage = overVoltage
                    updateDisablingOverlayVisibility()
                    showOverVoltageWarning(overVoltage)
                }
    }

    private fun isLocallyReadyToUse() =
            bluetoothConnection.isLocallyReadyToUse()

    private fun isRemote() =
            transportModeRepository.getTransportMode() == Mode.REMOTE

    /**
     * Hides any shown message and disposes pending delayed connect or disconnect actions.
     */
    override fun onCleared() {
        super.onCleared()
        display(DisplayAction.HideMessage)
        connectionsDelaySubscription.clear()
        disconnectionsDelaySubscription.clear()
    }

    fun disablingOverlay(): LiveData<Boolean> = disablingOverlay

    fun disconnectionOverlayClickListener(): LiveData<Boolean> = disconnectionOverlayClickListener

    /**
     * The overlay covers the screen when not ready or over-voltage, while the click listener
     * tracks readiness only; ready with over-voltage gives true and false.
     */
    fun updateDisablingOverlayVisibility() {
        disablingOverlay.value = !isReadyToUse || overVoltage
        disconnectionOverlayClickListener.value = !isReadyToUse
    }

    /**
     * In remote mode nothing is shown or hidden. A caller passes true to avoid showing the warning
     * again.
     */
    fun showDisconnectionWarning(isDisconnectionWarningShown: Boolean = false) {
        if (isRemote()) return
        if (isReadyToUse) {
            display(DisplayAction.HideMessage)
        } else if (!isDisconnectionWarningShown) {
            display(DisplayAction.ShowDisconnectionWarning)
        }
    }

    /**
     * A status refresh is requested only while connected.
     */
    fun refreshOverVoltageState() {
        if (isReadyToUse) {
            refreshSystemStatesUseCase.refreshSystemStatus()
        }
    }

    /**
     * Clearing both composites before scheduling disposes the opposite pending action, so a quick
     * connect then disconnect does not leave a stale update behind. On a wall unit a disconnect
     * shows its message at once, while showDisconnected runs 60000 ms later unless a reconnect
     * clears it first.
     */
    private fun handleConnectionState(connected: Boolean) {
        isReadyToUse = connected
        Timber.d("We are connected? $connected")
        if (connected) {
            disconnectionsDelaySubscription.clear()
            connectionsDelaySubscription.clear()
            connectionsDelaySubscription.add(rxDelayNoCancel(connectedStateDelayMillis, {
                Timber.d("Refreshing all information")
                refreshAll()
                showConnected()
            }))
        } else {
            if(isWallUnit) display(DisplayAction.LocallyDisconnectedOnWallUnit)
            connectionsDelaySubscription.clear()
            disconnectionsDelaySubscription.clear()
            disconnectionsDelaySubscription.add(rxDelayNoCancel(disconnectedStateDelayMillis, {
                showDisconnected()
            }))
        }
    }

    private fun showConnected() {
        hasPreviouslyConnected = true
        display(DisplayAction.HideMessage)
        updateDisablingOverlayVisibility()
    }

    /**
     * The warning appears only on a wall unit that has connected before.
     */
    private fun showDisconnected() {
        updateDisablingOverlayVisibility()
        if (hasPreviouslyConnected && isWallUnit) {
            showDisconnectionWarning()
        }
    }

    /**
     * While not ready, over-voltage changes leave the current message alone, so they do not
     * replace disconnection messages.
     */
    private fun showOverVoltageWarning(overVoltage: Boolean) {
        if (!isReadyToUse) return
        if (overVoltage) {
            display(DisplayAction.ShowOverVoltageWarning)
        } else {
            display(DisplayAction.HideMessage)
        }
    }

    /**
     * Local readiness is checked again, since it may have changed during the delay. The steps run
     * in order: clear the over-voltage state, send the time, then refresh every node.
     */
    private fun refreshAll() {
        if(isLocallyReadyToUse()) {
            resetOverVoltageStateUseCase.resetOverVoltageState()
            sendTimeToRvmnUseCase.setRvmnTime()
            refreshAllNodeStatesUseCase.refreshAllStates()
        }
    }

    /**
     * Actions passed to display for the screen to render.
     */
    sealed class DisplayAction: Display.Action {
        object LocallyDisconnectedOnWallUnit : DisplayAction()
        object ShowDisconnectionWarning : DisplayAction()
        object ShowOverVoltageWarning : DisplayAction()
        data class ShowError(val errorMessageId: Int) : DisplayAction()
        object HideMessage : DisplayAction()
    }

    /**
     * Starts true. Any assignment, true or false, stores false, so it reads true only until it is
     * first set.
     */
    var firstTimeOnDashboard = true
        set(value) {
            field = if (value) !value else false
        }

    companion object {
        /**
         * The debounce applies only if the device was locally ready when the view model was built,
         * and the disconnect delay applies only on a wall unit.
         */
        const val CONNECTED_DEBOUNCE_MILLIS = 250L
        const val DISCONNECTED_DELAY_MILLIS = 60000L
    }
}

/*
 * Turns the connected wall switch list and a pairing-mode stream into display items and two button
 * states, which are exposed as LiveData. The pairing flag feeds the mode subject. That subject
 * joins the switch list in combineLatest, which writes pairModeState. The connection-state and
 * protocol-feature subscriptions then reuse that cached mode to re-derive both buttons when their
 * own inputs change. A battery refresh timer runs only while the device reports no in-app pairing
 * support. All subscriptions, including that timer, are disposed in onCleared.
 */
package au.com.valnetor.rvmaster.presentation.sensors.wallswitches

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.disposeIfNotDisposed
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchException
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch
import au.com.valnetor.rvmaster.presentation.batterylevels.adapter.BatteryLevelItem
import au.com.valnetor.rvmaster.presentation.util.Tuple

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@PerActivity
class WallSwitchesViewModel @Inject constructor(
    private val refreshWallSwitchBatteryInfoUseCase: RefreshWallSwitchBatteryInfoUseCase,
    private val wallSwitchesUseCase: WallSwitchesUseCase,
    private val enabledFeatures: EnabledFeatures,
    updateBluetoothConnectionStateUseCase: UpdateBluetoothConnectionStateUseCase,
    bleProtocolSupportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>,
    wallSwitchesObserver: Observable<List<WallSwitch>>
) : ViewModel() {
    /**
     * Besides feeding the UI, its current value serves as the previous list in the size comparison
     * that detects a newly paired switch.
     */
    private var wallSwitchItems = MutableLiveData<List<WallSwitchItem>>()

    /**
     * Its default of false makes the flag subscription emit PAIR into the mode subject during
     * init, which gives combineLatest its first mode.
     */
    private val isCurrentlyPairingAWallSwitch = BehaviorSubject.createDefault(false)

    /**
     * Has no default, so combineLatest emits nothing until the flag subscription pushes a first
     * mode.
     */
    private val wallSwitchPairingModeBehaviorSubject = BehaviorSubject.create<WallSwitchItem.PairingMode>()

    private val unpairingButtonState = MutableLiveData<WallSwitchButtonState>()

    private val pairingButtonState = MutableLiveData<WallSwitchButtonState>()

    private val showPairingErrorDialog = MutableLiveData<WallSwitchException>()

    private val enableWallSwitchControls = MutableLiveData<Boolean>()

    private val isInAppWallSwitchPairingEnabled = MutableLiveData<Boolean>()

    /**
     * Starts out already disposed, so the first disposeIfNotDisposed call has nothing to stop.
     */
    private var continuousRefreshWallSwitchSubscription: Disposable = Disposables.disposed()

    private val compositeSubscription = CompositeDisposable()

    /**
     * Caches the last derived mode for the subscriptions that re-derive button states without
     * receiving a mode themselves.
     */
    private var pairModeState = WallSwitchItem.PairingMode.PAIR

    init {
        wallSwitchesUseCase.clearWallSwitchErrorState()

        refreshWallSwitchBatteryInfoUseCase.refreshWallSwitchBatteryInfo()

        // collect all possible state and wrap the final result to live data
        val connectedWallSwitch = wallSwitchesObserver.distinctUntilChanged()

        // Elvis binds tighter than the comparison, so a missing previous list counts as 0 items.
        // For example, in PAIRING with 2 shown items and a new list of 3, the mode becomes PAIR
        // because a switch was added.
        compositeSubscription += Observables.combineLatest(connectedWallSwitch,
            wallSwitchPairingModeBehaviorSubject) { wallSwitchItemList, pairingMode ->

            val derivedPairingMode = if (pairingMode == WallSwitchItem.PairingMode.PAIRING
                && wallSwitchItemList.size > wallSwitchItems.value?.size ?: 0) {
                WallSwitchItem.PairingMode.PAIR
            } else {
                pairingMode
            }

            pairModeState = derivedPairingMode

            val wallSwitchItemListToDisplay = wallSwitchItemList.map { wallSwitch ->
                WallSwitchItem(
                    batteryLevelItem = BatteryLevelItem.create(wallSwitch),
                    index = wallSwitch.index,
                    pairingMode = pairModeState
                )
            }

            // Pairs the items with the mode so the subscriber can destructure both.
            wallSwitchItemListToDisplay to pairModeState
        }.subscribe { (wallSwitchItemListToDisplay, pairingMode) ->
            wallSwitchItems.value = wallSwitchItemListToDisplay

            derivePairingButtonState(wallSwitchItemListToDisplay, pairingMode)
            deriveUnpairingButtonState(wallSwitchItemListToDisplay, pairingMode)

            // Clearing the flag makes the flag subscription push PAIR back into the mode subject,
            // so the subject no longer stays on PAIRING after the derived mode has moved on.
            // distinctUntilChanged stops this from looping once the flag is already false.
            if (pairingMode == WallSwitchItem.PairingMode.PAIR) {
                isCurrentlyPairingAWallSwitch.onNext(false)
            }

            // default to regular pairing mode
            if (wallSwitchItemListToDisplay.isEmpty() && pairingMode == WallSwitchItem.PairingMode.UNPAIRING) {
                wallSwitchPairingModeBehaviorSubject.onNext(WallSwitchItem.PairingMode.PAIR)
            }
        }

        // Both button states depend on this flag, so they are recomputed here with the cached
        // mode. Polling runs only when in-app pairing is unsupported.
        compositeSubscription += bleProtocolSupportedFeaturesObservable
            .distinctUntilChanged()
            .map {
                it.inAppWallSwitchPairing
            }.subscribe { inAppPairing ->
                isInAppWallSwitchPairingEnabled.value = inAppPairing

                derivePairingButtonState(wallSwitchItems.value ?: emptyList(), pairModeState)
                deriveUnpairingButtonState(wallSwitchItems.value ?: emptyList(), pairModeState)

                enableRefreshWallSwitchPolling(!inAppPairing)
            }

        compositeSubscription += isCurrentlyPairingAWallSwitch
            .distinctUntilChanged()
            .map {
                // true maps to PAIRING. false maps to PAIR unless the subject is in UNPAIRING,
                // which is then kept as it is.
                if (it) {
                    WallSwitchItem.PairingMode.PAIRING
                } else if (wallSwitchPairingModeBehaviorSubject.value != WallSwitchItem.PairingMode.UNPAIRING) {
                    // default position to something else than pairing...
                    WallSwitchItem.PairingMode.PAIR
                } else {
                    wallSwitchPairingModeBehaviorSubject.value ?: WallSwitchItem.PairingMode.PAIR
                }
            }
            .subscribe {
                wallSwitchPairingModeBehaviorSubject.onNext(it)
            }

        // Errors are shown only while a pairing is in progress; they also end that pairing.
        // postValue allows this to be called from any thread.
        compositeSubscription += wallSwitchesUseCase.observeWallSwitchError()
            .subscribe { error ->
                if (isCurrentlyPairingAWallSwitch.value == true) {
                    isCurrentlyPairingAWallSwitch.onNext(false)

                    showPairingErrorDialog.postValue(error.error)
                }
            }

        // Controls are enabled only in ReadyToUse, and null states are ignored. Buttons are
        // re-derived because their enabled state and alpha depend on this value.
        compositeSubscription += updateBluetoothConnectionStateUseCase.state()
            .subscribeIoObserveMain()
            .subscribe { state ->
                state?.let {
                    enableWallSwitchControls.value = state is BluetoothConnectionState.ReadyToUse
                    derivePairingButtonState(wallSwitchItems.value ?: emptyList(), pairModeState)
                    deriveUnpairingButtonState(wallSwitchItems.value ?: emptyList(), pairModeState)
                }
            }
    }

    /**
     * The previous timer is always disposed first, so repeated true emissions never stack timers.
     * The first tick comes after REFRESH_TIMER_SECONDS; init has already done one immediate
     * refresh.
     */
    private fun enableRefreshWallSwitchPolling(shouldEnable: Boolean) {
        if (shouldEnable) {
            continuousRefreshWallSwitchSubscription.disposeIfNotDisposed()
            continuousRefreshWallSwitchSubscription = Observable.interval(REFRESH_TIMER_SECONDS, TimeUnit.SECONDS)
                .observeOnMainThread()
                .subscribe {
                    refreshWallSwitchBatteryInfoUseCase.refreshWallSwitchBatteryInfo()
                }
        } else {
            continuousRefreshWallSwitchSubscription.disposeIfNotDisposed()
        }
    }

    /**
     * Hides the unpair container when there are no switches. PAIRING shows the button disabled at
     * 0.5 alpha, and UNPAIRING relabels it as done. When the connection is not ready, it is
     * disabled and alpha is forced to 0.5. When in-app pairing is off, it is GONE and disabled.
     */
    private fun deriveUnpairingButtonState(
        wallSwitches: List<WallSwitchItem>,
        pairingMode: WallSwitchItem.PairingMode
    ) {
        val enableWallSwitchControls = enableWallSwitchControls.value ?: false
        val containerVisibility = if (wallSwitches.isEmpty()) View.GONE else View.VISIBLE

        val (enabled, textRes, backgroundDrawable, alpha, textColour)  = when (pairingMode) {
            WallSwitchItem.PairingMode.PAIR ->
                Tuple(true, R.string.unpair_text, R.drawable.bgd_stroked_button_rounded_corner, 1.0f, R.color.colorPrimaryContent)
            WallSwitchItem.PairingMode.UNPAIRING ->
                Tuple(true, R.string.done_action_label, R.drawable.bgd_stroked_button_rounded_corner, 1.0f, R.color.colorPrimaryContent)
            WallSwitchItem.PairingMode.PAIRING ->
                Tuple(false, R.string.unpair_text, R.drawable.bgd_stroked_button_rounded_corner, 0.5f, R.color.colorPrimaryContent)
        }


        if (isInAppWallSwitchPairingEnabled.value == true) {
            unpairingButtonState.value = WallSwitchButtonState(
                enableWallSwitchControls && enabled,
                containerVisibility,
                textRes,
                backgroundDrawable,
                if (enableWallSwitchControls) alpha else 0.5f,
                textColour
            )
        } else {
            unpairingButtonState.value = WallSwitchButtonState(
                false, View.GONE,
                textRes,
                backgroundDrawable,
                alpha, textColour
            )
        }
    }


    /**
     * In PAIR, the add button is enabled only below 10 switches; with 10, enabled is false and
     * alpha is 0.5. In UNPAIRING it is enabled only for an empty list, although the combine
     * subscription switches that case to PAIR. PAIRING always disables it and shows the pairing
     * label and background.
     */
    private fun derivePairingButtonState(
        wallSwitches: List<WallSwitchItem>,
        pairingMode: WallSwitchItem.PairingMode
    ) {
        val enableWallSwitchControls = enableWallSwitchControls.value ?: false

        val alpha = when (pairingMode) {
            WallSwitchItem.PairingMode.PAIR -> if (wallSwitches.size >= 10) 0.5f else 1.0f
            WallSwitchItem.PairingMode.UNPAIRING -> if (wallSwitches.isEmpty()) 1.0f else 0.5f
            else -> 1.0f
        }
        val (enabled, textRes, backgroundDrawable, textAlpha, textColour) = when (pairingMode) {
            WallSwitchItem.PairingMode.PAIR -> Tuple(
                wallSwitches.size < 10,
                R.string.add_text,
                R.drawable.bgd_button_rounded_corner_button,
                alpha,
                R.color.colorHighlightedButtonContent
            )
            WallSwitchItem.PairingMode.UNPAIRING -> Tuple(
                wallSwitches.isEmpty(),
                R.string.add_text,
                R.drawable.bgd_button_rounded_corner_button,
                alpha,
                R.color.colorHighlightedButtonContent
            )
            WallSwitchItem.PairingMode.PAIRING -> Tuple(
                false,
                R.string.pairing,
                R.drawable.bgd_pair_button_pairing_mode,
                alpha,
                R.color.colorHighlightedButtonContent
            )
        }

        // A disconnected state overrides the mode: the button is disabled and its alpha is dimmed
        // to 0.5.
        if (isInAppWallSwitchPairingEnabled.value == true) {
            pairingButtonState.value = WallSwitchButtonState(
                enableWallSwitchControls && enabled,

                View.VISIBLE,
                textRes,
                backgroundDrawable,
                if (enableWallSwitchControls) textAlpha else 0.5f,
                textColour
            )
        } else {
            pairingButtonState.value = WallSwitchButtonState(
                false, View.GONE,
                textRes,
                backgroundDrawable,
                textAlpha, textColour
            )
        }
    }

    /**
     * Toggles UNPAIRING against PAIR. Any other value, including PAIRING or none, moves to
     * UNPAIRING.
     */
    fun onClickUnpairModeButton() {
        if (wallSwitchPairingModeBehaviorSubject.value != WallSwitchItem.PairingMode.UNPAIRING) {
            // we need to unpair a wall switch
            wallSwitchPairingModeBehaviorSubject.onNext(WallSwitchItem.PairingMode.UNPAIRING)
        } else {
            // take us back to bring us back to regular mode
            wallSwitchPairingModeBehaviorSubject.onNext(WallSwitchItem.PairingMode.PAIR)
        }
    }

    fun wallSwitchItems(): LiveData<List<WallSwitchItem>> {
        return wallSwitchItems
    }

    fun observePairingButtonState(): LiveData<WallSwitchButtonState> {
        return pairingButtonState
    }

    fun observeUnpairButtonState(): LiveData<WallSwitchButtonState> {
        return unpairingButtonState
    }

    fun observeShowErrorPairingDialog(): LiveData<WallSwitchException> {
        return showPairingErrorDialog
    }

    /**
     * Returns the mutable type, so callers can also write this value.
     */
    fun observeEnableWallSwitchControls(): MutableLiveData<Boolean> {
        return enableWallSwitchControls
    }

    /**
     * Also mutable; a caller's write changes what the button derivations read, but the buttons are
     * not recomputed until another input emits.
     */
    fun observerInAppWallSwitchPairing(): MutableLiveData<Boolean> {
        return isInAppWallSwitchPairingEnabled
    }

    /**
     * With in-app pairing on, the container is always shown so the add button stays reachable.
     * Otherwise it is shown only when switches exist; a null list counts as empty.
     */
    fun shouldShowWallSwitchContainer(): Boolean {
        return if (isInAppWallSwitchPairingEnabled.value != true) {
            !wallSwitchItems.value.isNullOrEmpty()
        } else {
            true
        }
    }

    /**
     * Leaves unpairing mode right after asking for removal; the shrunken list arrives through
     * combineLatest.
     */
    fun unpairWallSwitch(index: Int) {
        wallSwitchesUseCase.unpairWallSwitch(index)
        wallSwitchPairingModeBehaviorSubject.onNext(WallSwitchItem.PairingMode.PAIR)
    }

    /**
     * The index is computed from the items currently shown, which may be null. Raising the flag
     * before pairAWallSwitch puts the mode subject in PAIRING, so the growth check in
     * combineLatest can detect the new switch.
     */
    fun onCurrentlyPairingAWallSwitch() {
        wallSwitchesUseCase.computeWallSwitchPairingIndex(wallSwitchItems.value)
        isCurrentlyPairingAWallSwitch.onNext(true)

        // order of events is counter or intuitive here.
        // Make sure you set the current 'pairing' state (that makes a LiveData
        // so it becomes part of the pipeline when the interactor emits a new paired switch.
        wallSwitchesUseCase.pairAWallSwitch()

    }

    override fun onCleared() {
        // clear disposes the current subscriptions but keeps the composite usable.
        compositeSubscription.clear()
        // the polling timer is not part of the composite, stop it separately
        continuousRefreshWallSwitchSubscription.disposeIfNotDisposed()
        super.onCleared()
    }

    companion object {
        /**
         * Seconds between battery info refreshes while polling is enabled.
         */
        private const val REFRESH_TIMER_SECONDS = 6L
    }
}

/*
 * Turns a stream of motor states into sectioned, display-ready lists for either the vent screen or
 * the screen for every other motor type, and sends extend, retract and off commands through
 * OperateMotorUseCase. The motor list is filtered by Mode and debounced, then combined with the
 * lockout, disabled and cloud-control flags and the user's current MotorInteraction to rebuild the
 * LiveData sections on each change. A BehaviorSubject holds the interaction: extend or retract set
 * it to INTERACTING and turnOff starts a watcher. The watcher returns it to IDLE once the motor
 * reports OFF or a timeout expires. Info-icon clicks are paired with the latest flag values to
 * pick the message shown to the user.
 */
package au.com.valnetor.rvmaster.presentation.motors

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.application.util.Event
import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase
import au.com.valnetor.rvmaster.domain.output.motors.OperateMotorUseCase
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorControlType
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState
import au.com.valnetor.rvmaster.presentation.motors.model.InfoState
import au.com.valnetor.rvmaster.presentation.motors.model.MotorControlLayoutType
import au.com.valnetor.rvmaster.presentation.motors.model.MotorInteraction
import au.com.valnetor.rvmaster.presentation.motors.model.MotorItem
import au.com.valnetor.rvmaster.presentation.motors.model.MotorSection
import au.com.valnetor.rvmaster.presentation.motors.model.MotorsEnabledState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.functions.Function6
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class MotorsViewModel @Inject constructor(
    motorsObservable: Observable<List<Motor>>,
    private val motorFaultsEnabledUseCase: MotorFaultsEnabledUseCase,
    bleProtocolSupportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>,
    private val operateMotorUseCase: OperateMotorUseCase,
    refreshOutputStatesUseCase: RefreshOutputStatesUseCase,
    private val lockScreenUseCase: LockScreenUseCase,
    @Named("MOTOR_CONTROLS_DISABLED_OBSERVABLE") motorControlsDisabledObservable: Observable<Boolean>,
    @Named("SLIDEOUT_LOCKOUT_ACTIVE") private val slideoutLockoutActiveObservable: Observable<Boolean>,
    motorLockoutTypeObservable: Observable<NullableWrapper<MotorLockoutType.LockoutType>>,
    @Named("DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE") private val disableNonCloudControlsObservable: Observable<Boolean>,
    @Named("CONFIG_SUPPORTS_VEHICLE_LEVELLING") configSupportsVehicleLevelling: Boolean,
    private val enabledFeatures: EnabledFeatures,
    private val mode: Mode
) : ViewModel() {

    /**
     * Selects which motors this instance shows: MOTORS keeps every type except KITCHEN_VENT, VENTS
     * keeps only KITCHEN_VENT.
     */
    enum class Mode {
        MOTORS, VENTS
    }

    private val motorsSubscriptions = CompositeDisposable()

    /**
     * Holds only the watcher started by turnOff; it is cleared and refilled rather than replaced,
     * so each new interaction cancels the previous watcher.
     */
    private var motorInteractionTimeoutSubscription = CompositeDisposable()

    /**
     * Latest filtered list, cached so extend and retract can look up a motor by output index;
     * while nothing has arrived yet those calls return without acting.
     */
    private var motors: List<Motor> = emptyList()

    /**
     * Starts at IDLE so every combineLatest using it can emit before the user touches anything.
     */
    private val motorInteraction: BehaviorSubject<MotorInteraction> = BehaviorSubject.createDefault(MotorInteraction.IDLE)
    private val infoStateTrigger: PublishSubject<MotorControlType> = PublishSubject.create()

    private val sectionedMotors = MutableLiveData<List<MotorSection>>()
    private val infoState = MutableLiveData<Event<InfoState>>()
    private var showLevelling: MutableLiveData<Boolean> = MutableLiveData<Boolean>().applyValue(configSupportsVehicleLevelling)
    private val disableScrolling = MutableLiveData<Boolean>().apply { value = false }

    private val availableFeaturesSubscription: Disposable =
        bleProtocolSupportedFeaturesObservable.subscribe { newState ->
            showLevelling.value = newState.levelling && configSupportsVehicleLevelling
        }

    /**
     * Declared before the init block on purpose: Kotlin runs property initialisers and init in
     * source order, so moving this below init would make it null when the combines are built.
     */
    private val filteredDebouncedMotors = motorsObservable.map { motors ->
        motors.filter { motor ->
            when (mode) {
                Mode.MOTORS -> motor.motorType != MotorControlType.KITCHEN_VENT
                Mode.VENTS -> motor.motorType == MotorControlType.KITCHEN_VENT
            }
        }
    }.let { motors ->
        // emit the first list straight away, later updates are debounced (200ms)
        motors.take(1).mergeWith(motors.debounce(200, TimeUnit.MILLISECONDS))
    }.also { motors ->
        motorsSubscriptions.add(motors
            .subscribe { latestState ->
                this.motors = latestState
            })
    }

    init {
        // distinctUntilChanged followed by filter reacts only to a change to true (or a first
        // true), not to repeated true values.
        motorsSubscriptions.add(
            motorControlsDisabledObservable
                .distinctUntilChanged()
                .filter { it }
                .subscribe {
                    // stop all outgoing motor commands
                    stopAllOutgoingCommands()
                    // unlock the screen and reset the motor interaction state if we're interacting with a motor
                    if (motorInteraction.value is MotorInteraction.INTERACTING) {
                        resetMotorInteraction()
                        lockScreenUseCase.resetLock()
                    }
                }
        )

        // The feature flag is applied before distinctUntilChanged, so a raw true is ignored
        // entirely while slideout lockout is not enabled.
        motorsSubscriptions.add(
            slideoutLockoutActiveObservable
                .map { enabledFeatures.isSlideoutLockoutEnabled() && it }
                .distinctUntilChanged()
                .filter { it }
                .subscribe {
                    // stop all outgoing motor commands
                    stopAllOutgoingCommands()
                    // unlock the screen and reset the motor interaction state if we're interacting with a motor
                    if (motorInteraction.value is MotorInteraction.INTERACTING) {
                        resetMotorInteraction()
                        lockScreenUseCase.resetLock()
                    }
                }
        )

        // A wrapper holding null, or any other lockout type, maps to false.
        val isLockoutTypeSpecificSlideouts = motorLockoutTypeObservable
            .map { it.value == MotorLockoutType.LockoutType.SLIDEOUTS_SPECIFIC }
            .distinctUntilChanged()

        /**
         * Combines the motors with the lockout, availability and interaction states to build the sectioned motor list.
         * */
        motorsSubscriptions.add(
            Observable.combineLatest(
                    filteredDebouncedMotors,
                    motorControlsDisabledObservable,
                    slideoutLockoutActiveObservable,
                    isLockoutTypeSpecificSlideouts,
                    disableNonCloudControlsObservable,
                    motorInteraction,
                    Function6<List<Motor>, Boolean, Boolean, Boolean, Boolean, MotorInteraction, List<MotorSection>> { motors, motorControlsDisabled, slideoutLockoutActive, isLockoutTypeSlideouts, disableNonCloudControls, motorInteraction ->

                        val isSlideoutLockoutActive = isLockoutTypeSlideouts && enabledFeatures.isSlideoutLockoutEnabled()
                        // With slideout-specific lockout enabled, slides follow the slideout
                        // lockout flag while the other types still follow motorControlsDisabled,
                        // e.g. controls disabled but lockout inactive leaves slides usable.
                        val isSlideoutsDisabled = if (isSlideoutLockoutActive) slideoutLockoutActive else motorControlsDisabled
                        Timber.d("We are lockout type one? $isLockoutTypeSlideouts and we have disabled the slideouts? $isSlideoutsDisabled Motor interaction state is $motorInteraction")

                        mapMotorsToSections(
                            motors,
                            motorControlsDisabled,
                            isSlideoutsDisabled, // this is for lockout type 1, where only slideouts are disabled
                            disableNonCloudControls,
                            motorInteraction
                        )
                    })
                .subscribeIoObserveMain()
                .distinctUntilChanged()
                .subscribe {
                    // distinctUntilChanged above skips identical section lists, so observers see
                    // only real changes.
                    sectionedMotors.value = it
                }
        )

        /**
         * While interacting, resets the motor interaction and the screen lock when a different motor is active
         * or the active motor moves opposite to the requested direction.
         */
        motorsSubscriptions.add(
            Observables.combineLatest(
                filteredDebouncedMotors,
                motorInteraction
            ).filter { (_, interaction) ->
                interaction is MotorInteraction.INTERACTING
            }.map { (motors, interaction) ->
                motors to interaction as MotorInteraction.INTERACTING
            }.subscribeIoObserveMain()
                .subscribe { (motors, interaction) ->
                    val activeMotor = motors.firstOrNull { it.state.value == MotorState.EXTEND || it.state.value == MotorState.RETRACT }

                    // With no motor reporting movement nothing is reset here; the turnOff watcher
                    // handles the return to IDLE.
                    if (activeMotor != null) {
                        // Another output moving while the user holds one control means the held
                        // command no longer matches the hardware, so the interaction is dropped.
                        val isDifferentMotor = interaction.outputIndex != activeMotor.outputIndex

                        val stateIsOppositeDirection = !isDifferentMotor && interaction.action == MotorState.RETRACT && activeMotor.state.value == MotorState.EXTEND
                                || interaction.action == MotorState.EXTEND && activeMotor.state.value == MotorState.RETRACT

                        if (isDifferentMotor || stateIsOppositeDirection) {
                            lockScreenUseCase.resetLock()
                            resetMotorInteraction()
                        }
                    }
                }
        )

        // Scrolling stays disabled for the whole INTERACTING period, including the wait after
        // turnOff until the watcher resets it.
        motorsSubscriptions.add(
            motorInteraction.subscribe { interaction ->
                disableScrolling.value = interaction is MotorInteraction.INTERACTING
            }
        )

        // withLatestFrom drops clicks made before all three flag streams have emitted at least
        // once.
        motorsSubscriptions.add(
            infoStateTrigger
                .withLatestFrom(
                    motorControlsDisabledObservable,
                    slideoutLockoutActiveObservable,
                    isLockoutTypeSpecificSlideouts,
                    Function4<MotorControlType, Boolean, Boolean, Boolean, InfoState.Info> { controlType, disabled, slideoutsActive, isLockoutTypeSpecificEnabled ->

                        if (controlType == MotorControlType.SLIDE) {
                            // Slides: lockout enabled, slideout-specific and active gives the
                            // lockout message.
                            if (enabledFeatures.isSlideoutLockoutEnabled() && slideoutsActive && isLockoutTypeSpecificEnabled) {
                                InfoState.Info(R.string.motors_disabled_message, R.string.motors_disabled_message_subtitle_lockout)

                            } else if (enabledFeatures.isSlideoutLockoutEnabled() && isLockoutTypeSpecificEnabled || !disabled) {
                                InfoState.Info(R.string.motors_unavailable, R.string.motor_currently_in_use)

                            } else {
                                InfoState.Info(R.string.motors_disabled_message, R.string.motors_disabled_message_subtitle)
                            }
                        } else {
                            // Non-slide types depend only on the general disabled flag.
                            if (disabled) {
                                InfoState.Info(R.string.motors_disabled_message, R.string.motors_disabled_message_subtitle)
                            } else {
                                InfoState.Info(R.string.motors_unavailable, R.string.motor_currently_in_use)
                            }
                        }
                    }
                )
                .subscribe {
                    // Each click is wrapped in a new Event and posted to the LiveData.
                    infoState.value = Event(it)
                }
        )

        // Called after all subscriptions above exist, so the requested states have listeners
        // ready.
        refreshOutputStatesUseCase.refreshOutputStates()
    }

    /**
     * Outgoing commands are stopped before the streams are disposed, so a motor is not left with a
     * command still being sent after the screen goes away.
     */
    override fun onCleared() {
        operateMotorUseCase.stopAllOutgoingCommands()
        motorsSubscriptions.clear()
        motorInteractionTimeoutSubscription.clear()
        availableFeaturesSubscription.dispose()
        super.onCleared()
    }

    /**
     * Builds one section per motor type for LIST layouts and one per motor for SINGLE_ITEM
     * layouts, then orders them by type code.
     */
    private fun mapMotorsToSections(
        motors: List<Motor>,
        motorControlsDisabled: Boolean,
        slideoutLockoutActive: Boolean,
        disableNonCloudControls: Boolean,
        motorInteraction: MotorInteraction,
    ): List<MotorSection> {

        // Only the first moving motor is considered; any others moving at the same time are
        // ignored.
        val activeMotor = motors.find { it.state.value == MotorState.EXTEND || it.state.value == MotorState.RETRACT }

        // Slides and other types are evaluated separately because slides can have their own
        // lockout flag.
        val slidesEnabledState = mapEnabledState(activeMotor, slideoutLockoutActive, disableNonCloudControls, motorInteraction)
        val nonSlidesEnabledState = mapEnabledState(activeMotor, motorControlsDisabled, disableNonCloudControls, motorInteraction)

        // mutableMapOf keeps insertion order, so groups and the motors inside them keep the order
        // of the incoming list.
        val motorsMap = mutableMapOf<MotorControlType, MutableList<Motor>>()
        motors.forEach {
            motorsMap.getOrPut(it.motorType) { mutableListOf() }.add(it)
        }


        return motorsMap.toList().flatMap { (motorType, motors) ->
            val isSlider = motorType == MotorControlType.SLIDE
            val currentEnabledState = if (isSlider) slidesEnabledState else nonSlidesEnabledState

            val motorItems = mapMotorsToMotorItems(
                motors,
                activeMotor,
                motorInteraction,
                currentEnabledState
            )

            // The info button is shown only for visual disabling not caused by the cloud-control
            // flag.
            val shouldShowEnabledInfo = currentEnabledState is MotorsEnabledState.VISUALLY_DISABLED && !disableNonCloudControls

            when (motorType.layoutType()) {
                MotorControlLayoutType.LIST -> listOf(
                    MotorSection(
                        motorType = motorType,
                        motorItems = motorItems,
                        motorsEnabledState = currentEnabledState,
                        showInfoButton = shouldShowEnabledInfo
                    )
                )
                // isInFirstPosition was computed before splitting, so only the first of these
                // single-item sections carries true.
                MotorControlLayoutType.SINGLE_ITEM -> motorItems.map { motor ->
                    MotorSection(
                        motorType = motorType,
                        motorItems = listOf(motor),
                        motorsEnabledState = currentEnabledState,
                        showInfoButton = shouldShowEnabledInfo
                    )
                }
            }
        }.sortedBy { it.motorType.typeCode }
    }

    /**
     * index is the position within one type's group, so the first motor of each type is marked
     * primary.
     */
    private fun mapMotorsToMotorItems(
        motors: List<Motor>,
        activeMotor: Motor?,
        motorInteraction: MotorInteraction,
        motorsEnabledState: MotorsEnabledState
    ): List<MotorItem> = motors.mapIndexed { index, motor ->

        val isTypePrimary = index == 0
        // Reported active comes from the hardware state; actually active means this user is
        // driving it.
        val isReportedActive = activeMotor?.let { it.outputIndex == motor.outputIndex } ?: false
        val isActuallyActive = motorInteraction is MotorInteraction.INTERACTING && motor.outputIndex == motorInteraction.outputIndex
        // A fault is shown only when faults are enabled for that output and the motor is not the
        // one currently reported as moving.
        val isInError = (motor.state.fault && motorFaultsEnabledUseCase.faultsAreEnabledForOutput(motor.outputIndex)) && !isReportedActive

        // The user's own motor gets no in-use text; other motors get text only if moving, since
        // OFF and INVALID map to null.
        val activeMotorInfoText = if (!isActuallyActive) {
            getMotorInUseMessage(motor.state.value, motor.motorType.layoutType())
        } else {
            null
        }

        MotorItem(
            outputIndex = motor.outputIndex,
            name = motor.name,
            isInFirstPosition = isTypePrimary,
            motorsEnabledState = motorsEnabledState,
            motorInteraction = motorInteraction,
            showFault = isInError,
            inUseMessageId = activeMotorInfoText
        )
    }

    /**
     * Worked cases: idle with nothing moving gives ENABLED. Interacting with output 1 EXTEND while
     * output 1 reports EXTEND, or while nothing moves yet, gives INTERACTION_DISABLED. Idle while
     * output 3 extends gives VISUALLY_DISABLED(3).
     */
    private fun mapEnabledState(
        activeMotor: Motor?,
        motorsDisabled: Boolean,
        disableNonCloudControls: Boolean,
        motorInteraction: MotorInteraction
    ): MotorsEnabledState {
        // A disabled or cloud-only state overrides interaction logic and carries no active output
        // index.
        return if (motorsDisabled || disableNonCloudControls) {
            MotorsEnabledState.VISUALLY_DISABLED(null)
        } else {
            val isInteracting = motorInteraction is MotorInteraction.INTERACTING
            // Null means no motor is moving; false means one is moving but it is not the user's
            // motor in the requested direction.
            val isActuallyActive: Boolean? = activeMotor?.let {
                if (isInteracting) {
                    val interacting = (motorInteraction as MotorInteraction.INTERACTING)
                    interacting.outputIndex == activeMotor.outputIndex
                            && interacting.action == activeMotor.state.value
                } else {
                    false
                }
            }

            when {
                isInteracting.not() && isActuallyActive == null -> MotorsEnabledState.ENABLED
                isInteracting && isActuallyActive != false -> MotorsEnabledState.INTERACTION_DISABLED
                else -> MotorsEnabledState.VISUALLY_DISABLED(activeMotor?.outputIndex)
            }
        }
    }


    /**
     * LIST layouts use extending and retracting wording; other layouts use raising and lowering
     * wording.
     */
    @StringRes
    private fun getMotorInUseMessage(
        motorState: MotorState,
        genericMotorType: MotorControlLayoutType
    ): Int? = when (motorState) {
        MotorState.OFF -> null
        MotorState.EXTEND -> if (genericMotorType == MotorControlLayoutType.LIST) R.string.motor_currently_extending else R.string.motor_currently_raising
        MotorState.RETRACT -> if (genericMotorType == MotorControlLayoutType.LIST) R.string.motor_currently_retracting else R.string.motor_currently_lowering
        MotorState.INVALID -> null
    }

    /**
     * Called from turnOff: the interaction stays INTERACTING until the driven motor reports OFF or
     * MOTOR_INTERACTION_TIMEOUT seconds pass, whichever comes first.
     */
    private fun startMotorInteractionTimeout() {
        // Clearing first keeps repeated turnOff calls from stacking watchers and timers.
        motorInteractionTimeoutSubscription.clear()
        motorInteractionTimeoutSubscription.add(
            Observables.combineLatest(
                filteredDebouncedMotors,
                motorInteraction
            ).filter { (_, interaction) ->
                interaction is MotorInteraction.INTERACTING
            }.map { (motors, interaction) ->
                motors to interaction as MotorInteraction.INTERACTING
            }.subscribeIoObserveMain()
                .subscribe { (motors, interaction) ->
                    val motor =
                        motors.find { it.outputIndex == interaction.outputIndex }
                            ?: return@subscribe
                    // If the driven output is missing from the list, the early return above leaves
                    // the timer as the only way back to IDLE.
                    if (motor.state.value == MotorState.OFF) {
                        lockScreenUseCase.resetLock()
                        resetMotorInteraction()
                    }
                })

        // resetMotorInteraction clears this composite, so whichever path fires first also cancels
        // the other.
        motorInteractionTimeoutSubscription.add(
            // fall back to resetting the interaction once the timeout expires
            Observable.timer(MOTOR_INTERACTION_TIMEOUT, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    lockScreenUseCase.resetLock()
                    resetMotorInteraction()
                }
        )
    }

    /**
     * Also used by the init subscriptions, where clearing the composite cancels any watcher from
     * an earlier turnOff.
     */
    private fun resetMotorInteraction() {
        motorInteraction.onNext(MotorInteraction.IDLE)
        motorInteractionTimeoutSubscription.clear()
    }

    fun motors(): LiveData<List<MotorSection>> = sectionedMotors

    fun showLevelling(): LiveData<Boolean> = showLevelling

    fun infoState(): LiveData<Event<InfoState>> = infoState

    fun disableScrolling(): LiveData<Boolean> = disableScrolling

    /**
     * The pending watcher is cleared before the new INTERACTING value is published, so an old
     * timer cannot reset this new interaction.
     */
    fun extend(index: Int, emissionPredicate: () -> Boolean = { false }) {
        val requestedMotor = motors.find { it.outputIndex == index } ?: return
        // Publishing before sending the command lets the sections switch to interaction mode for
        // this output and direction straight away.
        motorInteractionTimeoutSubscription.clear()
        motorInteraction.onNext(MotorInteraction.INTERACTING(requestedMotor.outputIndex, MotorState.EXTEND))
        operateMotorUseCase.extend(requestedMotor, emissionPredicate)
        lockScreenUseCase.disposeLock()
    }

    /**
     * Same order as extend, with RETRACT recorded as the requested action.
     */
    fun retract(index: Int, emissionPredicate: () -> Boolean = { false }) {
        val requestedMotor = motors.find { it.outputIndex == index } ?: return
        motorInteractionTimeoutSubscription.clear()
        motorInteraction.onNext(MotorInteraction.INTERACTING(requestedMotor.outputIndex, MotorState.RETRACT))
        operateMotorUseCase.retract(requestedMotor, emissionPredicate)
        lockScreenUseCase.disposeLock()
    }

    /**
     * Does not set IDLE itself; the watcher does that once the motor reports OFF or the timeout
     * expires, so controls stay in interaction mode meanwhile.
     */
    fun turnOff(index: Int) {
        operateMotorUseCase.turnOff(index)
        lockScreenUseCase.resetLock()
        startMotorInteractionTimeout()
    }

    fun stopAllOutgoingCommands() {
        operateMotorUseCase.stopAllOutgoingCommands()
    }

    /**
     * Results reach infoState only once the flag streams have emitted, because of withLatestFrom.
     */
    fun onIconClicked(motorControlType: MotorControlType) {
        infoStateTrigger.onNext(motorControlType)
    }

    companion object {
        /**
         * Used as seconds by Observable.timer.
         */
        private const val MOTOR_INTERACTION_TIMEOUT = 2L
    }
}

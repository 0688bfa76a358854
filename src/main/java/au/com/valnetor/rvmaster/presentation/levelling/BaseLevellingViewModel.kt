/*
 * Turns a stream of optional levelling snapshots into LiveData that a levelling screen observes:
 * sorted error text with fix instructions, whether the error dialog must show, a status line with
 * warnings, and which control groups to show. A second stream pair becomes an enabled, disabled or
 * disabled-with-warning state for the controls. Press and release handlers forward commands to
 * LevellingUseCase and, around each one, call LockScreenUseCase so the lock is disposed while a
 * control is held and reset once it is let go. Both subscriptions are opened in init and disposed
 * only in onCleared.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.domain.levelling.Levelling
import au.com.valnetor.rvmaster.domain.levelling.LevellingType
import au.com.valnetor.rvmaster.domain.levelling.LevellingUseCase
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingError
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingStatus
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingWarning
import au.com.valnetor.rvmaster.domain.lockscreen.LockScreenUseCase
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display
import au.com.valnetor.rvmaster.presentation.levelling.model.LevellingViewConfiguration
import au.com.valnetor.rvmaster.presentation.levelling.model.getOrderedLevellingErrorList
import au.com.valnetor.rvmaster.presentation.util.StringResources
import au.com.valnetor.rvmaster.presentation.util.StyledStringResource

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign

import timber.log.Timber

/**
 * Subclasses supply the constructor streams; nothing here reads them after init, so every later
 * state change arrives only through these two subscriptions.
 */
abstract class BaseLevellingViewModel(
    vehicleLevellingObserver: Observable<NullableWrapper<Levelling>>,
    private val levellingUseCase: LevellingUseCase,
    private val lockScreenUseCase: LockScreenUseCase,
    disableNonCloudControlsObservable: Observable<Boolean>,
    disableMotorControlsObservable: Observable<Boolean>
) : BaseViewModel() {

    /**
     * The starting tab is STANDARD_CONTROLS, passed through applyValue; only levellingTabSelected
     * changes it afterwards.
     */
    private val currentLevellingTab =
        MutableLiveData<LevellingTabs>().applyValue(LevellingTabs.STANDARD_CONTROLS)
    private val levellingViewConfiguration = MutableLiveData<LevellingViewConfiguration>()

    /**
     * Null is set explicitly so observers see no error list until the first non-null levelling
     * snapshot arrives. After that it is never null again, only possibly empty.
     */
    private val levellingErrorMessageResources =
        MutableLiveData<StringResources>().apply { value = null }
    private var showErrorDialog = MutableLiveData<Boolean>()

    private var enableControls = MutableLiveData<ControlsEnabledState>()

    /**
     * Holds both init subscriptions so onCleared can end them together; lazy means it is created
     * on the first += in init.
     */
    private val longLivedSubscriptions by lazy { CompositeDisposable() }

    init {
        // LiveData.value may only be set on the main thread, which is why the stream goes through
        // observeOnMainThread before any assignment below. A wrapper whose value is null is
        // skipped entirely, so every LiveData keeps whatever the last real snapshot set.
        longLivedSubscriptions += vehicleLevellingObserver
            .observeOnMainThread()
            .subscribe { levellingWrapper ->
                levellingWrapper.value?.let { levelling ->

                    val errorResources: StringResources =
                        levelling.errors
                            // order errors by their position in the ordered error list
                            .sortedBy { error -> getOrderedLevellingErrorList().indexOf(error) }
                            .fold(StringResources()) { acc, error ->
                                acc.plus(
                                    StyledStringResource(
                                        getTitleForError(error),
                                        R.style.RVMaster_Info_Dialog_Bold_Text
                                    )
                                )
                                    .plus(
                                        StyledStringResource(
                                            getFixInstructionsForError(error),
                                            R.style.RVMaster_Info_Dialog_Text
                                        )
                                    )
                            }

                    // An empty errors list gives an empty StringResources, not null. Errors whose
                    // indexOf is -1 (absent from the ordered list) sort ahead of all listed ones;
                    // sortedBy is stable, so ties keep their incoming order. Each error adds a
                    // bold title and then its instructions. If the list put B at 0 and A at 3,
                    // input [A, B] yields B title, B instructions, A title, A instructions.
                    levellingErrorMessageResources.value = errorResources
                    // Set after the error text so an observer reacting to this flag already finds
                    // the matching messages in levellingErrors().
                    showErrorDialog.value = levelling.errorAcknowledgementRequired

                    // Losing contact with the leveller overrides whatever state the snapshot
                    // reports, because that state cannot be relied on without communication.
                    val statusText =
                        if (levelling.canCommunicateWithLeveller) {
                            getDisplayRes(levelling.state)
                        } else {
                            R.string.levelling_status_lost_comms
                        }

                    // Starts empty and gains one entry per EXCESSIVE_SLOPE_FINAL_WARNING in the
                    // list, so a repeated warning appears twice.
                    val hasWarnings: StringResources = StringResources().also { stringRes ->
                        if (levelling.warnings.isNotEmpty()) {
                            levelling.warnings.forEach { warning ->
                                when (warning) {
                                    LevellingWarning.EXCESSIVE_SLOPE_FINAL_WARNING -> {
                                        stringRes.add(
                                            StyledStringResource(
                                                R.string.levelling_warning_excessive_slope_final_warning,
                                                R.style.RVMaster_Levelling_Status_Text
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    Timber.d("Levelling settings show zero point: ${levelling.hasAnyZeroPoint}")
                    // Rebuilt in full on every snapshot. Middle controls show only for
                    // LevellingType.SIX_POINT. The status is always a single styled entry.
                    levellingViewConfiguration.value =
                        LevellingViewConfiguration(
                            showZeroPoint = levelling.hasAnyZeroPoint,
                            showHydraulicLevellingControls = levelling.hasHydraulicZeroPoint,
                            showTongue = levelling.hasTongue,
                            showMiddleControls = levelling.type == LevellingType.SIX_POINT,
                            showIndividualControls = levelling.showIndividualControls,
                            status = StringResources().also { stringRes ->
                                stringRes.add(
                                    StyledStringResource(
                                        statusText,
                                        R.style.RVMaster_Levelling_Status_Text
                                    )
                                )
                            },
                            warning = hasWarnings
                        )
                }
            }

        // combineLatest emits only after both sources have produced at least one value, so
        // enableControls stays unset until then. Disabling non-cloud controls outranks disabling
        // motors: (true, true) gives Disabled, (false, true) gives
        // DisabledWithWarning("CONTROLS_DISABLED"), and (false, false) gives Enabled.
        longLivedSubscriptions += Observables
            .combineLatest(disableNonCloudControlsObservable, disableMotorControlsObservable)
            .observeOnMainThread()
            .subscribe { (disableNonCloud, disableMotor) ->
                enableControls.value = when {
                    disableNonCloud -> ControlsEnabledState.Disabled
                    disableMotor -> ControlsEnabledState.DisabledWithWarning(DialogDetails.CONTROLS_DISABLED.name)
                    else -> ControlsEnabledState.Enabled
                }
            }
    }

    /**
     * Observed through enableControls(). Only DisabledWithWarning carries data: the DialogDetails
     * constant name that the view later passes back to showDisabledInfoDialog.
     */
    sealed class ControlsEnabledState {
        object Enabled : ControlsEnabledState()
        object Disabled : ControlsEnabledState()
        data class DisabledWithWarning(val dialogDetailsName: String) : ControlsEnabledState()
    }

    /**
     * Sent through display() so the view can show the info dialog for the given DialogDetails.
     */
    sealed class DisplayAction : Display.Action {
        data class DisplayDialog(val dialogDetails: DialogDetails) : DisplayAction()
    }

    /**
     * Disposes the subscriptions before the base class cleanup, so no further snapshot can write
     * to this ViewModel's LiveData once it is cleared.
     */
    override fun onCleared() {
        longLivedSubscriptions.dispose()
        super.onCleared()
    }

    /**
     * A view id that LevellingTabs.get cannot map gives null and leaves the current tab unchanged.
     */
    fun levellingTabSelected(viewId: Int) {
        LevellingTabs.get(viewId)?.let {
            currentLevellingTab.value = it
        }
    }

    /**
     * Only forwards the request. showErrorDialog changes once a later snapshot reports
     * errorAcknowledgementRequired differently.
     */
    fun acknowledgeError() {
        levellingUseCase.acknowledgeError()
    }

    fun levellingViewConfiguration(): LiveData<LevellingViewConfiguration> {
        return levellingViewConfiguration
    }

    fun levellingErrors(): LiveData<StringResources> {
        return levellingErrorMessageResources
    }

    /**
     * Exposed as MutableLiveData, unlike the two getters above, so callers holding it can also
     * write the flag.
     */
    fun showError(): MutableLiveData<Boolean> {
        return showErrorDialog
    }

    fun enableControls(): MutableLiveData<ControlsEnabledState> {
        return enableControls
    }


    /**
     * Also MutableLiveData, so writes from outside bypass the view-id lookup in
     * levellingTabSelected.
     */
    fun currentLevellingTab(): (MutableLiveData<LevellingTabs>) {
        return currentLevellingTab
    }

    /**
     * Disposes and then resets the lock, the same pair a control press and release would produce,
     * so any touch restarts it.
     */
    fun onTouchOccurred() {
        onLevelingControlInUse()
        lockScreenUseCase.resetLock()
    }

    /**
     * The lock is disposed before the command starts, so it cannot engage while the control is
     * held. emissionPredicate goes unchanged to the use case.
     */
    fun startZeroPoint(emissionPredicate: () -> Boolean) {
        onLevelingControlInUse()
        levellingUseCase.startZeroPoint(emissionPredicate)
    }

    /**
     * Each stop pairs with its start: the lock is reset first and then the stop is sent.
     */
    fun stopZeroPoint() {
        onLevelingControlReleased()
        levellingUseCase.stopZeroPoint()
    }

    fun startSet(emissionPredicate: () -> Boolean) {
        onLevelingControlInUse()
        levellingUseCase.startSet(emissionPredicate)
    }

    fun stopSet() {
        onLevelingControlReleased()
        levellingUseCase.stopSet()
    }

    /**
     * Ends a cancel begun by cancel() below, using the use case's abort naming.
     */
    fun stopCancel() {
        onLevelingControlReleased()
        levellingUseCase.stopAbort()
    }

    /**
     * Unlike startZeroPoint and startSet, this resets the lock rather than disposing it before
     * sending the abort.
     */
    fun cancel(emissionPredicate: () -> Boolean) {
        onLevelingControlReleased()
        levellingUseCase.abort(emissionPredicate)
    }

    /**
     * The name must match a DialogDetails constant. Null or an unknown name makes
     * DialogDetails.get throw IllegalArgumentException, which propagates from here.
     */
    fun showDisabledInfoDialog(dialogDetailsName: String?) {
        display(DisplayAction.DisplayDialog(DialogDetails.get(dialogDetailsName)))
    }

    /**
     * Shared by the press handlers and open to subclasses, so their own controls follow the same
     * lock rule.
     */
    protected fun onLevelingControlInUse() {
        lockScreenUseCase.disposeLock()
    }

    protected fun onLevelingControlReleased() {
        lockScreenUseCase.resetLock()
    }

    /**
     * Each constant pairs a title and message string resource for the disabled-controls dialog.
     * Its name is what ControlsEnabledState.DisabledWithWarning carries.
     */
    enum class DialogDetails(@StringRes val titleRes: Int, @StringRes val messageRes: Int) {
        CONTROLS_DISABLED(
            R.string.motors_disabled_message,
            R.string.motors_disabled_message_subtitle
        );

        companion object {
            /**
             * Matches on the exact constant name, case-sensitive, and throws instead of returning
             * null, so callers always get a constant back.
             */
            fun get(name: String?) = values().firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("Illegal DialogDetails name: $name")
        }
    }

    @StringRes
    private fun getTitleForError(error: LevellingError): Int {
        // Every jack, sensor and circuit error has its own title, whereas the instructions mapper
        // below shares text across related errors.
        return when (error) {
            LevellingError.SENSOR_FAILURE -> R.string.levelling_error_sensor_failure
            LevellingError.FRONT_REMOTE_SENSOR_FAILURE -> R.string.levelling_error_front_remote_sensor_failure
            LevellingError.REAR_REMOTE_SENSOR_FAILURE -> R.string.levelling_error_rear_remote_sensor_failure

            LevellingError.JACK_LEFT_FRONT_OUT_OF_STROKE -> R.string.levelling_error_jack_left_front_stroke
            LevellingError.JACK_LEFT_MIDDLE_OUT_OF_STROKE -> R.string.levelling_error_jack_left_middle_stroke
            LevellingError.JACK_LEFT_REAR_OUT_OF_STROKE -> R.string.levelling_error_jack_left_rear_stroke
            LevellingError.JACK_RIGHT_FRONT_OUT_OF_STROKE -> R.string.levelling_error_jack_right_front_stroke
            LevellingError.JACK_RIGHT_MIDDLE_OUT_OF_STROKE -> R.string.levelling_error_jack_right_middle_stroke
            LevellingError.JACK_RIGHT_REAR_OUT_OF_STROKE -> R.string.levelling_error_jack_right_rear_stroke
            LevellingError.JACK_TONGUE_OUT_OF_STROKE -> R.string.levelling_error_jack_tongue_stroke

            LevellingError.LOW_BATTERY_VOLTAGE -> R.string.levelling_error_low_voltage
            LevellingError.HIGH_BATTERY_VOLTAGE -> R.string.levelling_error_high_voltage
            LevellingError.OPERATING_VOLTAGE_DROPOUT -> R.string.levelling_error_voltage_dropout

            LevellingError.LEVELLING_SYSTEM_ERROR -> R.string.levelling_error_system_error
            LevellingError.ZERO_NOT_CONFIGURED -> R.string.levelling_error_zero_not_configured
            LevellingError.JACKS_NOT_CONFIGURED -> R.string.levelling_error_jacks_not_configured
            LevellingError.LOST_COMMUNICATION_WITH_LEVELLER_CONTROLLER -> R.string.levelling_error_jacks_lost_comms
            LevellingError.AUXILIARY_TOUCHPAD_ERROR -> R.string.auxiliary_touchpad_error

            LevellingError.LEFT_REAR_SENSOR_WIRING_SHORT_CIRCUIT -> R.string.levelling_error_sensor_wiring_short_circuit

            LevellingError.LEFT_REAR_JACK_SENSOR_SIGNAL_LOST -> R.string.levelling_error_left_rear_jack_signal_lost
            LevellingError.LEFT_REAR_JACK_POSITION_LOST -> R.string.levelling_error_left_rear_jack_position_lost

            LevellingError.RIGHT_FRONT_JACK_SENSOR_SIGNAL_LOST -> R.string.levelling_error_right_front_jack_signal_lost
            LevellingError.RIGHT_FRONT_JACK_POSITION_LOST -> R.string.levelling_error_right_front_jack_position_lost

            LevellingError.RIGHT_REAR_JACK_SENSOR_SIGNAL_LOST -> R.string.levelling_error_right_rear_jack_signal_lost
            LevellingError.RIGHT_REAR_JACK_POSITION_LOST -> R.string.levelling_error_right_rear_jack_position_lost

            LevellingError.LEFT_FRONT_JACK_SENSOR_SIGNAL_LOST -> R.string.levelling_error_left_front_jack_signal_lost
            LevellingError.LEFT_FRONT_JACK_POSITION_LOST -> R.string.levelling_error_left_front_jack_position_lost

            LevellingError.LEFT_MIDDLE_JACK_SENSOR_SIGNAL_LOST -> R.string.levelling_error_left_middle_jack_signal_lost
            LevellingError.LEFT_MIDDLE_JACK_POSITION_LOST -> R.string.levelling_error_left_middle_jack_position_lost

            LevellingError.RIGHT_MIDDLE_JACK_SENSOR_SIGNAL_LOST -> R.string.levelling_error_right_middle_jack_signal_lost
            LevellingError.RIGHT_MIDDLE_JACK_POSITION_LOST -> R.string.levelling_error_right_middle_jack_positionl_lost

            LevellingError.LEFT_REAR_JACK_MOTOR_CIRCUIT_SHORTED -> R.string.levelling_error_left_rear_jack_shorted
            LevellingError.LEFT_REAR_JACK_MOTOR_CIRCUIT_OPEN -> R.string.levelling_error_left_rear_jack_open

            LevellingError.RIGHT_FRONT_JACK_MOTOR_CIRCUIT_SHORTED -> R.string.levelling_error_right_front_jack_shorted
            LevellingError.RIGHT_FRONT_JACK_MOTOR_CIRCUIT_OPEN -> R.string.levelling_error_right_front_jack_open

            LevellingError.RIGHT_REAR_JACK_MOTOR_CIRCUIT_SHORTED -> R.string.levelling_error_right_rear_jack_shorted
            LevellingError.RIGHT_REAR_JACK_MOTOR_CIRCUIT_OPEN -> R.string.levelling_error_right_rear_jack_open

            LevellingError.LEFT_FRONT_JACK_MOTOR_CIRCUIT_SHORTED -> R.string.levelling_error_left_front_jack_shorted
            LevellingError.LEFT_FRONT_JACK_MOTOR_CIRCUIT_OPEN -> R.string.levelling_error_left_front_jack_open

            LevellingError.LEFT_MIDDLE_JACK_MOTOR_CIRCUIT_SHORTED -> R.string.levelling_error_left_middle_jack_shorted
            LevellingError.LEFT_MIDDLE_JACK_MOTOR_CIRCUIT_OPEN -> R.string.levelling_error_left_middle_jack_open

            LevellingError.RIGHT_MIDDLE_JACK_MOTOR_CIRCUIT_SHORTED -> R.string.levelling_error_right_middle_jack_shorted
            LevellingError.RIGHT_MIDDLE_JACK_MOTOR_CIRCUIT_OPEN -> R.string.levelling_error_right_middle_jack_open

        }
    }

    @StringRes
    private fun getFixInstructionsForError(error: LevellingError): Int {
        // Only the side and position vary within each group below, so all jacks in a group get the
        // same instruction text.
        return when (error) {
            LevellingError.SENSOR_FAILURE -> R.string.levelling_instructions_sensor_failure
            LevellingError.FRONT_REMOTE_SENSOR_FAILURE,
            LevellingError.REAR_REMOTE_SENSOR_FAILURE -> R.string.levelling_instructions_remote_sensor_failure
            LevellingError.AUXILIARY_TOUCHPAD_ERROR -> R.string.levelling_instructions_auxiliary_touchpad

            LevellingError.LEFT_REAR_SENSOR_WIRING_SHORT_CIRCUIT -> R.string.levelling_instructions_sensor_wiring_short_circuit

            LevellingError.JACK_LEFT_FRONT_OUT_OF_STROKE,
            LevellingError.JACK_LEFT_MIDDLE_OUT_OF_STROKE,
            LevellingError.JACK_LEFT_REAR_OUT_OF_STROKE,
            LevellingError.JACK_RIGHT_FRONT_OUT_OF_STROKE,
            LevellingError.JACK_RIGHT_MIDDLE_OUT_OF_STROKE,
            LevellingError.JACK_RIGHT_REAR_OUT_OF_STROKE,
            LevellingError.JACK_TONGUE_OUT_OF_STROKE -> R.string.levelling_instructions_fix_out_of_stroke

            LevellingError.LOW_BATTERY_VOLTAGE -> R.string.levelling_instructions_low_voltage
            LevellingError.HIGH_BATTERY_VOLTAGE -> R.string.levelling_instructions_high_voltage
            LevellingError.OPERATING_VOLTAGE_DROPOUT -> R.string.levelling_instructions_voltage_dropout
            // This error still contributes an instruction entry, using the empty_string_resource
            // string, so every error always adds exactly two entries.
            LevellingError.LEVELLING_SYSTEM_ERROR -> R.string.empty_string_resource
            LevellingError.ZERO_NOT_CONFIGURED -> R.string.levelling_instructions_zero_not_configured
            LevellingError.JACKS_NOT_CONFIGURED -> R.string.levelling_instructions_jacks_not_configured
            LevellingError.LOST_COMMUNICATION_WITH_LEVELLER_CONTROLLER -> R.string.levelling_instructions_jacks_lost_comms

            LevellingError.LEFT_FRONT_JACK_SENSOR_SIGNAL_LOST,
            LevellingError.LEFT_MIDDLE_JACK_SENSOR_SIGNAL_LOST,
            LevellingError.LEFT_REAR_JACK_SENSOR_SIGNAL_LOST,
            LevellingError.RIGHT_FRONT_JACK_SENSOR_SIGNAL_LOST,
            LevellingError.RIGHT_MIDDLE_JACK_SENSOR_SIGNAL_LOST,
            LevellingError.RIGHT_REAR_JACK_SENSOR_SIGNAL_LOST -> R.string.levelling_instructions_jack_signal_lost

            LevellingError.LEFT_FRONT_JACK_POSITION_LOST,
            LevellingError.LEFT_MIDDLE_JACK_POSITION_LOST,
            LevellingError.LEFT_REAR_JACK_POSITION_LOST,
            LevellingError.RIGHT_FRONT_JACK_POSITION_LOST,
            LevellingError.RIGHT_MIDDLE_JACK_POSITION_LOST,
            LevellingError.RIGHT_REAR_JACK_POSITION_LOST -> R.string.levelling_instructions_jack_position_lost

            LevellingError.LEFT_FRONT_JACK_MOTOR_CIRCUIT_SHORTED,
            LevellingError.LEFT_MIDDLE_JACK_MOTOR_CIRCUIT_SHORTED,
            LevellingError.LEFT_REAR_JACK_MOTOR_CIRCUIT_SHORTED,
            LevellingError.RIGHT_FRONT_JACK_MOTOR_CIRCUIT_SHORTED,
            LevellingError.RIGHT_MIDDLE_JACK_MOTOR_CIRCUIT_SHORTED,
            LevellingError.RIGHT_REAR_JACK_MOTOR_CIRCUIT_SHORTED -> R.string.levelling_instructions_jack_shorted

            LevellingError.LEFT_FRONT_JACK_MOTOR_CIRCUIT_OPEN,
            LevellingError.LEFT_MIDDLE_JACK_MOTOR_CIRCUIT_OPEN,
            LevellingError.LEFT_REAR_JACK_MOTOR_CIRCUIT_OPEN,
            LevellingError.RIGHT_FRONT_JACK_MOTOR_CIRCUIT_OPEN,
            LevellingError.RIGHT_MIDDLE_JACK_MOTOR_CIRCUIT_OPEN,
            LevellingError.RIGHT_REAR_JACK_MOTOR_CIRCUIT_OPEN -> R.string.levelling_instructions_jack_open
        }
    }

    @StringRes
    private fun getDisplayRes(status: LevellingStatus): Int {
        return when (status) {
            // ERROR shows the same idle text as INACTIVE; error details reach the user through
            // levellingErrors() instead.
            LevellingStatus.INACTIVE, LevellingStatus.ERROR -> R.string.levelling_status_idle
            LevellingStatus.ALL_RETRACT_IN_PROGRESS -> R.string.levelling_status_retracting_all
            LevellingStatus.AUTO_LEVEL_IN_PROGRESS -> R.string.levelling_status_auto_levelling
            LevellingStatus.CALIBRATION_ACTIVE -> R.string.levelling_status_calibration_active
            // Individual and standard control use share one "in progress" string, so the status
            // line does not tell them apart.
            LevellingStatus.INDIVIDUAL_CONTROL_IN_USE -> R.string.levelling_status_in_progress
            LevellingStatus.STANDARD_CONTROL_IN_USE -> R.string.levelling_status_in_progress
            LevellingStatus.AUTO_HITCH_HEIGHT -> R.string.levelling_status_auto_hitch_height
            LevellingStatus.JACKS_MOVING -> R.string.levelling_status_jacks_moving
            // An UNKNOWN status still gets its own text rather than falling back to idle.
            LevellingStatus.UNKNOWN -> R.string.levelling_status_unknown
        }
    }
}

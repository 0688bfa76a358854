/*
 * Backs an energy settings screen for automatic generator control: it holds one mutable
 * configuration state, turns it into LiveData for the view, and applies increment and decrement
 * edits to it in memory until sendConfiguration hands it on. At construction the sections are
 * filled from the node's current configuration, then from one configuration that arrives after the
 * connection is locally ready, and a refresh is requested last. A second stream watches the
 * Bluetooth connection state and disables or re-enables controls. Every section rebuild goes
 * through constructIncrementalComponentItem, and each rebuild ends by applying the enable flags
 * again.
 */
package au.com.valnetor.rvmaster.presentation.settings.energy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration.AutoGenConfigurationState
import au.com.valnetor.rvmaster.domain.autogen.AutoGenMode
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase
import au.com.valnetor.rvmaster.domain.autogen.SendAutoGenConfigurationUseCase
import au.com.valnetor.rvmaster.domain.autogen.changeBatteryLowThreshold
import au.com.valnetor.rvmaster.domain.autogen.changeBatteryOkThreshold
import au.com.valnetor.rvmaster.domain.autogen.changeEndOfQuietTime
import au.com.valnetor.rvmaster.domain.autogen.changeMaxGeneratorRunTime
import au.com.valnetor.rvmaster.domain.autogen.changeMinGeneratorRunTime
import au.com.valnetor.rvmaster.domain.autogen.changeStartOfQuietTime
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeatures
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables

class EnergySettingsViewModel(private val supportedFeaturesUseCase: SupportedFeaturesUseCase,
                              autoGenConfigurationObservable: Observable<AutoGenConfiguration>,
                              private val sendAutoGenConfigurationUseCase: SendAutoGenConfigurationUseCase,
                              refreshAutoGenConfigurationUseCase: RefreshAutoGenConfigurationUseCase,
                              private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
                              nodeState: NodeState) : BaseViewModel() {

    /**
     * The display mode last shown by the mode selector; it is rebuilt from the configuration by
     * the AUTO_GEN_MODE section.
     */
    private val agsSupportMode = MutableLiveData<DisplayAutoGenMode>()
    /**
     * Holds the view id of the selected quiet-time on or off button, not a boolean.
     */
    private val quietTimeFlagId = MutableLiveData<Int>()
    /**
     * Both subscriptions start as already-disposed handles, so the fields are never null and
     * onCleared can always dispose them.
     */
    private var autoGenConfigurationSubscription: Disposable = Disposables.disposed()
    private var connectionDisposable: Disposable = Disposables.disposed()

    private var batteryLowThreshold = MutableLiveData<IncrementalComponentData>()
    private var batteryOkThreshold = MutableLiveData<IncrementalComponentData>()
    private var maxGeneratorRunTime = MutableLiveData<IncrementalComponentData>()
    private var minGeneratorRunTime = MutableLiveData<IncrementalComponentData>()
    private var startOfQuietTime = MutableLiveData<IncrementalComponentData>()
    private var endOfQuietTime = MutableLiveData<IncrementalComponentData>()

    private var enableQuietTimeSection = MutableLiveData<Boolean>()
    private var enableBatteryLevelsSection = MutableLiveData<Boolean>()
    private var enableAgsModeSelection = MutableLiveData<Boolean>()
    private var enableRunTimeLimitsSection = MutableLiveData<Boolean>()
    private var enableQuietTimeTitle = MutableLiveData<Boolean>()
    private var enableQuietTimeEnabler = MutableLiveData<Boolean>()

    /**
     * The single working copy that all edits mutate in place and sendConfiguration sends. The cast
     * is a precondition: a state value that is null or of another type throws during construction.
     */
    private var autoGenConfiguration: AutoGenConfigurationState =
        nodeState.autoGenConfiguration.state.value as AutoGenConfigurationState


    /**
     * Pairs of (title string id, message string id) for the information dialog, set only by
     * informationIconClicked.
     */
    private var displayAutoGenSectionInformation =
        MutableLiveData<Pair<Int, Int>>()

    /**
     * Drives a full rebuild in populateAutoGenSections. AUTO_GEN_MODE comes first, so the mode's
     * enable flags are set before the remaining sections each end by applying disableAllControls
     * again.
     */
    private val allAutoGenConfigurationUpdatedSections = listOf(
        AutoGenConfigurationUpdatedSection.AUTO_GEN_MODE,
        AutoGenConfigurationUpdatedSection.QUIET_TIME_CONTROL,
        AutoGenConfigurationUpdatedSection.BATTERY_LOW_THRESHOLD,
        AutoGenConfigurationUpdatedSection.BATTERY_OK_THRESHOLD,
        AutoGenConfigurationUpdatedSection.MIN_GENERATOR_RUN_TIME,
        AutoGenConfigurationUpdatedSection.MAX_GENERATOR_RUN_TIME,
        AutoGenConfigurationUpdatedSection.START_OF_QUIET_TIME,
        AutoGenConfigurationUpdatedSection.END_OF_QUIET_TIME)

    init {
        // Fills every section from the node's stored state before any stream emits, so the view
        // has values from the first frame.
        populateAutoGenSections(autoGenConfiguration)

        // skipWhile drops items until the connection is locally ready, and skip(1) then drops the
        // first item that passes. take(1) keeps only the next one. So at most one configuration
        // from this stream reaches the screen, for example the one produced by the refresh
        // requested at the end of init.
        val updatedConfiguration =
            autoGenConfigurationObservable
                .skipWhile { !bluetoothConnectionStateObserver.isLocallyReadyToUse() }
                .skip(1)
                .take(1)
        // combineLatest pairs that single configuration with every later connection state. Each
        // state change can therefore emit the same configuration again and, if the filter passes,
        // rebuild every section from it.
        val ownConfigurations =
            Observables
                .combineLatest(updatedConfiguration, bluetoothConnectionStateObserver.state())
                .filter {
                    // Passes when the link is fully ready, or when the received state differs from
                    // the working copy under its equals. A disconnected emission carrying an equal
                    // state is dropped.
                    it.second is BluetoothConnectionState.ReadyToUse ||
                            it.first.state.value != autoGenConfiguration
                }
                .map { it.first }
        // The rebuild replaces the working copy with the received object. Edits made before this
        // point are lost. The callback sets LiveData values, which must happen on the main thread.
        autoGenConfigurationSubscription = ownConfigurations
            .subscribeIoObserveMain()
            .subscribe { autoGenConfiguration ->
                populateAutoGenSections(autoGenConfiguration.state.value as AutoGenConfigurationState)
            }

        // Maps each connection state to "disable", and distinctUntilChanged keeps repeated states
        // from toggling the controls again.
        val disableStates = bluetoothConnectionStateObserver
            .state()
            .map { it !is BluetoothConnectionState.ReadyToUse }
            .distinctUntilChanged()
        connectionDisposable = disableStates
            .observeOnMainThread()
            .subscribe { disable -> disableAllControls(disable) }

        // Requested after both subscriptions exist, so a configuration it produces can be observed
        // by the stream above.
        refreshAutoGenConfigurationUseCase.refreshAutoGenConfiguration()
    }

    /**
     * Uses currentState here, while setAutoGenMode uses isLocallyReadyToUse, so the two paths can
     * disagree on whether controls are disabled.
     */
    private fun populateAutoGenSections(updatedAutoGenConfiguration: AutoGenConfigurationState) {
        val isReadyToUse =
            bluetoothConnectionStateObserver.currentState is BluetoothConnectionState.ReadyToUse
        // Assigned before the loop so the working copy and every formatter below refer to the same
        // object.
        autoGenConfiguration = updatedAutoGenConfiguration
        allAutoGenConfigurationUpdatedSections.forEach { sectionToUpdate ->
            constructIncrementalComponentItem(
                updatedAutoGenConfiguration,
                sectionToUpdate,
                !isReadyToUse
            )
        }
    }

    /**
     * Disabling turns off all six flags. Enabling turns on only four of them. The battery-levels
     * and quiet-time sections keep the values set by the AUTO_GEN_MODE and QUIET_TIME_CONTROL
     * branches, which depend on mode and the quiet-time flag.
     */
    private fun disableAllControls(disable: Boolean) {
        if (disable) {
            enableBatteryLevelsSection.value = false
            enableQuietTimeSection.value = false
            enableRunTimeLimitsSection.value = false
            enableAgsModeSelection.value = false
            enableQuietTimeTitle.value = false
            enableQuietTimeEnabler.value = false
        } else {
            enableRunTimeLimitsSection.value = true
            enableAgsModeSelection.value = true
            enableQuietTimeTitle.value = true
            enableQuietTimeEnabler.value = true
        }
    }

    /**
     * Ends both subscriptions so no callback writes LiveData after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        autoGenConfigurationSubscription.dispose()
        connectionDisposable.dispose()
    }

    /**
     * Changes only the mode in the working copy and rebuilds that one section. Nothing is sent
     * until sendConfiguration.
     */
    private fun setAutoGenMode(mode: DisplayAutoGenMode) {
        autoGenConfiguration.autoGenMode = when (mode) {
            DisplayAutoGenMode.BATTERY_LEVEL -> AutoGenMode.BATTERY_LEVEL
            DisplayAutoGenMode.CLIMATE -> AutoGenMode.CLIMATE
            DisplayAutoGenMode.BOTH -> AutoGenMode.BOTH
        }

        constructIncrementalComponentItem(autoGenConfiguration,
                                          AutoGenConfigurationUpdatedSection.AUTO_GEN_MODE,
                                          !bluetoothConnectionStateObserver.isLocallyReadyToUse())
    }

    /**
     * Callers that omit disableAll pass false. The user edit paths do this, so each edit ends with
     * disableAllControls(false), which turns the four general controls back on.
     */
    private fun constructIncrementalComponentItem(autoGenConfigurationState: AutoGenConfigurationState,
                                                  updatedSection: AutoGenConfigurationUpdatedSection,
                                                  disableAll: Boolean = false) {
        when (updatedSection) {
            AutoGenConfigurationUpdatedSection.BATTERY_LOW_THRESHOLD -> {
                // The formatter lambda captures the state object and reads it when invoked.
                // Because edits mutate that same object, it shows current values. The value is
                // divided by 1000 and suffixed V, so 12500 shows as "12.5V" and 12000 as "12.0V".
                batteryLowThreshold.value = IncrementalComponentData(R.string.incremental_component_title_min,
                        displayTextFormatter = {
                        "${autoGenConfigurationState.batteryLowThreshHold.toFloat()/1000}V"
                    })
            }
            AutoGenConfigurationUpdatedSection.BATTERY_OK_THRESHOLD -> {
                batteryOkThreshold.value = IncrementalComponentData(R.string.incremental_component_title_goal,
                        displayTextFormatter = {
                        "${autoGenConfigurationState.batteryOkThreshHold.toFloat()/1000}V"
                    })
            }
            // Run times are minute counts formatted by convertTimeInMinutesToDisplayString, for
            // example 90 shows as "1h30m".
            AutoGenConfigurationUpdatedSection.MIN_GENERATOR_RUN_TIME -> {
                minGeneratorRunTime.value = IncrementalComponentData(R.string.incremental_component_title_min,
                        displayTextFormatter = {
                        convertTimeInMinutesToDisplayString(autoGenConfigurationState.minGeneratorRunTimeMinutes)
                    })
            }
            AutoGenConfigurationUpdatedSection.MAX_GENERATOR_RUN_TIME -> {
                maxGeneratorRunTime.value = IncrementalComponentData(R.string.incremental_component_title_max,
                        displayTextFormatter = {
                        convertTimeInMinutesToDisplayString(autoGenConfigurationState.maxGeneratorRunTimeMinutes)
                    })
            }
            // Hours and minutes are formatted as 12-hour text, for example 13 and 45 give
            // "01:45pm".
            AutoGenConfigurationUpdatedSection.START_OF_QUIET_TIME -> {
                startOfQuietTime.value = IncrementalComponentData(R.string.incremental_component_title_start,
                        displayTextFormatter = {
                        convertTimeToDisplayString(autoGenConfigurationState.quietTimeStartHour,
                                                                   autoGenConfigurationState.quietTimeStartMinute)
                    })
            }
            AutoGenConfigurationUpdatedSection.END_OF_QUIET_TIME -> {
                endOfQuietTime.value = IncrementalComponentData(R.string.incremental_component_title_end,
                        displayTextFormatter = {
                        convertTimeToDisplayString(autoGenConfigurationState.quietTimeStopHour,
                                                                   autoGenConfigurationState.quietTimeStopMinute)
                    })
            }
            AutoGenConfigurationUpdatedSection.AUTO_GEN_MODE -> {
                val autoGenMode = autoGenConfigurationState.autoGenMode
                // Maps the domain mode to the selector's display mode with the overload taking a
                // domain value.
                val mode = DisplayAutoGenMode.get(autoGenMode)
                agsSupportMode.value = mode
                when (mode) {
                    DisplayAutoGenMode.BATTERY_LEVEL -> {
                        // true && !disableAll is just !disableAll: the battery section is shown
                        // for battery-level and both modes unless controls are disabled.
                        enableBatteryLevelsSection.value = true && !disableAll
                        disableAllControls(disableAll)
                        // Each mode branch applies disableAllControls itself and returns, so the
                        // shared call at the end of the method is skipped for this section.
                        return
                    }
                    DisplayAutoGenMode.CLIMATE -> {
                        enableBatteryLevelsSection.value = false
                        disableAllControls(disableAll)
                        return
                    }
                    DisplayAutoGenMode.BOTH -> {
                        enableBatteryLevelsSection.value = true && !disableAll
                        disableAllControls(disableAll)
                        return
                    }
                }
            }
            AutoGenConfigurationUpdatedSection.QUIET_TIME_CONTROL -> {
                // Selects which button appears checked.
                quietTimeFlagId.value = if (autoGenConfigurationState.quietTimeControlEnabled) R.id.energy_center_on_button else R.id.energy_center_off_button
                // The section is enabled only when quiet time is on and controls are not disabled.
                // With quiet time off it stays false even after disableAllControls(false), which
                // never touches this flag.
                enableQuietTimeSection.value = if (autoGenConfigurationState.quietTimeControlEnabled == true && !disableAll) true else false
            }
        }
        // Reached by every section except AUTO_GEN_MODE.
        disableAllControls(disableAll)
    }

    /**
     * Feature availability is queried on each edit and passed into the threshold change functions
     * together with the current value and direction. The result replaces the value in the working
     * copy.
     */
    private fun modifyAutoGenConfiguration(updatedSection: AutoGenConfigurationUpdatedSection, isIncrementing: Boolean) {
        val minBatteryLowerBoundAvailable =
                supportedFeaturesUseCase.isFeatureAvailable(BleVersionDependentFeatures.Feature.EXTENDED_AGS_MIN_BATTERY_LOWER_BOUND)
        val goalBatteryLowerBoundAvailable =
                supportedFeaturesUseCase.isFeatureAvailable(BleVersionDependentFeatures.Feature.EXTENDED_AGS_GOAL_BATTERY_LOWER_BOUND)

        when (updatedSection) {
            AutoGenConfigurationUpdatedSection.BATTERY_LOW_THRESHOLD -> {
                autoGenConfiguration.batteryLowThreshHold = changeBatteryLowThreshold(
                        autoGenConfiguration.batteryLowThreshHold,
                        isIncrementing,
                        minBatteryLowerBoundAvailable)
            }
            AutoGenConfigurationUpdatedSection.BATTERY_OK_THRESHOLD -> {
                autoGenConfiguration.batteryOkThreshHold = changeBatteryOkThreshold(
                        autoGenConfiguration.batteryOkThreshHold,
                        isIncrementing,
                        goalBatteryLowerBoundAvailable)
            }
            AutoGenConfigurationUpdatedSection.MIN_GENERATOR_RUN_TIME -> {
                // Returns a (min, max) pair; both are written back, since the function may change
                // the maximum too.
                changeMinGeneratorRunTime(autoGenConfiguration.minGeneratorRunTimeMinutes,
                                          autoGenConfiguration.maxGeneratorRunTimeMinutes,
                                          isIncrementing)
                        .apply {
                            autoGenConfiguration.minGeneratorRunTimeMinutes = first
                            autoGenConfiguration.maxGeneratorRunTimeMinutes = second
                        }
            }
            AutoGenConfigurationUpdatedSection.MAX_GENERATOR_RUN_TIME -> {
                // Also returns (min, max), and both fields are updated from it.
                changeMaxGeneratorRunTime(autoGenConfiguration.minGeneratorRunTimeMinutes,
                                          autoGenConfiguration.maxGeneratorRunTimeMinutes,
                                          isIncrementing)
                        .apply {
                            autoGenConfiguration.minGeneratorRunTimeMinutes = first
                            autoGenConfiguration.maxGeneratorRunTimeMinutes = second
                        }
            }
            AutoGenConfigurationUpdatedSection.START_OF_QUIET_TIME -> {
                // Hour and minute are changed as a pair, so a step can carry across the hour
                // boundary inside the change function.
                val (newHour, newMinute) =
                        changeStartOfQuietTime(autoGenConfiguration.quietTimeStartHour,
                                               autoGenConfiguration.quietTimeStartMinute,
                                               isIncrementing)
                autoGenConfiguration.quietTimeStartHour = newHour
                autoGenConfiguration.quietTimeStartMinute = newMinute
            }
            AutoGenConfigurationUpdatedSection.END_OF_QUIET_TIME -> {
                val (newHour, newMinute) =
                        changeEndOfQuietTime(autoGenConfiguration.quietTimeStopHour,
                                             autoGenConfiguration.quietTimeStopMinute,
                                             isIncrementing)
                autoGenConfiguration.quietTimeStopHour = newHour
                autoGenConfiguration.quietTimeStopMinute = newMinute
            }
            else -> Unit
        }
        // Changing the minimum run time may also shift the maximum, so refresh both
        if (updatedSection == AutoGenConfigurationUpdatedSection.MIN_GENERATOR_RUN_TIME) {
            constructIncrementalComponentItem(autoGenConfiguration, AutoGenConfigurationUpdatedSection.MAX_GENERATOR_RUN_TIME)
        }
        // Rebuilt with the default disableAll of false.
        constructIncrementalComponentItem(autoGenConfiguration, updatedSection)
    }

    /**
     * Maps an information icon's view id to its dialog title and message string ids. Any other id
     * yields null, so no dialog is requested.
     */
    private fun getInformationDialogTitleAndSubtitle(iconId: Int): Pair<Int, Int>? {
        return when (iconId) {
            au.com.valnetor.rvmaster.jayco.mobile.R.id.battery_level_information_icon -> Pair(R.string.energy_settings_battery_level_radio_button_text,
                                                        R.string.ags_battery_level_information)
            au.com.valnetor.rvmaster.jayco.mobile.R.id.run_time_information_icon -> Pair(R.string.run_time_limits,
                                                   R.string.ags_run_time_limit_information)
            au.com.valnetor.rvmaster.jayco.mobile.R.id.ags_support_mode_information_icon -> Pair(R.string.use_ags_to_support,
                                                           R.string.ags_support_information)
            au.com.valnetor.rvmaster.jayco.mobile.R.id.quiet_time_information_icon -> Pair(R.string.quiet_time,
                                                     R.string.ags_quiet_time_information)
            else -> null
        }
    }

    // Formats a 24-hour time as 12-hour text with an am/pm suffix
    internal fun convertTimeToDisplayString(hour: Int, minute: Int): String {
        // Hour 0 becomes "12:" and single-digit hours get a leading zero. 12 keeps "12:" because
        // the reduction below only applies above 12.
        val hourText = if (hour == 0) "12:" else if (hour < 10) "0$hour:" else "$hour:"
        val minuteText = if (minute < 10) "0$minute" else "$minute"
        // Traces: 0:05 → "12:05am", 12:00 → "12:00pm", 23:10 → "11:10pm". 24:00 gives "am" with
        // the reduced hour 12, producing "12:00am".
        val amPm = if (hour > 11 && hour != 24) "pm" else "am"
        var offsetHourText = hourText
        if (hour > 12) {
            // Hours 13 to 24 lose 12. For example 13 becomes "01:" and 22 becomes "10:".
            val reducedHourText = hour - 12
            offsetHourText = if (reducedHourText > 9) "$reducedHourText:" else "0$reducedHourText:"
        }
        return "$offsetHourText$minuteText$amPm"
    }

    /**
     * Formats a minute count as optional whole hours plus two-digit minutes. 5 → "05m", 45 →
     * "45m", 90 → "1h30m".
     */
    internal fun convertTimeInMinutesToDisplayString(timeInMinutes: Int): String {
        val minutesTextFraction = timeInMinutes % 60
        val minutesText = if (minutesTextFraction < 10) "0$minutesTextFraction" else "$minutesTextFraction"
        // Hours wrap at 24 and the hour part is omitted when zero, so 1440 gives "00m" and 1500
        // gives "1h00m".
        val hoursTextFraction = timeInMinutes / 60 % 24
        val hoursText = if (hoursTextFraction == 0) "" else "${hoursTextFraction}h"

        return "$hoursText${minutesText}m"
    }

    /**
     * The getters below expose each MutableLiveData as read-only LiveData so only this view model
     * writes them.
     */
    fun agsSupportMode(): LiveData<DisplayAutoGenMode> = agsSupportMode

    fun quietTimeFlagId(): LiveData<Int> = quietTimeFlagId

    fun batteryLowThreshold(): LiveData<IncrementalComponentData> = batteryLowThreshold

    fun batteryOkThreshold(): LiveData<IncrementalComponentData> = batteryOkThreshold

    fun maxGeneratorRunTime(): LiveData<IncrementalComponentData> = maxGeneratorRunTime

    fun minGeneratorRunTime(): LiveData<IncrementalComponentData> = minGeneratorRunTime

    fun startOfQuietTime(): LiveData<IncrementalComponentData> = startOfQuietTime

    fun endOfQuietTime(): LiveData<IncrementalComponentData> = endOfQuietTime

    fun enableQuietTimeSection(): LiveData<Boolean> = enableQuietTimeSection

    fun enableBatteryLevelsSection(): LiveData<Boolean> = enableBatteryLevelsSection

    fun enableRunTimeSection(): LiveData<Boolean> = enableRunTimeLimitsSection

    fun enableQuietTimeTitle(): LiveData<Boolean> = enableQuietTimeTitle

    fun enableQuietTimeEnabler(): LiveData<Boolean> = enableQuietTimeEnabler

    fun enableAgsModeSelector(): LiveData<Boolean> = enableAgsModeSelection

    fun displayAutoGenSectionInformation(): LiveData<Pair<Int, Int>> = displayAutoGenSectionInformation

    /**
     * The selected view value goes through the integer overload of DisplayAutoGenMode.get before
     * updating the mode.
     */
    fun autoGenModeSelected(selectedView: Int) {
        setAutoGenMode(DisplayAutoGenMode.get(selectedView))
    }

    fun quietTimeSet(selectedView: Int) {
        // Only index 0 turns quiet time on. Any other value, including QUIET_TIME_OFF_VIEW_INDEX,
        // turns it off.
        autoGenConfiguration.quietTimeControlEnabled = (selectedView == QUIET_TIME_ON_VIEW_INDEX)
        constructIncrementalComponentItem(autoGenConfiguration, AutoGenConfigurationUpdatedSection.QUIET_TIME_CONTROL)
    }

    fun increaseBatteryLowThreshold() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.BATTERY_LOW_THRESHOLD, true)
    }

    fun decreaseBatteryLowThreshold() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.BATTERY_LOW_THRESHOLD, false)
    }

    fun increaseBatteryOkThreshold() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.BATTERY_OK_THRESHOLD, true)
    }

    fun decreaseBatteryOkThreshold() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.BATTERY_OK_THRESHOLD, false)
    }

    fun increaseMaxGeneratorRunTime() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.MAX_GENERATOR_RUN_TIME, true)
    }

    fun decreaseMaxGeneratorRunTime() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.MAX_GENERATOR_RUN_TIME, false)
    }

    fun increaseMinGeneratorRunTime() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.MIN_GENERATOR_RUN_TIME, true)
    }

    fun decreaseMinGeneratorRunTime() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.MIN_GENERATOR_RUN_TIME, false)
    }

    fun increaseStartOfQuietTime() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.START_OF_QUIET_TIME, true)
    }

    fun decreaseStartOfQuietTime() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.START_OF_QUIET_TIME, false)
    }

    fun increaseEndOfQuietTime() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.END_OF_QUIET_TIME, true)
    }

    fun decreaseEndOfQuietTime() {
        return modifyAutoGenConfiguration(AutoGenConfigurationUpdatedSection.END_OF_QUIET_TIME, false)
    }

    /**
     * Returns Unit when the icon id is known and the dialog LiveData was set, and null when the id
     * has no dialog.
     */
    fun informationIconClicked(iconId: Int): Unit? {
        return getInformationDialogTitleAndSubtitle(iconId)?.run {
            displayAutoGenSectionInformation.value = this
        }
    }

    /**
     * Sends the working copy with every in-memory edit applied. Before this call, edits exist only
     * in the view model.
     */
    fun sendConfiguration() {
        sendAutoGenConfigurationUseCase.sendAutoGenConfiguration(autoGenConfiguration)
    }

    companion object {
        /**
         * Button positions of the quiet-time selector: on is 0 and off is 1. quietTimeSet compares
         * only against the on index.
         */
        const val QUIET_TIME_OFF_VIEW_INDEX = 1
        const val QUIET_TIME_ON_VIEW_INDEX = 0
    }
}

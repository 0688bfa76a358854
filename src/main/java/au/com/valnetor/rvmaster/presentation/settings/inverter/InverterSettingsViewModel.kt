/*
 * Drives an inverter settings screen with three battery voltage thresholds (low shutdown, low
 * warning and high warning), each shown through a stepping control. Inverter status readings come
 * from the inverter list combined with the Bluetooth connection state. They are stored in the
 * three current-value fields and turned into IncrementalComponentData by populateInverterSections
 * and setDisplay. Button taps go through modifyInverterConfiguration, which steps the stored value
 * within a fixed range, updates the display at once and queues the new value on a debouncer that
 * calls the matching InvertersUseCase setter after two quiet seconds. Losing the connection
 * disables both control sections, and reconnecting re-enables them and re-emits the last displayed
 * values.
 */
package au.com.valnetor.rvmaster.presentation.settings.inverter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R.string.battery_voltage_shutdown
import au.com.valnetor.rvmaster.R.string.battery_voltage_shutdown_info
import au.com.valnetor.rvmaster.R.string.battery_voltage_shutdown_info_warning
import au.com.valnetor.rvmaster.R.string.battery_voltage_warning
import au.com.valnetor.rvmaster.R.string.battery_voltage_warning_info
import au.com.valnetor.rvmaster.R.string.incremental_component_title_max
import au.com.valnetor.rvmaster.R.string.incremental_component_title_min
import au.com.valnetor.rvmaster.R.string.inverter_settings_invalid_voltage
import au.com.valnetor.rvmaster.R.style.RVMaster_Info_Dialog_Italic_Text
import au.com.valnetor.rvmaster.R.style.RVMaster_Info_Dialog_Text
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState.ReadyToUse
import au.com.valnetor.rvmaster.domain.file.StringLoader
import au.com.valnetor.rvmaster.domain.inverter.InvertersUseCase
import au.com.valnetor.rvmaster.domain.inverter.RefreshInvertersUseCase
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat.Invalid
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat.Valid
import au.com.valnetor.rvmaster.jayco.mobile.R
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterConfigurationUpdatedSection.HIGH_BATTERY_WARNING_VOLTAGE
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterConfigurationUpdatedSection.LOW_BATTERY_SHUTDOWN_VOLTAGE
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterConfigurationUpdatedSection.LOW_BATTERY_WARNING_VOLTAGE
import au.com.valnetor.rvmaster.presentation.util.StringResources
import au.com.valnetor.rvmaster.presentation.util.StyledStringResource
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

import timber.log.Timber

/**
 * The inverter list observable supplies the status readings, and refreshInvertersUseCase is used
 * only once, during construction, to ask for a fresh list.
 */
class InverterSettingsViewModel @Inject constructor(
    private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
    private val invertersUseCase: InvertersUseCase,
    private val stringLoader: StringLoader,
    inverterObservable: Observable<List<Inverter>>,
    refreshInvertersUseCase: RefreshInvertersUseCase
) : BaseViewModel() {

    /**
     * Last known threshold values, written both by incoming status readings and by the user's step
     * changes; they stay Unknown until the inverter reports a reading or the user steps them.
     */
    private var currentMinShutdownVoltage: ValidatedFloat = ValidatedFloat.Unknown()
    private var currentHighWarningVoltage: ValidatedFloat = ValidatedFloat.Unknown()
    private var currentLowWarningVoltage: ValidatedFloat = ValidatedFloat.Unknown()

    /**
     * Emits a dialog title resource and its body text each time an information icon is tapped.
     */
    private var displayInverterSectionInformation: MutableLiveData<Pair<Int, StringResources>> =
        MutableLiveData()

    private var connectionDisposable: Disposable = Disposables.disposed()

    /**
     * Both section flags start from the connection state at construction, so the form is enabled
     * immediately when Bluetooth is already ReadyToUse.
     */
    private var enableShutdownVoltageSection: MutableLiveData<Boolean> =
        MutableLiveData(bluetoothConnectionStateObserver.currentState is ReadyToUse)

    private var enableWarningVoltageSection: MutableLiveData<Boolean> =
        MutableLiveData(bluetoothConnectionStateObserver.currentState is ReadyToUse)

    private var batteryLowShutdownVoltage: MutableLiveData<IncrementalComponentData> =
        MutableLiveData()

    private var batteryLowWarningVoltage: MutableLiveData<IncrementalComponentData> =
        MutableLiveData()

    private var batteryHighWarningVoltage: MutableLiveData<IncrementalComponentData> =
        MutableLiveData()

    /**
     * Carries (setter, value) pairs from the modify methods to the debouncing chain built in init;
     * the setter reference also serves as the grouping key.
     */
    private var inverterDebouncer: PublishSubject<Pair<(Float) -> Unit, Float>> =
        PublishSubject.create()

    companion object {

        // Formats with one fractional digit, so 10.5 shows as 10.5 and 12 as 12.0.
        val DECIMAL_FORMATTER = DecimalFormat("##.0")

        // Inclusive ranges for each threshold: changeVoltage keeps values inside them, and the
        // display flags compare against the same bounds. With a 0.1 step the shutdown range allows
        // six values, 10.5 to 11.0.
        private const val BATTERY_LOW_SHUTDOWN_MAX_VALUE = 11.0f
        private const val BATTERY_LOW_SHUTDOWN_MIN_VALUE = 10.5f
        private const val BATTERY_LOW_SHUTDOWN_INCREMENT_STEP = 0.1f

        private const val BATTERY_LOW_WARNING_MAX_VALUE = 12.0f
        private const val BATTERY_LOW_WARNING_MIN_VALUE = 10.5f
        private const val BATTERY_LOW_WARNING_INCREMENT_STEP = 0.1f

        private const val BATTERY_HIGH_WARNING_MAX_VALUE = 15.5f
        private const val BATTERY_HIGH_WARNING_MIN_VALUE = 14.0f
        private const val BATTERY_HIGH_WARNING_INCREMENT_STEP = 0.1f

        // Quiet time after the last tap before a setter is called.
        private const val DEBOUNCE_SECONDS = 2L
    }

    internal val exitSubject = PublishSubject.create<Any>()

    private val inverterDisposable: Disposable

    init {
        // Asks for a fresh inverter list before any of the streams below are subscribed.
        refreshInvertersUseCase.refreshInverters()

        val bluetoothStateObservable = bluetoothConnectionStateObserver.state()

        // Enables or disables both sections as the connection changes; the subscription is kept in
        // compositeDisposable from BaseViewModel.
        compositeDisposable += bluetoothStateObservable
            .map { state -> state is ReadyToUse }
            .subscribe { isConnected ->
                when (isConnected) {
                    true -> {
                        disableAllControls(false)
                        // Re-emit the current values so observers refresh their controls
                        batteryLowShutdownVoltage.value?.let { batteryLowShutdownVoltage.value = it }
                        batteryHighWarningVoltage.value?.let { batteryHighWarningVoltage.value = it }
                        batteryLowWarningVoltage.value?.let { batteryLowWarningVoltage.value = it }
                    }
                    else -> disableAllControls(true)
                }
            }

        // Each of the three subscriptions below runs its own copy of this chain, because it is not
        // shared. combineLatest emits only after both sources have emitted. While the state is not
        // ReadyToUse, switchMap switches to an empty stream, so nothing reaches the subscribers
        // and the last readings stay shown. When connected, only the first inverter is used, and
        // an empty list yields a null wrapper that the filter drops.
        val inverterConfigurationObservable = Observables.combineLatest(
            inverterObservable,
            bluetoothStateObservable
        ) { inverters, connectionState -> inverters to connectionState }
            .switchMap { (inverters, connectionState) ->
                when (connectionState) {
                    is ReadyToUse -> Observable.just(NullableWrapper(inverters.firstOrNull()))
                    else -> Observable.empty<NullableWrapper<Inverter>>()
                }
            }
            .filter { wrapper -> wrapper.value != null }
            .map { wrapper -> wrapper.value!! }

        // Picks the low shutdown reading. distinctUntilChanged drops repeats of an equal wrapper,
        // so the display is rebuilt only when the reading changes. A missing reading disables the
        // shutdown section and leaves the stored value as it was.
        compositeDisposable += inverterConfigurationObservable
            .map { inverter -> NullableWrapper(inverter.status?.minimumShutdownVoltage?.state?.value) }
            .distinctUntilChanged()
            .subscribe { wrapper ->
                Timber.d("New state is... $wrapper")
                val value = wrapper.value
                if (value != null) {
                    currentMinShutdownVoltage = value
                    populateInverterSections(LOW_BATTERY_SHUTDOWN_VOLTAGE)
                } else {
                    enableShutdownVoltageSection.value = false
                }
            }

        // Same pattern for the low warning reading. A missing low or high warning reading disables
        // the single warning section that both thresholds share.
        compositeDisposable += inverterConfigurationObservable
            .map { inverter -> NullableWrapper(inverter.status?.minimumWarningVoltage?.state?.value) }
            .distinctUntilChanged()
            .subscribe { wrapper ->
                Timber.d("New state is... $wrapper")
                val value = wrapper.value
                if (value != null) {
                    currentLowWarningVoltage = value
                    populateInverterSections(LOW_BATTERY_WARNING_VOLTAGE)
                } else {
                    enableWarningVoltageSection.value = false
                }
            }

        // Same pattern for the high warning reading, which shares the warning section flag with
        // the low warning.
        compositeDisposable += inverterConfigurationObservable
            .map { inverter -> NullableWrapper(inverter.status?.maximumWarningVoltage?.state?.value) }
            .distinctUntilChanged()
            .subscribe { wrapper ->
                Timber.d("New state is... $wrapper")
                val value = wrapper.value
                if (value != null) {
                    currentHighWarningVoltage = value
                    populateInverterSections(HIGH_BATTERY_WARNING_VOLTAGE)
                } else {
                    enableWarningVoltageSection.value = false
                }
            }

        // Debounce updates per setter so only the last value of a burst is sent
        inverterDisposable = inverterDebouncer
            .groupBy {
                // Grouping by the setter reference gives each threshold its own debounce, so
                // stepping the shutdown value does not cancel a pending warning update. Bound
                // references to the same function on the same receiver compare equal, which keeps
                // one group per setter.
                it.first
            }
            .map {
                // Example: increments at 0 s, 1 s and 1.5 s send only the last value, at 3.5 s.
                // Because the debounce runs on the main thread scheduler, the setter is called
                // there.
                return@map it.debounce(
                    DEBOUNCE_SECONDS,
                    TimeUnit.SECONDS,
                    AndroidSchedulers.mainThread()
                )
            }
            .flatMap {
                // Merges the per-setter groups back into one stream for the single subscriber
                // below.
                return@flatMap it
            }
            .subscribe { (func, value) ->
                func(value)
            }
    }

    /**
     * Entry points for the six step buttons; each one passes its section and direction to
     * modifyInverterConfiguration.
     */
    fun increaseLowShutdownVoltageThreshold() =
        modifyInverterConfiguration(LOW_BATTERY_SHUTDOWN_VOLTAGE, true)

    fun decreaseLowShutdownVoltageThreshold() =
        modifyInverterConfiguration(LOW_BATTERY_SHUTDOWN_VOLTAGE, false)

    fun increaseLowWarningVoltageThreshold() =
        modifyInverterConfiguration(LOW_BATTERY_WARNING_VOLTAGE, true)

    fun decreaseLowWarningVoltageThreshold() =
        modifyInverterConfiguration(LOW_BATTERY_WARNING_VOLTAGE, false)

    fun increaseHighWarningVoltageThreshold() =
        modifyInverterConfiguration(HIGH_BATTERY_WARNING_VOLTAGE, true)

    fun decreaseHighWarningVoltageThreshold() =
        modifyInverterConfiguration(HIGH_BATTERY_WARNING_VOLTAGE, false)

    private fun modifyInverterConfiguration(
        updatedSection: InverterConfigurationUpdatedSection,
        isIncrementing: Boolean
    ) {
        // Steps the value first and then rebuilds the display from the new value, so the control
        // updates immediately while the write to the device waits for the debounce.
        when (updatedSection) {
            LOW_BATTERY_SHUTDOWN_VOLTAGE -> {
                modifyMinShutdownVoltage(isIncrementing)
            }
            LOW_BATTERY_WARNING_VOLTAGE -> {
                modifyLowWarningVoltage(isIncrementing)
            }
            HIGH_BATTERY_WARNING_VOLTAGE -> {
                modifyHighWarningVoltage(isIncrementing)
            }
        }
        constructIncrementalComponentItem(updatedSection)
    }

    private fun modifyHighWarningVoltage(isIncrementing: Boolean) {
        // A current value that is not Valid (Unknown or Invalid) steps from the range minimum.
        // Increasing from Unknown gives 14.1; decreasing gives 14.0, because 13.9 is out of range.
        currentHighWarningVoltage = changeVoltage(
            (currentHighWarningVoltage as? Valid)?.value ?: BATTERY_HIGH_WARNING_MIN_VALUE,
            isIncrementing,
            BATTERY_HIGH_WARNING_INCREMENT_STEP,
            BATTERY_HIGH_WARNING_MIN_VALUE..BATTERY_HIGH_WARNING_MAX_VALUE
        ).let {
            Valid(it)
        }
        // The cast cannot fail because a Valid was just assigned. The value is queued even when it
        // stayed the same at a range bound.
        inverterDebouncer.onNext(
            invertersUseCase::setMaximumWarningThreshold to (currentHighWarningVoltage as Valid).value
        )
    }

    private fun modifyLowWarningVoltage(isIncrementing: Boolean) {
        // Same stepping as the high warning, over 10.5..12.0.
        currentLowWarningVoltage =
            changeVoltage(
                (currentLowWarningVoltage as? Valid)?.value ?: BATTERY_LOW_WARNING_MIN_VALUE,
                isIncrementing,
                BATTERY_LOW_WARNING_INCREMENT_STEP,
                BATTERY_LOW_WARNING_MIN_VALUE..BATTERY_LOW_WARNING_MAX_VALUE
            ).let {
                Valid(it)
            }
        inverterDebouncer.onNext(
            invertersUseCase::setMinimumWarningThreshold to (currentLowWarningVoltage as Valid).value
        )
    }

    private fun modifyMinShutdownVoltage(isIncrementing: Boolean) {
        // Example: at 11.0, increasing gives 11.1, which is outside 10.5..11.0, so 11.0 is kept
        // and queued again.
        currentMinShutdownVoltage =
            changeVoltage(
                (currentMinShutdownVoltage as? Valid)?.value ?: BATTERY_LOW_SHUTDOWN_MIN_VALUE,
                isIncrementing,
                BATTERY_LOW_SHUTDOWN_INCREMENT_STEP,
                BATTERY_LOW_SHUTDOWN_MIN_VALUE..BATTERY_LOW_SHUTDOWN_MAX_VALUE
            ).let {
                Valid(it)
            }
        inverterDebouncer.onNext(
            invertersUseCase::setMinimumShutdownThreshold to (currentMinShutdownVoltage as Valid).value
        )
    }

    private fun populateInverterSections(
        section: InverterConfigurationUpdatedSection
    ) {
        // Chooses the LiveData, title and bounds for the section whose reading changed; the two
        // low thresholds use the min title and the high threshold uses the max title.
        if (section == LOW_BATTERY_SHUTDOWN_VOLTAGE) {
            setDisplay(
                batteryLowShutdownVoltage,
                incremental_component_title_min,
                currentMinShutdownVoltage,
                BATTERY_LOW_SHUTDOWN_MIN_VALUE,
                BATTERY_LOW_SHUTDOWN_MAX_VALUE
            )
        }
        else if (section == LOW_BATTERY_WARNING_VOLTAGE) {
            setDisplay(
                batteryLowWarningVoltage,
                incremental_component_title_min,
                currentLowWarningVoltage,
                BATTERY_LOW_WARNING_MIN_VALUE,
                BATTERY_LOW_WARNING_MAX_VALUE
            )
        } else if (section == HIGH_BATTERY_WARNING_VOLTAGE) {
            setDisplay(
                batteryHighWarningVoltage,
                incremental_component_title_max,
                currentHighWarningVoltage,
                BATTERY_HIGH_WARNING_MIN_VALUE,
                BATTERY_HIGH_WARNING_MAX_VALUE
            )
        }
    }

    /**
     * @param minimumValue: Value above which decreasing is allowed
     * @param maximumValue: Value below which increasing is allowed
     */
    private fun setDisplay(
        liveData: MutableLiveData<IncrementalComponentData>,
        stringResourceId: Int,
        validatedValue: ValidatedFloat,
        minimumValue: Float,
        maximumValue: Float
    ) {
        // For Valid, the first flag is true while the value is below maximum and the second while
        // it is above minimum, so a shutdown value of 11.0 gives false, true. Invalid shows the
        // minimum with only the first flag set. Any other state, such as Unknown, keeps
        // IncrementalComponentData's default flags and shows the invalid-voltage text. The
        // formatter lambdas produce text only when invoked.
        liveData.value =
        if (validatedValue is Valid) {
            IncrementalComponentData(
                stringResourceId,
                (validatedValue.value < maximumValue),
                validatedValue.value > minimumValue,
                displayTextFormatter =
                    {
                        DECIMAL_FORMATTER.format(validatedValue.value)
                    }
            )
        } else if(validatedValue is Invalid) {
            IncrementalComponentData(
                stringResourceId,
                true,
                false,
                displayTextFormatter = {
                    DECIMAL_FORMATTER.format(minimumValue)
                }
            )
        } else {
            IncrementalComponentData(
                stringResourceId,
                displayTextFormatter = {
                    stringLoader.loadStringById(inverter_settings_invalid_voltage)
                }
            )
        }
    }

    private fun constructIncrementalComponentItem(
        updatedSection: InverterConfigurationUpdatedSection,
        disableAll: Boolean = false
    ) {
        // Unlike setDisplay, this reads the nullable value of the stored ValidatedFloat directly;
        // when it is null both flags are false and the text formats 0.0f. The formatter reads the
        // field when called, not when built, so later changes to the field show in the text. The
        // modify methods store a Valid just before this runs.
        when (updatedSection) {
            LOW_BATTERY_SHUTDOWN_VOLTAGE -> {
                batteryLowShutdownVoltage.value = IncrementalComponentData(
                    incremental_component_title_min,
                    currentMinShutdownVoltage.value?.let { it < BATTERY_LOW_SHUTDOWN_MAX_VALUE } ?: false,
                    currentMinShutdownVoltage.value?.let { it > BATTERY_LOW_SHUTDOWN_MIN_VALUE } ?: false,
                    displayTextFormatter =
                        {
                            Companion.DECIMAL_FORMATTER.format(currentMinShutdownVoltage.value ?: 0.0f)
                        }
                )
            }
            LOW_BATTERY_WARNING_VOLTAGE -> {
                batteryLowWarningVoltage.value = IncrementalComponentData(
                    incremental_component_title_min,
                    currentLowWarningVoltage.value?.let { it < BATTERY_LOW_WARNING_MAX_VALUE } ?: false,
                    currentLowWarningVoltage.value?.let { it > BATTERY_LOW_WARNING_MIN_VALUE } ?: false,
                    displayTextFormatter =
                        {
                            Companion.DECIMAL_FORMATTER.format(currentLowWarningVoltage.value ?: 0.0f)
                        }
                )
            }
            HIGH_BATTERY_WARNING_VOLTAGE -> {
                batteryHighWarningVoltage.value = IncrementalComponentData(
                    incremental_component_title_max,
                    currentHighWarningVoltage.value?.let { it < BATTERY_HIGH_WARNING_MAX_VALUE } ?: false,
                    currentHighWarningVoltage.value?.let { it > BATTERY_HIGH_WARNING_MIN_VALUE } ?: false,
                    displayTextFormatter =
                        {
                            Companion.DECIMAL_FORMATTER.format(currentHighWarningVoltage.value ?: 0.0f)
                        }
                )
            }
        }
    }

    /**
     * Changes the voltage by one step, rounded to one decimal place. If the result is in range, return the updated value, otherwise return the original value
     */
    private fun changeVoltage(
        voltage: Float,
        isIncrementing: Boolean,
        stepValue: Float,
        range: ClosedFloatingPointRange<Float>
    ): Float = (if (isIncrementing) stepValue + voltage else voltage - stepValue)
        .times(10)
        .roundToInt()
        .div(10.0f)
        .let {
            // Scaling by 10 and rounding removes float drift: 10.5f + 0.1f is not exactly 10.6,
            // but it rounds to 106 and divides back to 10.6. The range check includes both ends,
            // and a result outside the range returns the input unchanged.
            if (range.contains(it))
                return@let it
            else
                return@let voltage
        }

    fun informationIconClicked(iconId: Int) {
        // Stores the pair for the screen to show; tapping the same icon again emits again.
        getInformationDialogTitleAndSubtitle(iconId).let {
            displayInverterSectionInformation.value = it
        }
    }

    fun displayInverterSectionInformation(): LiveData<Pair<Int, StringResources>> =
        displayInverterSectionInformation

    private fun getInformationDialogTitleAndSubtitle(iconId: Int):
            Pair<Int, StringResources> = when (iconId) {
        // Only the shutdown icon has its own text, and every other id gets the warning text. The
        // shutdown body passes a blank-line string ahead of a plain styled resource and an italic
        // one.
        R.id.battery_voltage_shutdown_info_icon -> {
            Pair(
                battery_voltage_shutdown,
                StringResources(
                    "\n\n",
                    StyledStringResource(battery_voltage_shutdown_info, RVMaster_Info_Dialog_Text),
                    StyledStringResource(battery_voltage_shutdown_info_warning, RVMaster_Info_Dialog_Italic_Text)
                )
            )
        } else -> {
            Pair(
                battery_voltage_warning,
                StringResources(
                    StyledStringResource(battery_voltage_warning_info, RVMaster_Info_Dialog_Text)
                )
            )
        }
    }

    /**
     * Enables or disables all sections of the inverter settings form
     */
    private fun disableAllControls(disable: Boolean) {
        // The parameter is inverted: true disables both sections and false enables them.
        enableWarningVoltageSection.value = !disable
        enableShutdownVoltageSection.value = !disable
    }

    /**
     * Read-only views of the section flags and control data, for the screen to observe.
     */
    fun enableShutdownVoltageSection(): LiveData<Boolean> = enableShutdownVoltageSection

    fun enableWarningVoltageSection(): LiveData<Boolean> = enableWarningVoltageSection

    fun batteryLowShutdownVoltage(): LiveData<IncrementalComponentData> =
        batteryLowShutdownVoltage

    fun batteryLowWarningVoltage(): LiveData<IncrementalComponentData> =
        batteryLowWarningVoltage

    fun batteryHighWarningVoltage(): LiveData<IncrementalComponentData> =
        batteryHighWarningVoltage

    override fun onCleared() {
        // The debouncer subscription is kept outside compositeDisposable, so it is disposed here
        // by hand.
        inverterDisposable.dispose()
        connectionDisposable.dispose()
    }

    fun onFinished() {
        // Signals exitSubject subscribers; each call emits a new object.
        exitSubject.onNext(Any())
    }


}

/*
 * Turns several Rx streams into LiveData for the dashboard toolbar: a firmware version check, the
 * Bluetooth and remote gateway connections, wall switches combined with shore power, and the
 * outside temperature. Every subscription is made in init and added to compositeDisposable, which
 * is cleared in onCleared. The isTablet flag decides whether the Bluetooth and cloud icons ever
 * get values. onStart sets the Bluetooth icon from the current state and asks the firmware use
 * case to refresh; the result comes back through the stream already subscribed in init. The vendor
 * logo is looked up once, at construction.
 */
package au.com.valnetor.rvmaster.presentation.dashboard

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.data.logo.Logo
import au.com.valnetor.rvmaster.data.logo.LogoLoader
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.FirmareVersionHigherThanExpectedUseCase
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase
import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayConnectionMonitor
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject
import javax.inject.Named

@PerFragment
class ToolbarViewModel @Inject constructor(
    private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
    private val featureToggleRepository: FeatureToggleRepository,
    remoteConnectionMonitor: Lazy<GatewayConnectionMonitor>,
    wallSwitchesObserver: Observable<List<WallSwitch>>,
    @Named("IS_TABLET") private val isTablet: Boolean,
    shorePowerObservable: Observable<NullableWrapper<ShorePower>>,
    userSelectionRepository: UserSelectionRepository,
    outsideTemperatureSensorUseCase: OutsideTemperatureSensorUseCase,
    logoLoader: LogoLoader,
    private val firmwareVersionHigherThanExpectedUseCase: FirmareVersionHigherThanExpectedUseCase
) : BaseViewModel() {

    /**
     * Only set on tablets; on phones this and showBluetoothIcon never get a value, so their
     * observers receive nothing.
     */
    private val showCloudIcon = MutableLiveData<Boolean>()
    private val showBluetoothIcon = MutableLiveData<Boolean>()
    private val showWallSwitchLowBatteryIcon = MutableLiveData<Boolean>()
    private val outsideTemperature = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE or View.GONE rather than a Boolean, so the view can apply it directly.
     */
    private val shorePowerFaultWarningVisibility = MutableLiveData<Int>()

    private val logoForVendor = MutableLiveData<Logo>()
    private val firmwareVersionHigherThanExpectedAlertVisibility = MutableLiveData<Int>()

    init {
        firmwareVersionHigherThanExpectedUseCase.state()
            .observeOnMainThread()
            .subscribe {
                // GONE rather than INVISIBLE, so the hidden alert takes no layout space.
                firmwareVersionHigherThanExpectedAlertVisibility.value = if (it) View.VISIBLE else View.GONE
            }
            .addTo(compositeDisposable)

        bluetoothConnectionStateObserver.state()
            .subscribeIoObserveMain()
            .subscribe { state ->
                if (isTablet) {
                    // Only ReadyToUse and Verifying show the icon, and every other state hides it.
                    // On phones the stream is still subscribed, but its values are ignored.
                    showBluetoothIcon.value = state is BluetoothConnectionState.ReadyToUse || state is BluetoothConnectionState.Verifying
                }
            }
            .addTo(compositeDisposable)

        if (isTablet) {
            // get() is called only inside this branch, so phones never resolve the lazy monitor.
            // startWith emits the current isConnected() first, so the icon is correct before any
            // change arrives.
            remoteConnectionMonitor.get()
                .connectionState()
                .startWith(remoteConnectionMonitor.get().isConnected())
                .subscribeIoObserveMain()
                .subscribe {
                    showCloudIcon.value = it
                }
                .addTo(compositeDisposable)
        }

        // The low battery icon is only shown while there is no shore power fault
        Observables
            .combineLatest(wallSwitchesObserver, shorePowerObservable)
            .subscribeIoObserveMain()
            .subscribe { (wallSwitches, shorePowerWrapper) ->
                val anyBatteryLow = wallSwitches.any { it.isBatteryLow == true }
                // combineLatest emits only after both streams have emitted once; after that, a
                // change in either one recomputes both values. Example: one switch with
                // isBatteryLow true and fault true gives false here and VISIBLE below. With a null
                // shore power value, the icon follows the switches and the warning is GONE. A null
                // isBatteryLow counts as not low, and an empty list gives false.
                showWallSwitchLowBatteryIcon.value = anyBatteryLow && shorePowerWrapper.value?.fault != true
                shorePowerFaultWarningVisibility.value = if (shorePowerWrapper.value?.fault == true) View.VISIBLE else View.GONE
            }
            .addTo(compositeDisposable)

        outsideTemperatureSensorUseCase.outsideTemperatureObservable()
            .subscribeIoObserveMain()
            .subscribe { outsideTemperatureSensor ->
                outsideTemperature.value = outsideTemperatureSensor.temperatureString
            }
            .addTo(compositeDisposable)

        // Set once and not observed, so a later vendor change is not reflected; a null vendor
        // falls back to Vendor.default.
        if (logoLoader.shouldLoadLogo) {
            val vendor = userSelectionRepository.selectedVendor
            logoForVendor.value = logoLoader.lookupLogoIdForVendor(vendor ?: Vendor.default)
        }
    }

    enum class NavigationAction : Navigation.Action {
        SETTINGS, LEVELLING_SCREEN
    }

    fun showCloudIcon(): LiveData<Boolean> = showCloudIcon

    fun showBluetoothIcon(): LiveData<Boolean> = showBluetoothIcon

    fun showWallSwitchLowBatteryIcon(): LiveData<Boolean> = showWallSwitchLowBatteryIcon

    fun outsideTemperature(): LiveData<String> = outsideTemperature

    /**
     * Read from the repository on each call instead of being held in LiveData, so observers are
     * not told when it changes.
     */
    fun showOutsideTemperature(): Boolean = featureToggleRepository.supportsOutsideTemperature

    fun shorePowerFaultWarningVisibility(): LiveData<Int> = shorePowerFaultWarningVisibility

    fun logoChanges(): MutableLiveData<Logo> = logoForVendor

    fun firmwareHigherThanExpectedWarningVisibility(): LiveData<Int> = firmwareVersionHigherThanExpectedAlertVisibility

    fun onStart() {
        if (isTablet) {
            // Seeds the icon from the current state each time the fragment starts. Verifying and
            // ReadyToUse count here, as in the stream above.
            showBluetoothIcon.value = bluetoothConnectionStateObserver.isVerifyingOrReadyToUse()
        }
        // Any new result arrives through the state() subscription made in init.
        firmwareVersionHigherThanExpectedUseCase.refresh()
    }

    fun navigateToSettings() {
        navigateTo(NavigationAction.SETTINGS)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription added in init.
        compositeDisposable.clear()
    }
}

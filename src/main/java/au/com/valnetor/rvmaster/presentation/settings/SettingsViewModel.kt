/*
 * Backs the settings screen by turning device, cloud and Winegard state into LiveData for the
 * view, and turning clicks into navigation actions. The init block does all the wiring: Rx
 * subscriptions update the Bluetooth and cloud icons, the Winegard status item and the feature
 * flags, while one-off refresh use cases are started. Feature flags are first set from injected
 * values, then replaced each time the combined protocol and support streams emit. The view must
 * call setupErrorSubscriptions to receive error messages, and may call tearDownErrorSubscription
 * to stop Winegard messages. onCleared disposes every subscription.
 */
package au.com.valnetor.rvmaster.presentation.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.disposeIfNotDisposed
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribeComputationObserveMain
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.data.exception.WinegardException
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.levelling.Levelling
import au.com.valnetor.rvmaster.domain.manual.GetManualUrlUseCase
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.RefreshOemSpecificSerialNumberUseCase
import au.com.valnetor.rvmaster.domain.remote.ClientConnectionObserver
import au.com.valnetor.rvmaster.domain.remote.RemoteUser
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.sensor.RefreshSensorInformationUseCase
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch
import au.com.valnetor.rvmaster.domain.winegard.WinegardUseCase
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import au.com.valnetor.rvmaster.presentation.common.showmessage.message
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import au.com.valnetor.rvmaster.presentation.settings.model.FeatureEnabling
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models.WinegardConnectionStatusItem

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import timber.log.Timber

/**
 * Scoped per activity; every subscription starts in init and lives until onCleared.
 */
@PerActivity
class SettingsViewModel @Inject constructor(
        private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
        private val connectionStateObserver: BluetoothConnectionStateObserver,
        featureToggleRepository: FeatureToggleRepository,
        private val refreshAutoGenConfigurationUseCase: RefreshAutoGenConfigurationUseCase,
        @Named("REMOTE_CONNECTION_MONITOR") private val remoteConnection: SimpleConnectionMonitor,
        private val remoteUser: RemoteUser,
        wallSwitches: List<@JvmSuppressWildcards WallSwitch>,
        @Named("HAS_MOTOR_SETTINGS") hasMotorSettings: Provider<Boolean>,
        bleProtocolSupportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>,
        @Named("HAS_GENERATOR") hasGenerator: Boolean,
        internetConnectionStateObservable: Observable<InternetConnection>,
        winegardUseCase: WinegardUseCase,
        @Named("TIRE_SENSOR_CONFIG") private val tireSensorConfiguration: TireSensorConfiguration?,
        private val errorStateObserver: ErrorStateObserver,
        private val refreshSensorInformationUseCase: RefreshSensorInformationUseCase,
        private val getManualUrlUseCase: GetManualUrlUseCase,
        @Named("VEHICLE_SUPPORTS_AUTOGEN") private val agsSupportedObservable: Observable<NullableWrapper<Boolean>>,
        @Named("GOPOWER_SUPPORTED") private val solarSupportedObservable: Observable<Boolean>,
        refreshOemSpecificSerialNumberUseCase: RefreshOemSpecificSerialNumberUseCase,
        clientConnectionObserver: ClientConnectionObserver,
        private val userSelectionRepository: UserSelectionRepository,
        @Named("VEHICLE_LEVELLING_OBSERVER") levellingObservable: Observable<NullableWrapper<Levelling>>,
        private val enabledFeatures: EnabledFeatures,
        @Named("HAS_INVERTERS") private val hasInvertersObservable: Observable<Boolean>
) : BaseViewModel() {

    // Starts as an already-disposed placeholder, so a dispose call made before the real
    // subscription is assigned does nothing.
    private var tapCounterSubscription = Disposables.disposed()
    // Each emission is one tap on the configuration easter egg; the value itself is ignored.
    private val tapSubject = PublishSubject.create<Any>()

    // Holds the Bluetooth, cloud and internet-state subscriptions so that onCleared can release
    // them together.
    private val connectionSubscriptions: CompositeDisposable by lazy { CompositeDisposable() }

    private val winegardConnectionStatus = MutableLiveData<WinegardConnectionStatusItem>()

    // Holds drawable resource ids, not booleans, so the view can set the icon directly.
    private val bluetoothStatusDrawable = MutableLiveData<Int>()
    private val remoteConnectionStatusDrawable = MutableLiveData<Int>()

    // Both error subscriptions start disposed and are only replaced in setupErrorSubscriptions.
    private var winegardErrorSubscription = Disposables.disposed()
    private var accountErrorSubscription = Disposables.disposed()
    private val featureEnabling = MutableLiveData<FeatureEnabling>()
    // Kept as a field so it can also be added to connectionSubscriptions and released with them.
    private val internetStateDisposable: Disposable
    private val supportedFeaturesDisposable: Disposable
    private val isDiagnosticsAvailable = MutableLiveData<Boolean>()

    init {

        // Maps each internet state to the Winegard button's text, background, colour and enabled
        // flag on the main thread.
        internetStateDisposable = internetConnectionStateObservable.subscribeIoObserveMain().subscribe {val state = it
            Timber.v("RVM_WINEGARD: Current InternetConnectionState: $state. Configuring: ${(state?.winegardState as? Winegard.IsSetup)?.isConfiguring() == true}")
            // Branch order matters: an IsSetup state that is configuring must match here before
            // the general IsSetup branch below, which would otherwise treat it as connected or
            // disconnected.
            winegardConnectionStatus.value = when {
                (it?.winegardState as? Winegard.IsSetup)?.isConfiguring() == true -> WinegardConnectionStatusItem(
                        R.string.winegard_configuring_button_text,
                        R.drawable.bgd_winegard_disconnected_section,
                        R.color.colorPrimaryContent,
                        isEnabled = false)
                it.winegardState is Winegard.NotSetup -> WinegardConnectionStatusItem(
                        R.string.winegard_not_setup_text,
                        R.drawable.bgd_winegard_disconnected_section,
                        R.color.colorPrimaryContent,
                        isEnabled = true)
                it.winegardState is Winegard.SettingUp -> WinegardConnectionStatusItem(
                        R.string.winegard_connecting_to_unit_text,
                        R.drawable.bgd_winegard_disconnected_section,
                        R.color.colorPrimaryContent,
                        isEnabled = true)
                // Only a Connected state shows the internet source; any other connection state
                // shows a disabled "disconnected" item.
                it.winegardState is Winegard.IsSetup -> when(val connectionState = it.winegardState.connectionState) {
                    is Winegard.ConnectionState.Connected -> {
                        // A null source still yields a text, the unknown-source string, rather
                        // than leaving the label empty.
                        val resourceId = when (connectionState.winegardInternetSource) {
                            is Winegard.ConnectionState.WinegardInternetSource.Wifi -> R.string.winegard_wifi_internet_source_text
                            is Winegard.ConnectionState.WinegardInternetSource.Cellular -> R.string.winegard_cellular_internet_source_text
                            is Winegard.ConnectionState.WinegardInternetSource.LocalOnly -> R.string.winegard_local_internet_source_text
                            null -> R.string.winegard_unknown_internet_source_text
                        }

                        // A known source gives the connected background, content-background colour
                        // and showIpStatus true; a null source gives the disconnected background,
                        // primary-content colour and false. For example, Wifi yields the wifi text
                        // with the connected section.
                        val (resId, colRes, showIpStatus) = if (connectionState.winegardInternetSource == null) {
                            Triple(
                                    R.drawable.bgd_winegard_disconnected_section,
                                    R.color.colorPrimaryContent,
                                    false)
                        } else {
                            Triple(
                                    R.drawable.bgd_winegard_connected_section,
                                    R.color.colorContentBackground,
                                    true)
                        }

                        // Arguments are positional: text, background, colour, the IP-status flag
                        // in the enabled slot, then the API status.
                        WinegardConnectionStatusItem(resourceId, resId, colRes, showIpStatus, connectionState.internetApiStatus)
                    }
                    else -> WinegardConnectionStatusItem(
                            R.string.winegard_disconnected_text,
                            R.drawable.bgd_winegard_disconnected_section,
                            R.color.colorPrimaryContent,
                            isEnabled = false)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Tire pressures show at start only with a configuration that has at least one axle; a
        // null config or zero axles hides them.
        val hasTireSensors = tireSensorConfiguration != null && tireSensorConfiguration.axleCount != 0
        // Starting flags from injected values. They remain in place until all six sources below
        // have emitted at least once.
        featureEnabling.value = FeatureEnabling(
                hasWallSwitches = wallSwitches.isNotEmpty(),
                hasGenerator = hasGenerator,
                hasMotorSwitches = hasMotorSettings.get(),
                hasWallUnit = userSelectionRepository.fullWallUnitIsSelected,
                hasTirePressures = hasTireSensors,
                hasWinegard = featureToggleRepository.isWinegardAvailable,
                hasSolar = false,
                hasInverters = enabledFeatures.areInvertersAvailable
        )

        // The AutoGen configuration is refreshed once at start, and only on vehicles that report a
        // generator.
        if (hasGenerator) {
            refreshAutoGenConfigurationUseCase.refreshAutoGenConfiguration()
        }

        // combineLatest waits until every source has emitted once, then recomputes all flags
        // whenever any one of them emits.
        supportedFeaturesDisposable =
                Observables.combineLatest(
                        solarSupportedObservable,
                        bleProtocolSupportedFeaturesObservable,
                        agsSupportedObservable,
                        clientConnectionObserver.disableNonCloudControls(),
                        levellingObservable,
                        hasInvertersObservable
                ) { t1, t2, t3, t4, t5, t6 -> SettingsSources(t1, t2, t3, t4, t5, t6) }
                        .subscribeIoObserveMain()
                        .subscribe { sources ->
                            val gopower = sources.first
                            // Protocol features gate several flags below, so a device that lacks a
                            // feature hides it even when other settings allow it.
                            val supportedFeatures = sources.second
                            val agsSupported = sources.third
                            // True when non-cloud controls are disabled; that blocks AutoGen
                            // below.
                            val disableNonCloudControls = sources.fourth
                            val inverters = sources.sixth

                            // Tire pressures need the common app settings plus at least one of the
                            // tire, temperature or propane sensor features. For example,
                            // commonAppSettings true with only propaneSensors true still enables
                            // them.
                            val hasTirePressures =
                                    supportedFeatures.commonAppSettings && (supportedFeatures.tireSensors
                                            || supportedFeatures.temperatureSensors
                                            || supportedFeatures.propaneSensors)

                            // Solar needs both the protocol's GoPower feature and the separate
                            // GoPower support stream.
                            val hasGopower = supportedFeatures.goPower && gopower

                            // A null wrapper value counts as unsupported.
                            val hasAppAutoGen = agsSupported.value ?: false
                            // All four conditions must hold. For example, a supported vehicle with
                            // a generator still hides AutoGen while non-cloud controls are
                            // disabled.
                            val hasAutoGen = hasAppAutoGen && !disableNonCloudControls
                                    && hasGenerator
                                    && supportedFeatures.ags

                            // Replaces the starting flags. hasGenerator now carries the AutoGen
                            // result, and inverters also need the live stream to be true.
                            featureEnabling.value = FeatureEnabling(
                                    hasWallSwitches = wallSwitches.isNotEmpty(),
                                    hasGenerator = hasAutoGen,
                                    hasMotorSwitches = hasMotorSettings.get(),
                                    hasWallUnit = userSelectionRepository.fullWallUnitIsSelected,
                                    hasTirePressures = hasTirePressures,
                                    hasWinegard = featureToggleRepository.isWinegardAvailable,
                                    hasSolar = hasGopower,
                                    hasInverters = enabledFeatures.areInvertersAvailable && inverters
                            )
                        }

        // distinctUntilChanged stops repeated identical states from resetting the icon.
        connectionSubscriptions.add(connectionStateObserver.state().distinctUntilChanged().subscribeIoObserveMain()
                .subscribe {
                    // The emitted state is passed on, so the icon reflects this value rather than
                    // a fresh read.
                    Timber.d("RVM_BLUETOOTH_CONNECTION $it")
                    updateBluetoothConnectionState(it)
                }
        )

        // The emitted value is only logged; the icon is recomputed from the user and monitor
        // state.
        connectionSubscriptions.add(remoteConnection.connectionState().distinctUntilChanged().subscribeIoObserveMain()
                .subscribe {
                    Timber.d("RVM_CLOUD_CONN $it")
                    updateRemoteAuthenticationState()
                }
        )

        // Added here so the single clear in onCleared also ends the Winegard status updates.
        connectionSubscriptions.add(internetStateDisposable)

        // Enough taps within the time window open the vehicle configuration.
        tapCounterSubscription = tapSubject
                .buffer(CONFIG_WINDOW_DURATION, TimeUnit.SECONDS, CONFIG_TAP_COUNT)
                .filter { it.size == CONFIG_TAP_COUNT }
                .observeOnMainThread()
                .subscribe {
                    // Runs on the main thread because of observeOnMainThread above.
                    navigateTo(NavigationAction.VehicleConfiguration)
                }

        // Read once at start; later toggle changes are not reflected.
        isDiagnosticsAvailable.value = featureToggleRepository.isDiagnosticsAvailable
        // These refreshes run after the internet-state subscription is in place, so their results
        // reach the Winegard status item.
        winegardUseCase.refreshCurrentWinegardState()
        refreshOemSpecificSerialNumberUseCase.refreshOemSpecificSerialNumber()
    }

    override fun onCleared() {
        // clear disposes everything added to the composite, including the internet-state
        // subscription.
        connectionSubscriptions.clear()
        tapCounterSubscription.dispose()
        winegardErrorSubscription.dispose()
        accountErrorSubscription.dispose()
        // Disposed separately because it was never added to connectionSubscriptions.
        supportedFeaturesDisposable.dispose()

        super.onCleared()
    }

    // Safe to call repeatedly: previous subscriptions are disposed first, so errors are not
    // handled twice.
    fun setupErrorSubscriptions() {
        winegardErrorSubscription.disposeIfNotDisposed()
        accountErrorSubscription.disposeIfNotDisposed()

        // Errors other than Winegard ones only trigger a recompute of the cloud icon; the error
        // itself is not shown.
        accountErrorSubscription = errorStateObserver.stateSkipCurrent().subscribeComputationObserveMain()
                .filter { it !is WinegardException }
                .subscribe {
                    updateRemoteAuthenticationState()
                }

        // Winegard errors are turned into a message shown to the user. The when covers both
        // exception subclasses used here.
        winegardErrorSubscription = errorStateObserver.stateSkipCurrent().subscribeIoObserveMain()
                .filter { it is WinegardException }
                .map { it as WinegardException }
                .subscribe {
                    // Setup errors pass only the message id; remote Wi-Fi errors also pass a
                    // second argument of -2.
                    display(when (it) {
                        is WinegardException.WinegardSetupException -> message(
                                messageResourceId = it.displayMessageId
                        )
                        is WinegardException.WinegardRemoteWifiException -> message(
                                it.displayMessageId,
                                -2
                        )
                    })
                }
    }

    // Stops only Winegard messages. The account error subscription stays active until the next
    // setup call or onCleared.
    fun tearDownErrorSubscription() {
        winegardErrorSubscription.disposeIfNotDisposed()
    }

    // Each getter exposes its MutableLiveData as read-only LiveData, so only this class can set
    // values.
    fun bluetoothStatusDrawable(): LiveData<Int> = bluetoothStatusDrawable

    fun remoteConnectionStatusDrawable(): LiveData<Int> = remoteConnectionStatusDrawable

    fun featureEnabling(): LiveData<FeatureEnabling> = featureEnabling

    fun winegardConnectionStatus(): LiveData<WinegardConnectionStatusItem> = winegardConnectionStatus

    fun isDiagnosticsAvailable(): LiveData<Boolean> = isDiagnosticsAvailable

    // Gives three results: not authenticated shows the not-logged-in icon; authenticated and
    // connected shows connected; authenticated but not connected shows logged-in.
    fun updateRemoteAuthenticationState() {
        remoteConnectionStatusDrawable.value = if (remoteUser.isAuthenticated) {
            if (remoteConnection.isConnected()) {
                R.drawable.settings_cloud_connected
            } else {
                R.drawable.settings_cloud_loggedin
            }
        } else {
            R.drawable.settings_cloud_not_loggedin
        }
    }

    // Reads the current state directly, so the view can refresh the icon without waiting for the
    // stream to emit.
    fun updateBluetoothConnectionState() {
        updateBluetoothConnectionState(connectionStateObserver.currentState)
    }

    // Skipped when the local connection is not ready, so no refresh is requested without a usable
    // link.
    fun refreshAutoGenConfiguration() {
        if (connectionStateObserver.isLocallyReadyToUse()) {
            refreshAutoGenConfigurationUseCase.refreshAutoGenConfiguration()
        }
    }

    // Same readiness guard as refreshAutoGenConfiguration.
    fun refreshSensors() {
        if (connectionStateObserver.isLocallyReadyToUse()) {
            refreshSensorInformationUseCase.refreshAllSensors()
        }
    }

    // A saved device leads to unpairing; otherwise the pair screen opens.
    fun clickLocalAuthentication() {
        if (getDeviceDetailsUseCase.isDeviceSaved) {
            navigateTo(NavigationAction.BluetoothUnpairScreen)
        } else {
            navigateTo(NavigationAction.BluetoothPairScreen)
        }
    }

    fun clickRemoteAuthentication() = navigateTo(NavigationAction.RemoteAuthentication)
    fun clickAbout() = navigateTo(NavigationAction.AboutScreen)
    fun clickPrivacyPolicy() = navigateTo(NavigationAction.PrivacyPolicy)
    fun clickWallSwitches() = navigateTo(NavigationAction.WallSwitchesScreen)
    fun clickUserPreferencesSettings() = navigateTo(NavigationAction.UserPreferencesSettings)
    fun clickEnergySettings() = navigateTo(NavigationAction.EnergySettings)
    // The manual URL is fetched at click time and carried in the action.
    fun clickManual() = navigateTo(NavigationAction.RvMasterManual(getManualUrlUseCase.getUrl()))
    fun clickMotorSettings() = navigateTo(NavigationAction.MotorSettings)
    fun clickWinegardSettings() = navigateTo(NavigationAction.WinegardSettingsScreen)
    // Pushes one tap into the buffered stream set up in init.
    fun tapConfigurationEasterEgg() = tapSubject.onNext(Unit)
    fun clickStatusSettings() = navigateTo(NavigationAction.StatusSettings)
    fun clickSolarSettings() = navigateTo(NavigationAction.SolarSettings)
    fun clickInverterSettings() = navigateTo(NavigationAction.InverterSettings)

    // An unsaved device always shows not connected, whatever the state. Otherwise Verifying and
    // ReadyToUse both count as connected and every other state does not.
    private fun updateBluetoothConnectionState(state: BluetoothConnectionState) {
        bluetoothStatusDrawable.value = if (!getDeviceDetailsUseCase.isDeviceSaved) {
            R.drawable.settings_bluetooth_not_connected
        } else {
            when (state) {
                is BluetoothConnectionState.Verifying,
                is BluetoothConnectionState.ReadyToUse -> R.drawable.settings_bluetooth_connected
                else -> R.drawable.settings_bluetooth_not_connected
            }
        }
    }

    // Destinations passed to navigateTo. All are objects except RvMasterManual, which carries its
    // URL.
    sealed class NavigationAction : Navigation.Action {
        object BluetoothUnpairScreen : NavigationAction()
        object BluetoothPairScreen : NavigationAction()
        object AboutScreen : NavigationAction()
        object WallSwitchesScreen : NavigationAction()
        object UserPreferencesSettings : NavigationAction()
        object EnergySettings : NavigationAction()
        object RemoteAuthentication : NavigationAction()
        object MotorSettings : NavigationAction()
        object StatusSettings : NavigationAction()
        data class RvMasterManual(val url: String) : NavigationAction()
        object VehicleConfiguration : NavigationAction()
        object WinegardSettingsScreen : NavigationAction()
        object PrivacyPolicy : NavigationAction()
        object SolarSettings : NavigationAction()
        object InverterSettings : NavigationAction()
    }

    // Generic six-field holder for the combineLatest result, since Pair and Triple hold too few
    // values.
    private data class SettingsSources<A, B, C, D, E, F>(
            val first: A,
            val second: B,
            val third: C,
            val fourth: D,
            val fifth: E,
            val sixth: F
    )

    // Five taps within four seconds trigger the vehicle configuration screen.
    companion object {
        private const val CONFIG_TAP_COUNT = 5
        private const val CONFIG_WINDOW_DURATION = 4L
    }
}

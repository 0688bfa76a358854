/*
 * Builds SettingsViewModel instances from twenty-four Dagger providers, one per constructor
 * argument. The constructor and the static create method only store the providers. Each call to
 * get() resolves the providers in constructor order and passes the results to newInstance, which
 * calls the SettingsViewModel constructor. One dependency, the motor-settings Boolean, is handed
 * over as its Provider rather than a resolved value, so the view model decides when to read it.
 * Callers that already hold resolved values can call newInstance directly and skip the providers.
 */
package au.com.valnetor.rvmaster.presentation.settings;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor;
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.levelling.Levelling;
import au.com.valnetor.rvmaster.domain.manual.GetManualUrlUseCase;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.RefreshOemSpecificSerialNumberUseCase;
import au.com.valnetor.rvmaster.domain.remote.ClientConnectionObserver;
import au.com.valnetor.rvmaster.domain.remote.RemoteUser;
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.sensor.RefreshSensorInformationUseCase;
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration;
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository;
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch;
import au.com.valnetor.rvmaster.domain.winegard.WinegardUseCase;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds no state beyond the final provider fields, so one factory can serve any number of get()
 * calls, each of which builds a new SettingsViewModel.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<RefreshAutoGenConfigurationUseCase>
      refreshAutoGenConfigurationUseCaseProvider;

  /**
   * The SimpleConnectionMonitor this provider supplies reaches the view model as its
   * remoteConnection argument.
   */
  private final Provider<SimpleConnectionMonitor> remoteConnectionProvider;

  private final Provider<RemoteUser> remoteUserProvider;

  /**
   * Resolved once per get(), so each view model receives whatever list object the provider returns
   * at that moment.
   */
  private final Provider<List<WallSwitch>> wallSwitchesProvider;

  /**
   * This provider is never resolved here: get() forwards the Provider object itself, so the
   * Boolean is read only when and as often as SettingsViewModel calls it.
   */
  private final Provider<Boolean> hasMotorSettingsProvider;

  private final Provider<Observable<BleProtocolSupportedFeatures>>
      bleProtocolSupportedFeaturesObservableProvider;

  /**
   * Declared as a boxed Boolean but newInstance takes a primitive boolean, so get() unboxes it,
   * and a null from this provider throws NullPointerException during get().
   */
  private final Provider<Boolean> hasGeneratorProvider;

  private final Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider;

  private final Provider<WinegardUseCase> winegardUseCaseProvider;

  private final Provider<TireSensorConfiguration> tireSensorConfigurationProvider;

  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  private final Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider;

  private final Provider<GetManualUrlUseCase> getManualUrlUseCaseProvider;

  private final Provider<Observable<NullableWrapper<Boolean>>> agsSupportedObservableProvider;

  /**
   * Shares the Observable<Boolean> type with hasInvertersObservableProvider, so the compiler
   * cannot catch the two being swapped in an argument list; only their position tells them apart.
   */
  private final Provider<Observable<Boolean>> solarSupportedObservableProvider;

  private final Provider<RefreshOemSpecificSerialNumberUseCase>
      refreshOemSpecificSerialNumberUseCaseProvider;

  private final Provider<ClientConnectionObserver> clientConnectionObserverProvider;

  private final Provider<UserSelectionRepository> userSelectionRepositoryProvider;

  private final Provider<Observable<NullableWrapper<Levelling>>> levellingObservableProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  private final Provider<Observable<Boolean>> hasInvertersObservableProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory triggers no dependency
   * creation; that happens only in get().
   */
  public SettingsViewModel_Factory(
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider,
      Provider<SimpleConnectionMonitor> remoteConnectionProvider,
      Provider<RemoteUser> remoteUserProvider,
      Provider<List<WallSwitch>> wallSwitchesProvider,
      Provider<Boolean> hasMotorSettingsProvider,
      Provider<Observable<BleProtocolSupportedFeatures>>
          bleProtocolSupportedFeaturesObservableProvider,
      Provider<Boolean> hasGeneratorProvider,
      Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider,
      Provider<WinegardUseCase> winegardUseCaseProvider,
      Provider<TireSensorConfiguration> tireSensorConfigurationProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider,
      Provider<GetManualUrlUseCase> getManualUrlUseCaseProvider,
      Provider<Observable<NullableWrapper<Boolean>>> agsSupportedObservableProvider,
      Provider<Observable<Boolean>> solarSupportedObservableProvider,
      Provider<RefreshOemSpecificSerialNumberUseCase> refreshOemSpecificSerialNumberUseCaseProvider,
      Provider<ClientConnectionObserver> clientConnectionObserverProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<Observable<NullableWrapper<Levelling>>> levellingObservableProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<Observable<Boolean>> hasInvertersObservableProvider) {
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.connectionStateObserverProvider = connectionStateObserverProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.refreshAutoGenConfigurationUseCaseProvider = refreshAutoGenConfigurationUseCaseProvider;
    this.remoteConnectionProvider = remoteConnectionProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.wallSwitchesProvider = wallSwitchesProvider;
    this.hasMotorSettingsProvider = hasMotorSettingsProvider;
    this.bleProtocolSupportedFeaturesObservableProvider =
        bleProtocolSupportedFeaturesObservableProvider;
    this.hasGeneratorProvider = hasGeneratorProvider;
    this.internetConnectionStateObservableProvider = internetConnectionStateObservableProvider;
    this.winegardUseCaseProvider = winegardUseCaseProvider;
    this.tireSensorConfigurationProvider = tireSensorConfigurationProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.refreshSensorInformationUseCaseProvider = refreshSensorInformationUseCaseProvider;
    this.getManualUrlUseCaseProvider = getManualUrlUseCaseProvider;
    this.agsSupportedObservableProvider = agsSupportedObservableProvider;
    this.solarSupportedObservableProvider = solarSupportedObservableProvider;
    this.refreshOemSpecificSerialNumberUseCaseProvider =
        refreshOemSpecificSerialNumberUseCaseProvider;
    this.clientConnectionObserverProvider = clientConnectionObserverProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.levellingObservableProvider = levellingObservableProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
    this.hasInvertersObservableProvider = hasInvertersObservableProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Calls get() on 23 providers and passes hasMotorSettingsProvider unresolved, in the exact
    // order of newInstance's parameters. Several arguments share a type, for example both
    // Provider<Boolean> fields and both Observable<Boolean> fields. Reordering a line would
    // therefore still compile but hand the view model the wrong dependency.
    return newInstance(
        getDeviceDetailsUseCaseProvider.get(),
        connectionStateObserverProvider.get(),
        featureToggleRepositoryProvider.get(),
        refreshAutoGenConfigurationUseCaseProvider.get(),
        remoteConnectionProvider.get(),
        remoteUserProvider.get(),
        wallSwitchesProvider.get(),
        hasMotorSettingsProvider,
        bleProtocolSupportedFeaturesObservableProvider.get(),
        hasGeneratorProvider.get(),
        internetConnectionStateObservableProvider.get(),
        winegardUseCaseProvider.get(),
        tireSensorConfigurationProvider.get(),
        errorStateObserverProvider.get(),
        refreshSensorInformationUseCaseProvider.get(),
        getManualUrlUseCaseProvider.get(),
        agsSupportedObservableProvider.get(),
        solarSupportedObservableProvider.get(),
        refreshOemSpecificSerialNumberUseCaseProvider.get(),
        clientConnectionObserverProvider.get(),
        userSelectionRepositoryProvider.get(),
        levellingObservableProvider.get(),
        enabledFeaturesProvider.get(),
        hasInvertersObservableProvider.get());
  }

  /**
   * Static entry point that takes the same twenty-four providers as the constructor and returns a
   * new factory. It stores them without resolving any.
   */
  public static SettingsViewModel_Factory create(
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider,
      Provider<SimpleConnectionMonitor> remoteConnectionProvider,
      Provider<RemoteUser> remoteUserProvider,
      Provider<List<WallSwitch>> wallSwitchesProvider,
      Provider<Boolean> hasMotorSettingsProvider,
      Provider<Observable<BleProtocolSupportedFeatures>>
          bleProtocolSupportedFeaturesObservableProvider,
      Provider<Boolean> hasGeneratorProvider,
      Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider,
      Provider<WinegardUseCase> winegardUseCaseProvider,
      Provider<TireSensorConfiguration> tireSensorConfigurationProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider,
      Provider<GetManualUrlUseCase> getManualUrlUseCaseProvider,
      Provider<Observable<NullableWrapper<Boolean>>> agsSupportedObservableProvider,
      Provider<Observable<Boolean>> solarSupportedObservableProvider,
      Provider<RefreshOemSpecificSerialNumberUseCase> refreshOemSpecificSerialNumberUseCaseProvider,
      Provider<ClientConnectionObserver> clientConnectionObserverProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<Observable<NullableWrapper<Levelling>>> levellingObservableProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<Observable<Boolean>> hasInvertersObservableProvider) {
    return new SettingsViewModel_Factory(
        getDeviceDetailsUseCaseProvider,
        connectionStateObserverProvider,
        featureToggleRepositoryProvider,
        refreshAutoGenConfigurationUseCaseProvider,
        remoteConnectionProvider,
        remoteUserProvider,
        wallSwitchesProvider,
        hasMotorSettingsProvider,
        bleProtocolSupportedFeaturesObservableProvider,
        hasGeneratorProvider,
        internetConnectionStateObservableProvider,
        winegardUseCaseProvider,
        tireSensorConfigurationProvider,
        errorStateObserverProvider,
        refreshSensorInformationUseCaseProvider,
        getManualUrlUseCaseProvider,
        agsSupportedObservableProvider,
        solarSupportedObservableProvider,
        refreshOemSpecificSerialNumberUseCaseProvider,
        clientConnectionObserverProvider,
        userSelectionRepositoryProvider,
        levellingObservableProvider,
        enabledFeaturesProvider,
        hasInvertersObservableProvider);
  }

  /**
   * Builds the view model from values that are already resolved, except hasMotorSettingsProvider,
   * which stays a Provider. hasGenerator is a primitive, so a boxed value must be unboxed before
   * the call.
   */
  public static SettingsViewModel newInstance(
      GetDeviceDetailsUseCase getDeviceDetailsUseCase,
      BluetoothConnectionStateObserver connectionStateObserver,
      FeatureToggleRepository featureToggleRepository,
      RefreshAutoGenConfigurationUseCase refreshAutoGenConfigurationUseCase,
      SimpleConnectionMonitor remoteConnection,
      RemoteUser remoteUser,
      List<WallSwitch> wallSwitches,
      Provider<Boolean> hasMotorSettingsProvider,
      Observable<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesObservable,
      boolean hasGenerator,
      Observable<InternetConnection> internetConnectionStateObservable,
      WinegardUseCase winegardUseCase,
      TireSensorConfiguration tireSensorConfiguration,
      ErrorStateObserver errorStateObserver,
      RefreshSensorInformationUseCase refreshSensorInformationUseCase,
      GetManualUrlUseCase getManualUrlUseCase,
      Observable<NullableWrapper<Boolean>> agsSupportedObservable,
      Observable<Boolean> solarSupportedObservable,
      RefreshOemSpecificSerialNumberUseCase refreshOemSpecificSerialNumberUseCase,
      ClientConnectionObserver clientConnectionObserver,
      UserSelectionRepository userSelectionRepository,
      Observable<NullableWrapper<Levelling>> levellingObservable,
      EnabledFeatures enabledFeatures,
      Observable<Boolean> hasInvertersObservable) {
    // Forwards every parameter unchanged and in the same order to the SettingsViewModel
    // constructor. If that constructor's parameter list changes, this call, get() and both
    // provider-taking methods must change with it.
    return new SettingsViewModel(
        getDeviceDetailsUseCase,
        connectionStateObserver,
        featureToggleRepository,
        refreshAutoGenConfigurationUseCase,
        remoteConnection,
        remoteUser,
        wallSwitches,
        hasMotorSettingsProvider,
        bleProtocolSupportedFeaturesObservable,
        hasGenerator,
        internetConnectionStateObservable,
        winegardUseCase,
        tireSensorConfiguration,
        errorStateObserver,
        refreshSensorInformationUseCase,
        getManualUrlUseCase,
        agsSupportedObservable,
        solarSupportedObservable,
        refreshOemSpecificSerialNumberUseCase,
        clientConnectionObserver,
        userSelectionRepository,
        levellingObservable,
        enabledFeatures,
        hasInvertersObservable);
  }
}

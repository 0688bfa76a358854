/*
 * Builds ToolbarViewModel instances from ten stored providers. The constructor, or the static
 * create, only keeps the providers. Each get() resolves nine of them at once, wraps the gateway
 * monitor provider in a caching Lazy, and passes everything through newInstance to the
 * ToolbarViewModel constructor in the same order. Apart from the stored providers no state is kept
 * between calls, so every get() returns a new view model.
 */
package au.com.valnetor.rvmaster.presentation.dashboard;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.data.logo.LogoLoader;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.FirmareVersionHigherThanExpectedUseCase;
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase;
import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayConnectionMonitor;
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository;
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so an instance can be passed anywhere a
 * Provider<ToolbarViewModel> is expected.
 */
public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * This is the only provider that get() does not call directly: it is wrapped in a Lazy, so no
   * GatewayConnectionMonitor is obtained until the view model first asks for one.
   */
  private final Provider<GatewayConnectionMonitor> remoteConnectionMonitorProvider;

  private final Provider<Observable<List<WallSwitch>>> wallSwitchesObserverProvider;

  /**
   * The Boolean it returns is unboxed into newInstance's boolean parameter, so a null from this
   * provider makes get() throw NullPointerException before any view model exists.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<Observable<NullableWrapper<ShorePower>>> shorePowerObservableProvider;

  private final Provider<UserSelectionRepository> userSelectionRepositoryProvider;

  private final Provider<OutsideTemperatureSensorUseCase> outsideTemperatureSensorUseCaseProvider;

  private final Provider<LogoLoader> logoLoaderProvider;

  private final Provider<FirmareVersionHigherThanExpectedUseCase>
      firmwareVersionHigherThanExpectedUseCaseProvider;

  /**
   * Stores the providers without calling any of them; nothing is resolved until get().
   */
  public ToolbarViewModel_Factory(
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<GatewayConnectionMonitor> remoteConnectionMonitorProvider,
      Provider<Observable<List<WallSwitch>>> wallSwitchesObserverProvider,
      Provider<Boolean> isTabletProvider,
      Provider<Observable<NullableWrapper<ShorePower>>> shorePowerObservableProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<OutsideTemperatureSensorUseCase> outsideTemperatureSensorUseCaseProvider,
      Provider<LogoLoader> logoLoaderProvider,
      Provider<FirmareVersionHigherThanExpectedUseCase>
          firmwareVersionHigherThanExpectedUseCaseProvider) {
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.remoteConnectionMonitorProvider = remoteConnectionMonitorProvider;
    this.wallSwitchesObserverProvider = wallSwitchesObserverProvider;
    this.isTabletProvider = isTabletProvider;
    this.shorePowerObservableProvider = shorePowerObservableProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.outsideTemperatureSensorUseCaseProvider = outsideTemperatureSensorUseCaseProvider;
    this.logoLoaderProvider = logoLoaderProvider;
    this.firmwareVersionHigherThanExpectedUseCaseProvider =
        firmwareVersionHigherThanExpectedUseCaseProvider;
  }

  @Override
  public ToolbarViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in the listed order,
    // and an exception from one stops the providers after it from being called. DoubleCheck.lazy
    // returns a Lazy that calls the provider at most once, on its first get(), and then returns
    // the cached monitor. Within one view model every read therefore sees the same monitor, while
    // the next get() of this factory builds a fresh Lazy.
    return newInstance(bluetoothConnectionStateObserverProvider.get(),
        featureToggleRepositoryProvider.get(), DoubleCheck.lazy(remoteConnectionMonitorProvider),
        wallSwitchesObserverProvider.get(), isTabletProvider.get(),
        shorePowerObservableProvider.get(), userSelectionRepositoryProvider.get(),
        outsideTemperatureSensorUseCaseProvider.get(), logoLoaderProvider.get(),
        firmwareVersionHigherThanExpectedUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory holding the given
   * providers.
   */
  public static ToolbarViewModel_Factory create(
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<GatewayConnectionMonitor> remoteConnectionMonitorProvider,
      Provider<Observable<List<WallSwitch>>> wallSwitchesObserverProvider,
      Provider<Boolean> isTabletProvider,
      Provider<Observable<NullableWrapper<ShorePower>>> shorePowerObservableProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<OutsideTemperatureSensorUseCase> outsideTemperatureSensorUseCaseProvider,
      Provider<LogoLoader> logoLoaderProvider,
      Provider<FirmareVersionHigherThanExpectedUseCase>
          firmwareVersionHigherThanExpectedUseCaseProvider) {
    return new ToolbarViewModel_Factory(bluetoothConnectionStateObserverProvider,
        featureToggleRepositoryProvider, remoteConnectionMonitorProvider, wallSwitchesObserverProvider, isTabletProvider, shorePowerObservableProvider, userSelectionRepositoryProvider, outsideTemperatureSensorUseCaseProvider, logoLoaderProvider, firmwareVersionHigherThanExpectedUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so no provider is involved; every
   * argument is forwarded unchanged and in the same order to the ToolbarViewModel constructor.
   */
  public static ToolbarViewModel newInstance(
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      FeatureToggleRepository featureToggleRepository,
      Lazy<GatewayConnectionMonitor> remoteConnectionMonitorLazy,
      Observable<List<WallSwitch>> wallSwitchesObservable, boolean isTablet,
      Observable<NullableWrapper<ShorePower>> shorePowerObservable,
      UserSelectionRepository userSelectionRepository,
      OutsideTemperatureSensorUseCase outsideTemperatureSensorUseCase, LogoLoader logoLoader,
      FirmareVersionHigherThanExpectedUseCase firmareVersionHigherThanExpectedUseCase) {
    return new ToolbarViewModel(bluetoothConnectionStateObserver, featureToggleRepository, remoteConnectionMonitorLazy, wallSwitchesObservable, isTablet, shorePowerObservable, userSelectionRepository, outsideTemperatureSensorUseCase, logoLoader, firmareVersionHigherThanExpectedUseCase);
  }
}

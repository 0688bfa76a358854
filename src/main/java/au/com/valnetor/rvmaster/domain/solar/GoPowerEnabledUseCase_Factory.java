/*
 * Assembles GoPowerEnabledUseCase from six providers. Four of them supply RxJava Observables:
 * supported BLE protocol features, a wrapped GoPower value, the transport mode and wrapped gateway
 * version information. The other two supply EnabledFeatures and a UserSettingsRepository. The
 * constructor and create() only store the providers. get() resolves all six in constructor order
 * and hands them to newInstance.
 */
package au.com.valnetor.rvmaster.domain.solar;

import au.com.valnetor.rvmaster.domain.Transport;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.solar.model.GoPower;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;
import au.com.valnetor.rvmaster.domain.versioning.model.GatewayVersionInformation;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class GoPowerEnabledUseCase_Factory implements Factory<GoPowerEnabledUseCase> {
  /**
   * Yields an Observable, not a single BleProtocolSupportedFeatures value, so the use case can
   * follow later feature emissions.
   */
  private final Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  /**
   * Items are wrapped in NullableWrapper rather than emitted as bare GoPower values. RxJava 2
   * Observables reject null items, so a plain null could not travel on this stream.
   */
  private final Provider<Observable<NullableWrapper<GoPower>>> goPowerObserverProvider;

  /**
   * Stream of Transport.Mode values handed to the use case unchanged.
   */
  private final Provider<Observable<Transport.Mode>> transportModeObserverProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * Same wrapping as the GoPower stream, applied to gateway version information.
   */
  private final Provider<Observable<NullableWrapper<GatewayVersionInformation>>> gatewayVersionObservableProvider;

  public GoPowerEnabledUseCase_Factory(
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<Observable<NullableWrapper<GoPower>>> goPowerObserverProvider,
      Provider<Observable<Transport.Mode>> transportModeObserverProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Observable<NullableWrapper<GatewayVersionInformation>>> gatewayVersionObservableProvider) {
    this.supportedFeaturesObservableProvider = supportedFeaturesObservableProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
    this.goPowerObserverProvider = goPowerObserverProvider;
    this.transportModeObserverProvider = transportModeObserverProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.gatewayVersionObservableProvider = gatewayVersionObservableProvider;
  }

  @Override
  public GoPowerEnabledUseCase get() {
    // The four Observable arguments all have different generic types, so passing providers in the
    // wrong order fails to compile rather than silently crossing streams. Each call builds a new
    // use case.
    return newInstance(supportedFeaturesObservableProvider.get(), enabledFeaturesProvider.get(), goPowerObserverProvider.get(), transportModeObserverProvider.get(), userSettingsRepositoryProvider.get(), gatewayVersionObservableProvider.get());
  }

  public static GoPowerEnabledUseCase_Factory create(
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<Observable<NullableWrapper<GoPower>>> goPowerObserverProvider,
      Provider<Observable<Transport.Mode>> transportModeObserverProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Observable<NullableWrapper<GatewayVersionInformation>>> gatewayVersionObservableProvider) {
    return new GoPowerEnabledUseCase_Factory(supportedFeaturesObservableProvider, enabledFeaturesProvider, goPowerObserverProvider, transportModeObserverProvider, userSettingsRepositoryProvider, gatewayVersionObservableProvider);
  }

  /**
   * Builds the use case straight from the six resolved dependencies, keeping the same argument
   * order as the constructor.
   */
  public static GoPowerEnabledUseCase newInstance(
      Observable<BleProtocolSupportedFeatures> supportedFeaturesObservable,
      EnabledFeatures enabledFeatures,
      Observable<NullableWrapper<GoPower>> goPowerObserver,
      Observable<Transport.Mode> transportModeObserver,
      UserSettingsRepository userSettingsRepository,
      Observable<NullableWrapper<GatewayVersionInformation>> gatewayVersionObservable) {
    return new GoPowerEnabledUseCase(supportedFeaturesObservable, enabledFeatures, goPowerObserver, transportModeObserver, userSettingsRepository, gatewayVersionObservable);
  }
}

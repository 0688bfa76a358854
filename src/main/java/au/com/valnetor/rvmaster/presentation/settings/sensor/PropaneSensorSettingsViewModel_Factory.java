/*
 * Creates PropaneSensorSettingsViewModel instances for Dagger from two Providers: a user settings
 * repository and an observable of supported protocol features. Each get() resolves both and passes
 * them, repository first, to newInstance, which calls the constructor. Nothing is cached, so every
 * call yields a new view model.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor;

import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class PropaneSensorSettingsViewModel_Factory
    implements Factory<PropaneSensorSettingsViewModel> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * The observable is passed through unchanged. This class never subscribes to it.
   */
  private final Provider<Observable<BleProtocolSupportedFeatures>>
      supportedFeaturesObservableProvider;

  public PropaneSensorSettingsViewModel_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.supportedFeaturesObservableProvider = supportedFeaturesObservableProvider;
  }

  @Override
  public PropaneSensorSettingsViewModel get() {
    return newInstance(
        userSettingsRepositoryProvider.get(), supportedFeaturesObservableProvider.get());
  }

  public static PropaneSensorSettingsViewModel_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> supportedFeaturesObservableProvider) {
    return new PropaneSensorSettingsViewModel_Factory(
        userSettingsRepositoryProvider, supportedFeaturesObservableProvider);
  }

  /**
   * Argument order mirrors the view model's constructor, and both values are forwarded without
   * null checks.
   */
  public static PropaneSensorSettingsViewModel newInstance(
      UserSettingsRepository userSettingsRepository,
      Observable<BleProtocolSupportedFeatures> supportedFeaturesObservable) {
    return new PropaneSensorSettingsViewModel(
        userSettingsRepository, supportedFeaturesObservable);
  }
}

/*
 * Builds RefreshCommonAppSettingsUseCase objects for Dagger from two stored providers, one for a
 * TransportActionable and one for EnabledFeatures. Each get() call pulls one value from each
 * provider and passes both to newInstance, which calls the use case constructor.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshCommonAppSettingsUseCase_Factory implements Factory<RefreshCommonAppSettingsUseCase> {
  /**
   * Resolved on every get() call, not when the factory is built, so the provider may be bound
   * after this factory exists.
   */
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  public RefreshCommonAppSettingsUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public RefreshCommonAppSettingsUseCase get() {
    // Arguments follow the constructor's order: transport first, then features. Nothing is cached
    // here, so each call returns a new use case object.
    return newInstance(transportActionUseCaseProvider.get(), enabledFeaturesProvider.get());
  }

  public static RefreshCommonAppSettingsUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    return new RefreshCommonAppSettingsUseCase_Factory(transportActionUseCaseProvider, enabledFeaturesProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, with no provider involved.
   */
  public static RefreshCommonAppSettingsUseCase newInstance(
      TransportActionable transportActionUseCase, EnabledFeatures enabledFeatures) {
    return new RefreshCommonAppSettingsUseCase(transportActionUseCase, enabledFeatures);
  }
}

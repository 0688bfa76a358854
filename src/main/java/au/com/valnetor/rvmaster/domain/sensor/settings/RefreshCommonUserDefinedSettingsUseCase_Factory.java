/*
 * Builds RefreshCommonUserDefinedSettingsUseCase from a TransportActionable and an EnabledFeatures
 * value. Both are pulled from their providers only when get() is called, so each new use case
 * receives whatever EnabledFeatures the provider returns at that moment, not a value fixed when
 * the factory was made.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshCommonUserDefinedSettingsUseCase_Factory implements Factory<RefreshCommonUserDefinedSettingsUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  public RefreshCommonUserDefinedSettingsUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public RefreshCommonUserDefinedSettingsUseCase get() {
    // Transport comes first and enabled features second, matching create() and the constructor. A
    // new use case is made per call.
    return new RefreshCommonUserDefinedSettingsUseCase(transportActionUseCaseProvider.get(), enabledFeaturesProvider.get());
  }

  public static RefreshCommonUserDefinedSettingsUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    return new RefreshCommonUserDefinedSettingsUseCase_Factory(transportActionUseCaseProvider, enabledFeaturesProvider);
  }
}

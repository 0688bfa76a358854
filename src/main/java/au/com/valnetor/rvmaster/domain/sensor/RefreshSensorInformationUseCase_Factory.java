/*
 * Builds RefreshSensorInformationUseCase objects for Dagger from a TransportActionable Provider
 * and an EnabledFeatures Provider. The constructor and create only store the Providers. get
 * resolves both and forwards them to newInstance, the one place that invokes the use case
 * constructor.
 */
package au.com.valnetor.rvmaster.domain.sensor;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSensorInformationUseCase_Factory implements Factory<RefreshSensorInformationUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  public RefreshSensorInformationUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public RefreshSensorInformationUseCase get() {
    // The transport action Provider is resolved before the EnabledFeatures Provider. Any object
    // the Providers build is therefore made in that order on each call.
    return newInstance(transportActionUseCaseProvider.get(), enabledFeaturesProvider.get());
  }

  public static RefreshSensorInformationUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    return new RefreshSensorInformationUseCase_Factory(transportActionUseCaseProvider, enabledFeaturesProvider);
  }

  /**
   * Accepts any TransportActionable implementation, not just one concrete use case, and returns a
   * new RefreshSensorInformationUseCase built from the two arguments.
   */
  public static RefreshSensorInformationUseCase newInstance(
      TransportActionable transportActionUseCase, EnabledFeatures enabledFeatures) {
    return new RefreshSensorInformationUseCase(transportActionUseCase, enabledFeatures);
  }
}

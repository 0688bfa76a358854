/*
 * Builds TPMSThresholdWatchdogUseCase objects for Dagger from a TransportActionable Provider and a
 * Provider of an RxJava Observable of CommonAppSettings. get resolves both Providers and passes
 * the results to newInstance, which calls the use case constructor. The settings stream is handed
 * over as an Observable, so subscribing to it is left to the use case.
 */
package au.com.valnetor.rvmaster.domain.sensor;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class TPMSThresholdWatchdogUseCase_Factory implements Factory<TPMSThresholdWatchdogUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  /**
   * Yields the Observable itself rather than a settings value, and get never subscribes to it.
   */
  private final Provider<Observable<CommonAppSettings>> commonAppSettingsObservableProvider;

  public TPMSThresholdWatchdogUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Observable<CommonAppSettings>> commonAppSettingsObservableProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.commonAppSettingsObservableProvider = commonAppSettingsObservableProvider;
  }

  @Override
  public TPMSThresholdWatchdogUseCase get() {
    // The transport action Provider is read first, then the settings Observable Provider, and a
    // new watchdog object is returned on every call.
    return newInstance(transportActionUseCaseProvider.get(), commonAppSettingsObservableProvider.get());
  }

  public static TPMSThresholdWatchdogUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Observable<CommonAppSettings>> commonAppSettingsObservableProvider) {
    return new TPMSThresholdWatchdogUseCase_Factory(transportActionUseCaseProvider, commonAppSettingsObservableProvider);
  }

  public static TPMSThresholdWatchdogUseCase newInstance(
      TransportActionable transportActionUseCase,
      Observable<CommonAppSettings> commonAppSettingsObservable) {
    return new TPMSThresholdWatchdogUseCase(transportActionUseCase, commonAppSettingsObservable);
  }
}

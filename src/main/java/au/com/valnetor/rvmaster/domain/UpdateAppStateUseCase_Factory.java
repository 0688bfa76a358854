/*
 * Supplies UpdateAppStateUseCase instances through Dagger's Factory interface from ten providers.
 * These cover an Android Context, feature toggles, app configuration, AppState and its publisher,
 * and transport mode. They also cover the error-state and OEM app-state updaters, the
 * device-details setter and the supported-features use case. The constructor and create() only
 * store the providers, and get() queries all ten in declaration order to build a new use case per
 * call.
 */
package au.com.valnetor.rvmaster.domain;

import android.content.Context;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration;
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase;
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository;
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase;
import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.AppStatePublisher;
import au.com.valnetor.rvmaster.domain.saveddevice.SetDeviceDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppStateUseCase_Factory implements Factory<UpdateAppStateUseCase> {
  private final Provider<Context> applicationProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * AppState and AppStatePublisher arrive through separate providers, so this factory does not tie
   * the published state to the held one; any link between them comes from their bindings.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<AppStatePublisher> appStatePublisherProvider;

  private final Provider<TransportModeRepository> getTransportModeRepositoryProvider;

  private final Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider;

  /**
   * UpdateOemAppStateUseCase_Factory builds this type from the AppState provider alone. If that
   * binding is shared, the use case built here receives the same AppState twice, once directly and
   * once through this dependency.
   */
  private final Provider<UpdateOemAppStateUseCase> updateOemAppStateUseCaseProvider;

  private final Provider<SetDeviceDetailsUseCase> setDeviceDetailsUseCaseProvider;

  private final Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider;

  /**
   * Stores all ten providers without calling any, so a failing or null dependency shows up only
   * when get() runs.
   */
  public UpdateAppStateUseCase_Factory(Provider<Context> applicationProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<AppState> appStateProvider,
      Provider<AppStatePublisher> appStatePublisherProvider,
      Provider<TransportModeRepository> getTransportModeRepositoryProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<UpdateOemAppStateUseCase> updateOemAppStateUseCaseProvider,
      Provider<SetDeviceDetailsUseCase> setDeviceDetailsUseCaseProvider,
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appStateProvider = appStateProvider;
    this.appStatePublisherProvider = appStatePublisherProvider;
    this.getTransportModeRepositoryProvider = getTransportModeRepositoryProvider;
    this.updateErrorStateUseCaseProvider = updateErrorStateUseCaseProvider;
    this.updateOemAppStateUseCaseProvider = updateOemAppStateUseCaseProvider;
    this.setDeviceDetailsUseCaseProvider = setDeviceDetailsUseCaseProvider;
    this.supportedFeaturesUseCaseProvider = supportedFeaturesUseCaseProvider;
  }

  @Override
  public UpdateAppStateUseCase get() {
    // Arguments are evaluated left to right: the Context provider is queried first and the
    // supported-features provider last. If one throws, the rest are skipped and no use case is
    // created. Two calls make twenty provider queries and produce two separate use cases.
    return new UpdateAppStateUseCase(applicationProvider.get(), featureToggleRepositoryProvider.get(), appConfigurationProvider.get(), appStateProvider.get(), appStatePublisherProvider.get(), getTransportModeRepositoryProvider.get(), updateErrorStateUseCaseProvider.get(), updateOemAppStateUseCaseProvider.get(), setDeviceDetailsUseCaseProvider.get(), supportedFeaturesUseCaseProvider.get());
  }

  /**
   * Takes the same ten parameters in the same order as the constructor and forwards them
   * unchanged.
   */
  public static UpdateAppStateUseCase_Factory create(Provider<Context> applicationProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<AppState> appStateProvider,
      Provider<AppStatePublisher> appStatePublisherProvider,
      Provider<TransportModeRepository> getTransportModeRepositoryProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<UpdateOemAppStateUseCase> updateOemAppStateUseCaseProvider,
      Provider<SetDeviceDetailsUseCase> setDeviceDetailsUseCaseProvider,
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider) {
    return new UpdateAppStateUseCase_Factory(applicationProvider, featureToggleRepositoryProvider, appConfigurationProvider, appStateProvider, appStatePublisherProvider, getTransportModeRepositoryProvider, updateErrorStateUseCaseProvider, updateOemAppStateUseCaseProvider, setDeviceDetailsUseCaseProvider, supportedFeaturesUseCaseProvider);
  }
}

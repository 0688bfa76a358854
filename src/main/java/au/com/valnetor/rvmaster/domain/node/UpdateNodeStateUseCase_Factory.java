/*
 * Builds UpdateNodeStateUseCase objects for Dagger from fourteen dependency providers. The
 * constructor, or the static create wrapper, stores the providers. Each call to get() pulls one
 * value from every provider and passes them through newInstance to the use case's constructor.
 * newInstance can also be called directly with ready-made dependencies, which skips providers
 * altogether. The factory keeps nothing but the provider references, so any sharing or caching of
 * dependencies or of the built use case is decided by the providers handed in, not here.
 */
package au.com.valnetor.rvmaster.domain.node;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase;
import au.com.valnetor.rvmaster.domain.UpdateOemNodeStateUseCase;
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration;
import au.com.valnetor.rvmaster.domain.configuration.VehicleDeserializer;
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase;
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository;
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.sensor.TireSensorNotificationUseCase;
import au.com.valnetor.rvmaster.domain.sensor.UpdateSensorsStateUseCase;
import au.com.valnetor.rvmaster.presentation.common.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, where get() must return a fully constructed
 * UpdateNodeStateUseCase. The class is final and all its fields are final, so its wiring cannot
 * change once it is constructed.
 */
public final class UpdateNodeStateUseCase_Factory implements Factory<UpdateNodeStateUseCase> {
  /**
   * Each field holds a Provider rather than the value itself, so nothing is resolved until get()
   * runs. A provider that creates a fresh object on each call gives a fresh dependency to every
   * use case built.
   */
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<NodeState> nodeStateProvider;

  private final Provider<NodeStatePublisher> nodeStatePublisherProvider;

  /**
   * The get prefix is only part of the field name. The field holds an ordinary
   * TransportModeRepository provider, which get() passes to the use case's constructor by
   * position.
   */
  private final Provider<TransportModeRepository> getTransportModeRepositoryProvider;

  private final Provider<UpdateSensorsStateUseCase> updateSensorsStateUseCaseProvider;

  private final Provider<UpdateOemNodeStateUseCase> updateOemNodeStateUseCaseProvider;

  private final Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider;

  private final Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider;

  private final Provider<TireSensorNotificationUseCase> tireSensorNotificationUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider;

  private final Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider;

  private final Provider<VehicleDeserializer> vehicleDeserializerProvider;

  /**
   * Stores the providers without checking them. A null provider is accepted here and only fails
   * later, as a NullPointerException, when get() dereferences it.
   */
  public UpdateNodeStateUseCase_Factory(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<NodeState> nodeStateProvider,
      Provider<NodeStatePublisher> nodeStatePublisherProvider,
      Provider<TransportModeRepository> getTransportModeRepositoryProvider,
      Provider<UpdateSensorsStateUseCase> updateSensorsStateUseCaseProvider,
      Provider<UpdateOemNodeStateUseCase> updateOemNodeStateUseCaseProvider,
      Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider,
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider,
      Provider<TireSensorNotificationUseCase> tireSensorNotificationUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider,
      Provider<VehicleDeserializer> vehicleDeserializerProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.nodeStateProvider = nodeStateProvider;
    this.nodeStatePublisherProvider = nodeStatePublisherProvider;
    this.getTransportModeRepositoryProvider = getTransportModeRepositoryProvider;
    this.updateSensorsStateUseCaseProvider = updateSensorsStateUseCaseProvider;
    this.updateOemNodeStateUseCaseProvider = updateOemNodeStateUseCaseProvider;
    this.saveDeviceDetailsUseCaseProvider = saveDeviceDetailsUseCaseProvider;
    this.supportedFeaturesUseCaseProvider = supportedFeaturesUseCaseProvider;
    this.tireSensorNotificationUseCaseProvider = tireSensorNotificationUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.updateErrorStateUseCaseProvider = updateErrorStateUseCaseProvider;
    this.motorFaultsEnabledUseCaseProvider = motorFaultsEnabledUseCaseProvider;
    this.vehicleDeserializerProvider = vehicleDeserializerProvider;
  }

  @Override
  public UpdateNodeStateUseCase get() {
    // Calls every provider's get() exactly once, left to right in the order written, then
    // constructs a new use case. The factory keeps no reference to the result, so two calls to
    // get() give two distinct objects. If any provider throws, the exception propagates and the
    // use case is not built; dependencies already obtained from earlier providers are dropped.
    return newInstance(featureToggleRepositoryProvider.get(), appConfigurationProvider.get(), nodeStateProvider.get(), nodeStatePublisherProvider.get(), getTransportModeRepositoryProvider.get(), updateSensorsStateUseCaseProvider.get(), updateOemNodeStateUseCaseProvider.get(), saveDeviceDetailsUseCaseProvider.get(), supportedFeaturesUseCaseProvider.get(), tireSensorNotificationUseCaseProvider.get(), analyticsProvider.get(), updateErrorStateUseCaseProvider.get(), motorFaultsEnabledUseCaseProvider.get(), vehicleDeserializerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same fourteen providers in the same order
   * and does nothing beyond calling new.
   */
  public static UpdateNodeStateUseCase_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<NodeState> nodeStateProvider,
      Provider<NodeStatePublisher> nodeStatePublisherProvider,
      Provider<TransportModeRepository> getTransportModeRepositoryProvider,
      Provider<UpdateSensorsStateUseCase> updateSensorsStateUseCaseProvider,
      Provider<UpdateOemNodeStateUseCase> updateOemNodeStateUseCaseProvider,
      Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider,
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider,
      Provider<TireSensorNotificationUseCase> tireSensorNotificationUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<MotorFaultsEnabledUseCase> motorFaultsEnabledUseCaseProvider,
      Provider<VehicleDeserializer> vehicleDeserializerProvider) {
    return new UpdateNodeStateUseCase_Factory(featureToggleRepositoryProvider, appConfigurationProvider, nodeStateProvider, nodeStatePublisherProvider, getTransportModeRepositoryProvider, updateSensorsStateUseCaseProvider, updateOemNodeStateUseCaseProvider, saveDeviceDetailsUseCaseProvider, supportedFeaturesUseCaseProvider, tireSensorNotificationUseCaseProvider, analyticsProvider, updateErrorStateUseCaseProvider, motorFaultsEnabledUseCaseProvider, vehicleDeserializerProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, with no Provider involved. get() also
   * goes through this method, so a change to the use case's constructor has to be mirrored only
   * here and in get().
   */
  public static UpdateNodeStateUseCase newInstance(
      FeatureToggleRepository featureToggleRepository, AppConfiguration appConfiguration,
      NodeState nodeState, NodeStatePublisher nodeStatePublisher,
      TransportModeRepository getTransportModeRepository,
      UpdateSensorsStateUseCase updateSensorsStateUseCase,
      UpdateOemNodeStateUseCase updateOemNodeStateUseCase,
      SaveDeviceDetailsUseCase saveDeviceDetailsUseCase,
      SupportedFeaturesUseCase supportedFeaturesUseCase,
      TireSensorNotificationUseCase tireSensorNotificationUseCase, Analytics analytics,
      UpdateErrorStateUseCase updateErrorStateUseCase,
      MotorFaultsEnabledUseCase motorFaultsEnabledUseCase, VehicleDeserializer vehicleDeserializer) {
    // Arguments are passed by position, so this list must follow the constructor's parameter order
    // exactly.
    return new UpdateNodeStateUseCase(featureToggleRepository, appConfiguration, nodeState, nodeStatePublisher, getTransportModeRepository, updateSensorsStateUseCase, updateOemNodeStateUseCase, saveDeviceDetailsUseCase, supportedFeaturesUseCase, tireSensorNotificationUseCase, analytics, updateErrorStateUseCase, motorFaultsEnabledUseCase, vehicleDeserializer);
  }
}

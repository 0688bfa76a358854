/*
 * Assembles a FirestoreClientTransport from thirteen inputs: a wall-unit flag, tire and
 * temperature sensor notification use cases, the feature toggle repository, a
 * FirestoreReferenceManager, a ClientRemoteCommandsQueuer, a ClientConnectionMonitor, an
 * Observable of Transport.Mode, the app configuration, the supported-commands use case, a
 * NodeState, the cloud device repository and an error-state use case. The constructor stores a
 * provider for each input. get resolves all of them on every call, unboxes the flag and forwards
 * the values to newInstance, which calls the transport constructor with the same thirteen values
 * in the same order. The constructor, create and newInstance list their parameters by position, so
 * adding or reordering a dependency means changing all three together.
 */
package au.com.valnetor.rvmaster.data.remote.client;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.data.remote.FirestoreReferenceManager;
import au.com.valnetor.rvmaster.domain.Transport;
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration;
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.remote.client.ClientConnectionMonitor;
import au.com.valnetor.rvmaster.domain.saveddevice.CloudDeviceRepository;
import au.com.valnetor.rvmaster.domain.sensor.TempSensorNotificationUseCase;
import au.com.valnetor.rvmaster.domain.sensor.TireSensorNotificationUseCase;
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCommandsUseCase;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FirestoreClientTransport_Factory implements Factory<FirestoreClientTransport> {
  /**
   * Held boxed and unboxed in get. The FirestoreReferenceManager and ClientRemoteCommandsQueuer
   * factories take their own wall-unit providers, and nothing here ties those providers to this
   * one.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<TireSensorNotificationUseCase> tireSensorNotificationUseCaseProvider;

  private final Provider<TempSensorNotificationUseCase> tempSensorNotificationUseCaseProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * This provider yields a whole FirestoreReferenceManager, so whether two transports share one
   * manager is decided by the provider, not by this factory.
   */
  private final Provider<FirestoreReferenceManager> firestoreReferenceManagerProvider;

  /**
   * As with the reference manager, whether transports share one queuer depends on what this
   * provider returns on each call.
   */
  private final Provider<ClientRemoteCommandsQueuer> clientRemoteCommandsQueuerProvider;

  private final Provider<ClientConnectionMonitor> clientConnectionMonitorProvider;

  /**
   * Unlike the other fields, this provider yields a stream rather than a service. get passes the
   * Observable itself, so no subscription happens here and subscribing is left to the transport.
   */
  private final Provider<Observable<Transport.Mode>> transportModeObserverProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<SupportedCommandsUseCase> supportedCommandsUseCaseProvider;

  private final Provider<NodeState> nodeStateProvider;

  private final Provider<CloudDeviceRepository> cloudDeviceRepositoryProvider;

  /**
   * The field is named for an error-state use case and typed UpdateErrorStateUseCase. Its value
   * becomes the transport's last constructor argument.
   */
  private final Provider<UpdateErrorStateUseCase> errorStateUseCaseProvider;

  /**
   * The constructor only stores the thirteen providers and calls none of them, so no dependency is
   * created until get runs.
   */
  public FirestoreClientTransport_Factory(
      Provider<Boolean> isWallUnitProvider,
      Provider<TireSensorNotificationUseCase> tireSensorNotificationUseCaseProvider,
      Provider<TempSensorNotificationUseCase> tempSensorNotificationUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<FirestoreReferenceManager> firestoreReferenceManagerProvider,
      Provider<ClientRemoteCommandsQueuer> clientRemoteCommandsQueuerProvider,
      Provider<ClientConnectionMonitor> clientConnectionMonitorProvider,
      Provider<Observable<Transport.Mode>> transportModeObserverProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SupportedCommandsUseCase> supportedCommandsUseCaseProvider,
      Provider<NodeState> nodeStateProvider,
      Provider<CloudDeviceRepository> cloudDeviceRepositoryProvider,
      Provider<UpdateErrorStateUseCase> errorStateUseCaseProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.tireSensorNotificationUseCaseProvider = tireSensorNotificationUseCaseProvider;
    this.tempSensorNotificationUseCaseProvider = tempSensorNotificationUseCaseProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.firestoreReferenceManagerProvider = firestoreReferenceManagerProvider;
    this.clientRemoteCommandsQueuerProvider = clientRemoteCommandsQueuerProvider;
    this.clientConnectionMonitorProvider = clientConnectionMonitorProvider;
    this.transportModeObserverProvider = transportModeObserverProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.supportedCommandsUseCaseProvider = supportedCommandsUseCaseProvider;
    this.nodeStateProvider = nodeStateProvider;
    this.cloudDeviceRepositoryProvider = cloudDeviceRepositoryProvider;
    this.errorStateUseCaseProvider = errorStateUseCaseProvider;
  }

  @Override
  public FirestoreClientTransport get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // starting with the wall-unit flag. A null Boolean from isWallUnitProvider therefore throws
    // NullPointerException before any other provider is touched.
    return newInstance(
        isWallUnitProvider.get().booleanValue(),
        tireSensorNotificationUseCaseProvider.get(),
        tempSensorNotificationUseCaseProvider.get(),
        featureToggleRepositoryProvider.get(),
        firestoreReferenceManagerProvider.get(),
        clientRemoteCommandsQueuerProvider.get(),
        clientConnectionMonitorProvider.get(),
        transportModeObserverProvider.get(),
        appConfigurationProvider.get(),
        supportedCommandsUseCaseProvider.get(),
        nodeStateProvider.get(),
        cloudDeviceRepositoryProvider.get(),
        errorStateUseCaseProvider.get());
  }

  /**
   * Just forwards to the constructor and returns a new factory on every call, unlike the
   * shared-instance factories that take no providers.
   */
  public static FirestoreClientTransport_Factory create(
      Provider<Boolean> isWallUnitProvider,
      Provider<TireSensorNotificationUseCase> tireSensorNotificationUseCaseProvider,
      Provider<TempSensorNotificationUseCase> tempSensorNotificationUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<FirestoreReferenceManager> firestoreReferenceManagerProvider,
      Provider<ClientRemoteCommandsQueuer> clientRemoteCommandsQueuerProvider,
      Provider<ClientConnectionMonitor> clientConnectionMonitorProvider,
      Provider<Observable<Transport.Mode>> transportModeObserverProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SupportedCommandsUseCase> supportedCommandsUseCaseProvider,
      Provider<NodeState> nodeStateProvider,
      Provider<CloudDeviceRepository> cloudDeviceRepositoryProvider,
      Provider<UpdateErrorStateUseCase> errorStateUseCaseProvider) {
    return new FirestoreClientTransport_Factory(
        isWallUnitProvider,
        tireSensorNotificationUseCaseProvider,
        tempSensorNotificationUseCaseProvider,
        featureToggleRepositoryProvider,
        firestoreReferenceManagerProvider,
        clientRemoteCommandsQueuerProvider,
        clientConnectionMonitorProvider,
        transportModeObserverProvider,
        appConfigurationProvider,
        supportedCommandsUseCaseProvider,
        nodeStateProvider,
        cloudDeviceRepositoryProvider,
        errorStateUseCaseProvider);
  }

  /**
   * Builds the transport directly from ready values and bypasses the providers. The flag arrives
   * as a primitive, so a null flag cannot reach the constructor through this path.
   */
  public static FirestoreClientTransport newInstance(
      boolean isWallUnit,
      TireSensorNotificationUseCase tireSensorNotificationUseCase,
      TempSensorNotificationUseCase tempSensorNotificationUseCase,
      FeatureToggleRepository featureToggleRepository,
      FirestoreReferenceManager firestoreReferenceManager,
      ClientRemoteCommandsQueuer clientRemoteCommandsQueuer,
      ClientConnectionMonitor clientConnectionMonitor,
      Observable<Transport.Mode> transportModeObserver,
      AppConfiguration appConfiguration,
      SupportedCommandsUseCase supportedCommandsUseCase,
      NodeState nodeState,
      CloudDeviceRepository cloudDeviceRepository,
      UpdateErrorStateUseCase errorStateUseCase) {
    return new FirestoreClientTransport(
        isWallUnit,
        tireSensorNotificationUseCase,
        tempSensorNotificationUseCase,
        featureToggleRepository,
        firestoreReferenceManager,
        clientRemoteCommandsQueuer,
        clientConnectionMonitor,
        transportModeObserver,
        appConfiguration,
        supportedCommandsUseCase,
        nodeState,
        cloudDeviceRepository,
        errorStateUseCase);
  }
}

/*
 * Builds Gateway objects from eight stored providers. get() resolves six of them on the spot and
 * wraps the command proxy and vehicle updater providers in Lazy handles, then passes all eight to
 * newInstance, which hands them to the Gateway constructor in the same order. The constructor and
 * create() only store the providers, so no provider is queried until get() runs.
 */
package au.com.valnetor.rvmaster.domain.remote.gateway;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class Gateway_Factory implements Factory<Gateway> {
  /**
   * Supplies the wall-unit flag; get() unboxes it to a primitive boolean, so a null from this
   * provider throws NullPointerException before any Gateway is built.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<IsPublishableToCloudUseCase> isPublishableToCloudUseCaseProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * get() never calls this provider itself: DoubleCheck.lazy defers creation until Gateway first
   * asks the Lazy, then returns that same proxy on later asks.
   */
  private final Provider<GatewayCommandsProxy> gatewayCommandsProxyProvider;

  /**
   * Deferred the same way as the command proxy, so the updater is created on first use and cached
   * per Gateway.
   */
  private final Provider<GatewayVehicleUpdater> gatewayVehicleUpdaterProvider;

  private final Provider<SimpleConnectionMonitor> remoteConnectionProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  public Gateway_Factory(
      Provider<Boolean> isWallUnitProvider,
      Provider<IsPublishableToCloudUseCase> isPublishableToCloudUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<GatewayCommandsProxy> gatewayCommandsProxyProvider,
      Provider<GatewayVehicleUpdater> gatewayVehicleUpdaterProvider,
      Provider<SimpleConnectionMonitor> remoteConnectionProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<Observable<NodeState>> nodeStateObservableProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.isPublishableToCloudUseCaseProvider = isPublishableToCloudUseCaseProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.gatewayCommandsProxyProvider = gatewayCommandsProxyProvider;
    this.gatewayVehicleUpdaterProvider = gatewayVehicleUpdaterProvider;
    this.remoteConnectionProvider = remoteConnectionProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
  }

  @Override
  public Gateway get() {
    // Each call queries the six eager providers again and builds new Lazy wrappers, so two get()
    // calls yield two Gateway objects, each with its own cached proxy and updater; arguments
    // evaluate left to right, so isWallUnitProvider is queried first.
    return newInstance(isWallUnitProvider.get(), isPublishableToCloudUseCaseProvider.get(), featureToggleRepositoryProvider.get(), DoubleCheck.lazy(gatewayCommandsProxyProvider), DoubleCheck.lazy(gatewayVehicleUpdaterProvider), remoteConnectionProvider.get(), bluetoothConnectionProvider.get(), nodeStateObservableProvider.get());
  }

  public static Gateway_Factory create(Provider<Boolean> isWallUnitProvider, Provider<IsPublishableToCloudUseCase> isPublishableToCloudUseCaseProvider, Provider<FeatureToggleRepository> featureToggleRepositoryProvider, Provider<GatewayCommandsProxy> gatewayCommandsProxyProvider, Provider<GatewayVehicleUpdater> gatewayVehicleUpdaterProvider, Provider<SimpleConnectionMonitor> remoteConnectionProvider, Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider, Provider<Observable<NodeState>> nodeStateObservableProvider) {
    return new Gateway_Factory(isWallUnitProvider, isPublishableToCloudUseCaseProvider, featureToggleRepositoryProvider, gatewayCommandsProxyProvider, gatewayVehicleUpdaterProvider, remoteConnectionProvider, bluetoothConnectionProvider, nodeStateObservableProvider);
  }

  /**
   * Takes already-resolved values so a Gateway can be built without providers; the order must
   * match the Gateway constructor, which receives them unchanged.
   */
  public static Gateway newInstance(boolean isWallUnit, IsPublishableToCloudUseCase isPublishableToCloudUseCase, FeatureToggleRepository featureToggleRepository, Lazy<GatewayCommandsProxy> gatewayCommandsProxyLazy, Lazy<GatewayVehicleUpdater> gatewayVehicleUpdaterLazy, SimpleConnectionMonitor remoteConnection, BluetoothConnectionStateObserver bluetoothConnection, Observable<NodeState> nodeStateObservable) {
    return new Gateway(isWallUnit, isPublishableToCloudUseCase, featureToggleRepository, gatewayCommandsProxyLazy, gatewayVehicleUpdaterLazy, remoteConnection, bluetoothConnection, nodeStateObservable);
  }
}

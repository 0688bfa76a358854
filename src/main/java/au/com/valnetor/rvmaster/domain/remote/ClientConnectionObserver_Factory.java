/*
 * Builds ClientConnectionObserver instances from six providers for Dagger's object graph. get()
 * resolves five of them at once but wraps the SimpleConnectionMonitor provider in a Lazy, so the
 * monitor is only requested when the observer first calls get() on that Lazy. The static
 * newInstance accepts ready values, including the Lazy, for direct construction.
 */
package au.com.valnetor.rvmaster.domain.remote;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.data.store.TransportModeStore;
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor;
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ClientConnectionObserver_Factory implements Factory<ClientConnectionObserver> {
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<TransportModeStore> transportModeStoreProvider;

  private final Provider<BluetoothConnectionStateObserver> localConnectionProvider;

  /**
   * get() never calls this provider itself. It is handed to DoubleCheck.lazy, which defers the
   * call.
   */
  private final Provider<SimpleConnectionMonitor> remoteConnectionProvider;

  /**
   * get() fetches this Observable object eagerly, unlike the monitor.
   */
  private final Provider<Observable<ConfigurationChangeEvent>> configurationProvider;

  public ClientConnectionObserver_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<TransportModeStore> transportModeStoreProvider,
      Provider<BluetoothConnectionStateObserver> localConnectionProvider,
      Provider<SimpleConnectionMonitor> remoteConnectionProvider,
      Provider<Observable<ConfigurationChangeEvent>> configurationProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.transportModeStoreProvider = transportModeStoreProvider;
    this.localConnectionProvider = localConnectionProvider;
    this.remoteConnectionProvider = remoteConnectionProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ClientConnectionObserver get() {
    // DoubleCheck.lazy gives each new observer its own Lazy. That Lazy calls
    // remoteConnectionProvider at most once, on first use, and then returns the cached monitor,
    // even across threads. Observers built by separate get() calls therefore do not share that
    // cache.
    return newInstance(isWallUnitProvider.get(), featureToggleRepositoryProvider.get(), transportModeStoreProvider.get(), localConnectionProvider.get(), DoubleCheck.lazy(remoteConnectionProvider), configurationProvider.get());
  }

  public static ClientConnectionObserver_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<TransportModeStore> transportModeStoreProvider,
      Provider<BluetoothConnectionStateObserver> localConnectionProvider,
      Provider<SimpleConnectionMonitor> remoteConnectionProvider,
      Provider<Observable<ConfigurationChangeEvent>> configurationProvider) {
    return new ClientConnectionObserver_Factory(isWallUnitProvider, featureToggleRepositoryProvider, transportModeStoreProvider, localConnectionProvider, remoteConnectionProvider, configurationProvider);
  }

  /**
   * remoteConnection must be a Lazy rather than the monitor itself. Direct callers can wrap any
   * provider with DoubleCheck.lazy, as get() does.
   */
  public static ClientConnectionObserver newInstance(boolean isWallUnit,
      FeatureToggleRepository featureToggleRepository, TransportModeStore transportModeStore,
      BluetoothConnectionStateObserver localConnection,
      Lazy<SimpleConnectionMonitor> remoteConnection,
      Observable<ConfigurationChangeEvent> configuration) {
    return new ClientConnectionObserver(isWallUnit, featureToggleRepository, transportModeStore, localConnection, remoteConnection, configuration);
  }
}

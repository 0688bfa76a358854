/*
 * Builds a ClientConnectionManager from four collaborators: a feature toggle repository, a
 * SimpleConnectionMonitor, a FirebaseUser and a BluetoothConnectionStateObserver. The constructor
 * sets one provider per collaborator, once. get resolves all four on every call and hands them to
 * newInstance, which passes them to the manager's constructor in the same order. create builds the
 * factory from providers, and newInstance builds a manager from values already in hand, with no
 * providers involved.
 */
package au.com.valnetor.rvmaster.data.remote.client;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.data.remote.FirebaseUser;
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientConnectionManager_Factory implements Factory<ClientConnectionManager> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * The monitor taken from this provider reaches the manager as its internetMonitor argument.
   */
  private final Provider<SimpleConnectionMonitor> internetConnectionMonitorProvider;

  private final Provider<FirebaseUser> firebaseUserProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory
   * resolves no dependency.
   */
  public ClientConnectionManager_Factory(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<SimpleConnectionMonitor> internetConnectionMonitorProvider,
      Provider<FirebaseUser> firebaseUserProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.internetConnectionMonitorProvider = internetConnectionMonitorProvider;
    this.firebaseUserProvider = firebaseUserProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
  }

  @Override
  public ClientConnectionManager get() {
    // Nothing is cached here. Each get asks every provider again and returns a new manager, so any
    // sharing of collaborators between managers is decided by the providers themselves.
    return newInstance(
        featureToggleRepositoryProvider.get(),
        internetConnectionMonitorProvider.get(),
        firebaseUserProvider.get(),
        bluetoothConnectionStateObserverProvider.get());
  }

  public static ClientConnectionManager_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<SimpleConnectionMonitor> internetConnectionMonitorProvider,
      Provider<FirebaseUser> firebaseUserProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    return new ClientConnectionManager_Factory(
        featureToggleRepositoryProvider,
        internetConnectionMonitorProvider,
        firebaseUserProvider,
        bluetoothConnectionStateObserverProvider);
  }

  public static ClientConnectionManager newInstance(
      FeatureToggleRepository featureToggleRepository,
      SimpleConnectionMonitor internetMonitor,
      FirebaseUser firebaseUser,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver) {
    return new ClientConnectionManager(
        featureToggleRepository, internetMonitor, firebaseUser, bluetoothConnectionStateObserver);
  }
}

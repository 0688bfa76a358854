/*
 * Builds a GatewayConnectionManager from a feature-toggle repository, a SimpleConnectionMonitor
 * and a FirebaseUser. Each of the three is resolved from its provider only when get() is called,
 * and newInstance runs the constructor with them.
 */
package au.com.valnetor.rvmaster.data.remote.gateway;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.data.remote.FirebaseUser;
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewayConnectionManager_Factory implements Factory<GatewayConnectionManager> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<SimpleConnectionMonitor> internetConnectionMonitorProvider;

  private final Provider<FirebaseUser> firebaseUserProvider;

  public GatewayConnectionManager_Factory(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<SimpleConnectionMonitor> internetConnectionMonitorProvider,
      Provider<FirebaseUser> firebaseUserProvider) {
    // Keeps the providers unresolved, so the factory itself creates nothing.
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.internetConnectionMonitorProvider = internetConnectionMonitorProvider;
    this.firebaseUserProvider = firebaseUserProvider;
  }

  @Override
  public GatewayConnectionManager get() {
    // Resolves the three providers left to right in constructor order, so every call returns a
    // separate manager. If one provider throws, the later ones are never resolved.
    return newInstance(featureToggleRepositoryProvider.get(), internetConnectionMonitorProvider.get(), firebaseUserProvider.get());
  }

  public static GatewayConnectionManager_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<SimpleConnectionMonitor> internetConnectionMonitorProvider,
      Provider<FirebaseUser> firebaseUserProvider) {
    // Static equivalent of the constructor. The same providers are stored and none is resolved
    // yet.
    return new GatewayConnectionManager_Factory(featureToggleRepositoryProvider, internetConnectionMonitorProvider, firebaseUserProvider);
  }

  /**
   * Direct path to the manager's constructor for callers that already hold all three values,
   * skipping the providers.
   */
  public static GatewayConnectionManager newInstance(
      FeatureToggleRepository featureToggleRepository,
      SimpleConnectionMonitor internetConnectionMonitor, FirebaseUser firebaseUser) {
    return new GatewayConnectionManager(featureToggleRepository, internetConnectionMonitor, firebaseUser);
  }
}

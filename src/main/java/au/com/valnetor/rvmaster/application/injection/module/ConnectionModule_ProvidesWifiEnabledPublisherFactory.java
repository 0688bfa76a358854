/*
 * Supplies the BehaviorSubject<Boolean> for the Wi-Fi enabled flag by calling
 * ConnectionModule.providesWifiEnabledPublisher on each get(). No instance is kept here, so reuse
 * of one subject depends on the module or on scoping elsewhere.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class ConnectionModule_ProvidesWifiEnabledPublisherFactory implements Factory<BehaviorSubject<Boolean>> {
  private final ConnectionModule module;

  public ConnectionModule_ProvidesWifiEnabledPublisherFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Boolean> get() {
    return providesWifiEnabledPublisher(module);
  }

  public static ConnectionModule_ProvidesWifiEnabledPublisherFactory create(
      ConnectionModule module) {
    return new ConnectionModule_ProvidesWifiEnabledPublisherFactory(module);
  }

  public static BehaviorSubject<Boolean> providesWifiEnabledPublisher(ConnectionModule instance) {
    // A null subject from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesWifiEnabledPublisher());
  }
}

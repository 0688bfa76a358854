/*
 * Supplies the BehaviorSubject that carries WifiConnectionState to Dagger, taking it straight from
 * ConnectionModule's providesWifiConnectionBehaviorSubject with no other inputs. Both get() and
 * the static proxy reject a null result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.winegard.WifiConnectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class ConnectionModule_ProvidesWifiConnectionBehaviorSubjectFactory
    implements Factory<BehaviorSubject<WifiConnectionState>> {
  private final ConnectionModule module;

  public ConnectionModule_ProvidesWifiConnectionBehaviorSubjectFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<WifiConnectionState> get() {
    // This factory keeps no instance of its own and asks the module again on each call, so whether
    // callers share one subject is decided outside this class.
    return Preconditions.checkNotNull(
        module.providesWifiConnectionBehaviorSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectionModule_ProvidesWifiConnectionBehaviorSubjectFactory create(
      ConnectionModule module) {
    return new ConnectionModule_ProvidesWifiConnectionBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<WifiConnectionState> proxyProvidesWifiConnectionBehaviorSubject(
      ConnectionModule instance) {
    return Preconditions.checkNotNull(
        instance.providesWifiConnectionBehaviorSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

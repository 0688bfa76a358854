/*
 * Supplies the read side of Wi-Fi connection state to Dagger: get() obtains a BehaviorSubject from
 * its provider and lets ConnectionModule's providesWifiConnectionObservable turn it into an
 * Observable<WifiConnectionState>. The observable is built from whatever subject the provider
 * returns, so subscribers see values only when emitters push into that same subject instance.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.winegard.WifiConnectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class ConnectionModule_ProvidesWifiConnectionObservableFactory
    implements Factory<Observable<WifiConnectionState>> {
  private final ConnectionModule module;

  /**
   * Read on every get(); the provider decides whether the same subject instance comes back each
   * time.
   */
  private final Provider<BehaviorSubject<WifiConnectionState>>
      wifiConnectionBehaviorSubjectProvider;

  public ConnectionModule_ProvidesWifiConnectionObservableFactory(
      ConnectionModule module,
      Provider<BehaviorSubject<WifiConnectionState>> wifiConnectionBehaviorSubjectProvider) {
    this.module = module;
    this.wifiConnectionBehaviorSubjectProvider = wifiConnectionBehaviorSubjectProvider;
  }

  @Override
  public Observable<WifiConnectionState> get() {
    // A null from the module throws NullPointerException with the message below instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.providesWifiConnectionObservable(wifiConnectionBehaviorSubjectProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectionModule_ProvidesWifiConnectionObservableFactory create(
      ConnectionModule module,
      Provider<BehaviorSubject<WifiConnectionState>> wifiConnectionBehaviorSubjectProvider) {
    return new ConnectionModule_ProvidesWifiConnectionObservableFactory(
        module, wifiConnectionBehaviorSubjectProvider);
  }

  public static Observable<WifiConnectionState> proxyProvidesWifiConnectionObservable(
      ConnectionModule instance,
      BehaviorSubject<WifiConnectionState> wifiConnectionBehaviorSubject) {
    return Preconditions.checkNotNull(
        instance.providesWifiConnectionObservable(wifiConnectionBehaviorSubject),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

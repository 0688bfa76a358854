/*
 * Provides an Observable<NodeRunningState> by passing the Observable<AppState> from its provider
 * to AppStateModule.provideNodeRunningStateObserver each time get is called.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.appstate.AppState;
import au.com.valnetor.rvmaster.domain.node.models.NodeRunningState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideNodeRunningStateObserverFactory implements Factory<Observable<NodeRunningState>> {
  private final AppStateModule module;

  /**
   * This is the same input type as the Bluetooth requirement and floor-plan version factories, so
   * all three are built from one kind of app-state stream.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  public AppStateModule_ProvideNodeRunningStateObserverFactory(AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
  }

  @Override
  public Observable<NodeRunningState> get() {
    return provideNodeRunningStateObserver(module, appStateObservableProvider.get());
  }

  /**
   * create reads no provider; the stream is first requested in get.
   */
  public static AppStateModule_ProvideNodeRunningStateObserverFactory create(AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider) {
    return new AppStateModule_ProvideNodeRunningStateObserverFactory(module, appStateObservableProvider);
  }

  /**
   * This method is usable without a factory instance. A null observable from the module is turned
   * into a NullPointerException.
   */
  public static Observable<NodeRunningState> provideNodeRunningStateObserver(AppStateModule instance,
      Observable<AppState> appStateObservable) {
    return Preconditions.checkNotNullFromProvides(instance.provideNodeRunningStateObserver(appStateObservable));
  }
}

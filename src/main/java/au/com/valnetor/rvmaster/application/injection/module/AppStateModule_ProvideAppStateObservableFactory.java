/*
 * Exposes AppState as an RxJava Observable. Each get fetches the AppStateStore from its provider
 * and asks the module to build the observable from it.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.appstate.AppState;
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideAppStateObservableFactory implements Factory<Observable<AppState>> {
  private final AppStateModule module;

  /**
   * Three factories in this document take a Provider<Observable<AppState>> as input, which is the
   * type this factory yields.
   */
  private final Provider<AppStateStore> appStateStoreProvider;

  public AppStateModule_ProvideAppStateObservableFactory(AppStateModule module,
      Provider<AppStateStore> appStateStoreProvider) {
    this.module = module;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public Observable<AppState> get() {
    return provideAppStateObservable(module, appStateStoreProvider.get());
  }

  public static AppStateModule_ProvideAppStateObservableFactory create(AppStateModule module,
      Provider<AppStateStore> appStateStoreProvider) {
    return new AppStateModule_ProvideAppStateObservableFactory(module, appStateStoreProvider);
  }

  public static Observable<AppState> provideAppStateObservable(AppStateModule instance,
      AppStateStore appStateStore) {
    // A null from the module method fails at once with NullPointerException rather than surfacing
    // later as a null observable.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStateObservable(appStateStore));
  }
}

/*
 * Produces the AppState binding by reading an AppStateStore from its provider and handing it to
 * AppStateModule.provideAppState, with one store lookup per get.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.appstate.AppState;
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStateModule_ProvideAppStateFactory implements Factory<AppState> {
  private final AppStateModule module;

  private final Provider<AppStateStore> appStateStoreProvider;

  public AppStateModule_ProvideAppStateFactory(AppStateModule module,
      Provider<AppStateStore> appStateStoreProvider) {
    this.module = module;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public AppState get() {
    return provideAppState(module, appStateStoreProvider.get());
  }

  /**
   * create only wraps the two arguments; no provider is read until get runs.
   */
  public static AppStateModule_ProvideAppStateFactory create(AppStateModule module,
      Provider<AppStateStore> appStateStoreProvider) {
    return new AppStateModule_ProvideAppStateFactory(module, appStateStoreProvider);
  }

  /**
   * Rejects a null module result with NullPointerException, so consumers of AppState never receive
   * null from this binding.
   */
  public static AppState provideAppState(AppStateModule instance, AppStateStore appStateStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppState(appStateStore));
  }
}

/*
 * Builds an Observable<ValidatedVersion> from two app-state inputs, a single AppState value and
 * the Observable<AppState> stream. Both are read from providers on each get and passed to
 * AppStateModule.provideFloorPlanIoVersion.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.appstate.AppState;
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideFloorPlanIoVersionFactory implements Factory<Observable<ValidatedVersion>> {
  private final AppStateModule module;

  private final Provider<AppState> appStateProvider;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  public AppStateModule_ProvideFloorPlanIoVersionFactory(AppStateModule module,
      Provider<AppState> appStateProvider,
      Provider<Observable<AppState>> appStateObservableProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
    this.appStateObservableProvider = appStateObservableProvider;
  }

  @Override
  public Observable<ValidatedVersion> get() {
    // Java evaluates arguments left to right, so the AppState provider is queried before the
    // observable provider. That order matters only if either provider has side effects.
    return provideFloorPlanIoVersion(module, appStateProvider.get(), appStateObservableProvider.get());
  }

  public static AppStateModule_ProvideFloorPlanIoVersionFactory create(AppStateModule module,
      Provider<AppState> appStateProvider,
      Provider<Observable<AppState>> appStateObservableProvider) {
    return new AppStateModule_ProvideFloorPlanIoVersionFactory(module, appStateProvider, appStateObservableProvider);
  }

  /**
   * Forwards appState and appStateObservable to the module in that order. A null result throws
   * NullPointerException instead of being returned.
   */
  public static Observable<ValidatedVersion> provideFloorPlanIoVersion(AppStateModule instance,
      AppState appState, Observable<AppState> appStateObservable) {
    return Preconditions.checkNotNullFromProvides(instance.provideFloorPlanIoVersion(appState, appStateObservable));
  }
}

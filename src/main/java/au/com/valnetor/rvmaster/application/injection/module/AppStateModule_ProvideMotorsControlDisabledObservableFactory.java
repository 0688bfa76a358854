/*
 * Supplies an RxJava Observable of Boolean to a Dagger graph by calling
 * AppStateModule.provideMotorsControlDisabledObservable. Its inputs are the AppState stream and an
 * AppState value drawn from two providers. get repeats the call on every request and rejects a
 * null Observable. The static proxy applies the same call and check to values the caller supplies.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideMotorsControlDisabledObservableFactory
    implements Factory<Observable<Boolean>> {
  /**
   * Module whose provide method derives the Boolean stream from app state.
   */
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideMotorsControlDisabledObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Both providers are read on each call, stream before value. The check covers only the
   * Observable itself, not the Boolean values it later emits; a null Observable triggers a
   * NullPointerException with the message below.
   */
  @Override
  public Observable<Boolean> get() {
    return Preconditions.checkNotNull(
        module.provideMotorsControlDisabledObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same three dependencies.
   */
  public static AppStateModule_ProvideMotorsControlDisabledObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideMotorsControlDisabledObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /**
   * Proxies {@link AppStateModule#provideMotorsControlDisabledObservable(Observable, AppState)}.
   */
  public static Observable<Boolean> proxyProvideMotorsControlDisabledObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // No providers are consulted on this path. A null from the module still throws the same
    // NullPointerException as in get.
    return Preconditions.checkNotNull(
        instance.provideMotorsControlDisabledObservable(appStateObservable, appState),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

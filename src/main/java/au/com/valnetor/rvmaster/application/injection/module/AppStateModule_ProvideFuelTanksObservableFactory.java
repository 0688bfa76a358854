/*
 * Supplies an RxJava Observable of the FuelTank list to a Dagger graph by calling
 * AppStateModule.provideFuelTanksObservable. Its inputs are the AppState stream and an AppState
 * value drawn from two providers. get repeats the module call on each request and refuses a null
 * result. The static proxy applies the same call and check to values the caller passes in.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvideFuelTanksObservableFactory
    implements Factory<Observable<List<FuelTank>>> {
  /**
   * Module holding the provide method that turns app state into the fuel tank stream.
   */
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideFuelTanksObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Both providers are read on every call, in argument order: stream first, then value. If the
   * module returns null, checkNotNull throws a NullPointerException with the message below instead
   * of handing null to the graph.
   */
  @Override
  public Observable<List<FuelTank>> get() {
    return Preconditions.checkNotNull(
        module.provideFuelTanksObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor equivalent, taking the same three dependencies.
   */
  public static AppStateModule_ProvideFuelTanksObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideFuelTanksObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideFuelTanksObservable(Observable, AppState)}. */
  public static Observable<List<FuelTank>> proxyProvideFuelTanksObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // No providers are involved here. A null from the module still fails with the same
    // NullPointerException as in get.
    return Preconditions.checkNotNull(
        instance.provideFuelTanksObservable(appStateObservable, appState),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

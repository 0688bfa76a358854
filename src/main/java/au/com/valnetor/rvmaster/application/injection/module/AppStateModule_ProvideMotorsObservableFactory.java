/*
 * Supplies an RxJava Observable of the Motor list to a Dagger graph by calling
 * AppStateModule.provideMotorsObservable. Its inputs are the AppState stream and an AppState value
 * from two providers. get repeats the module call on each request and turns a null result into an
 * exception. The static proxy does the same for arguments passed directly.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class AppStateModule_ProvideMotorsObservableFactory
    implements Factory<Observable<List<Motor>>> {
  /**
   * Module whose provide method builds the motor stream; it is held for the factory's lifetime.
   */
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideMotorsObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Every call queries both providers, stream first and then value, and runs the module again. A
   * null return makes checkNotNull throw a NullPointerException with the message below.
   */
  @Override
  public Observable<List<Motor>> get() {
    return Preconditions.checkNotNull(
        module.provideMotorsObservable(appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static AppStateModule_ProvideMotorsObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideMotorsObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideMotorsObservable(Observable, AppState)}. */
  public static Observable<List<Motor>> proxyProvideMotorsObservable(
        AppStateModule instance, Observable<AppState> appStateObservable,
        AppState appState) {
    // Uses the caller's stream and value instead of providers, with the same null rule as get.
    return Preconditions.checkNotNull(
        instance.provideMotorsObservable(appStateObservable, appState),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

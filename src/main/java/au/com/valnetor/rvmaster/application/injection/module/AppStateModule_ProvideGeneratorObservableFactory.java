/*
 * Supplies an RxJava Observable of NullableWrapper<Generator> to a Dagger graph. It passes the
 * AppState stream and an AppState value from two providers into
 * AppStateModule.provideGeneratorObservable. The module is held for the factory's lifetime and
 * called again on each get.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.generator.model.Generator;
import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideGeneratorObservableFactory
    implements Factory<Observable<NullableWrapper<Generator>>> {
  private final AppStateModule module;

  private final Provider<Observable<AppState>> appStateObservableProvider;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideGeneratorObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Both providers are read on every call, stream first and then value. The result is returned
   * unchecked, so any value the module gives, null included, reaches the caller.
   */
  @Override
  public Observable<NullableWrapper<Generator>> get() {
    return module.provideGeneratorObservable(
        appStateObservableProvider.get(), appStateProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three dependencies.
   */
  public static AppStateModule_ProvideGeneratorObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideGeneratorObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }
}

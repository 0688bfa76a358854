/*
 * Turns a BehaviorSubject<Boolean> for the Wi-Fi enabled flag into an Observable<Boolean>. get()
 * resolves the subject from subjectProvider and passes it to
 * ConnectionModule.providesWifiEnabledObservable. The static method follows the same path for
 * callers that already hold a module and a subject.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class ConnectionModule_ProvidesWifiEnabledObservableFactory implements Factory<Observable<Boolean>> {
  private final ConnectionModule module;

  private final Provider<BehaviorSubject<Boolean>> subjectProvider;

  public ConnectionModule_ProvidesWifiEnabledObservableFactory(
      ConnectionModule module, Provider<BehaviorSubject<Boolean>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // The subject is fetched anew on each call, so each Observable is built over whatever subject
    // the provider returns at that moment.
    return providesWifiEnabledObservable(module, subjectProvider.get());
  }

  public static ConnectionModule_ProvidesWifiEnabledObservableFactory create(
      ConnectionModule module, Provider<BehaviorSubject<Boolean>> subjectProvider) {
    return new ConnectionModule_ProvidesWifiEnabledObservableFactory(module, subjectProvider);
  }

  public static Observable<Boolean> providesWifiEnabledObservable(
      ConnectionModule instance, BehaviorSubject<Boolean> subject) {
    return Preconditions.checkNotNullFromProvides(instance.providesWifiEnabledObservable(subject));
  }
}

/*
 * Exposes internet connection state as an Observable built from a
 * BehaviorSubject<InternetConnection>. get() fetches the subject from its Provider and passes it
 * to ConnectionModule.providesInternetStateObservable. The Observable handed out is therefore tied
 * to whichever subject that provider returns. The static method gives the same result to callers
 * that already hold a module and a subject.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class ConnectionModule_ProvidesInternetStateObservableFactory implements Factory<Observable<InternetConnection>> {
  private final ConnectionModule module;

  private final Provider<BehaviorSubject<InternetConnection>> internetStatePublisherProvider;

  public ConnectionModule_ProvidesInternetStateObservableFactory(
      ConnectionModule module,
      Provider<BehaviorSubject<InternetConnection>> internetStatePublisherProvider) {
    this.module = module;
    this.internetStatePublisherProvider = internetStatePublisherProvider;
  }

  @Override
  public Observable<InternetConnection> get() {
    // The subject is resolved before the module is called, and it is resolved again on each get(),
    // so each Observable wraps the subject current at that call.
    return providesInternetStateObservable(module, internetStatePublisherProvider.get());
  }

  public static ConnectionModule_ProvidesInternetStateObservableFactory create(
      ConnectionModule module,
      Provider<BehaviorSubject<InternetConnection>> internetStatePublisherProvider) {
    return new ConnectionModule_ProvidesInternetStateObservableFactory(module, internetStatePublisherProvider);
  }

  public static Observable<InternetConnection> providesInternetStateObservable(
      ConnectionModule instance, BehaviorSubject<InternetConnection> subject) {
    // Rejects a null Observable from the module with NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesInternetStateObservable(subject));
  }
}

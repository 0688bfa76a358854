/*
 * Supplies the BehaviorSubject<InternetConnection> used to publish internet state, fetched from
 * ConnectionModule.providesInternetStatePublisher on every get(), with no caching in this class.
 * Whether publishers and observers share one subject therefore rests on the module or on scoping
 * outside this factory.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class ConnectionModule_ProvidesInternetStatePublisherFactory implements Factory<BehaviorSubject<InternetConnection>> {
  private final ConnectionModule module;

  public ConnectionModule_ProvidesInternetStatePublisherFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<InternetConnection> get() {
    return providesInternetStatePublisher(module);
  }

  public static ConnectionModule_ProvidesInternetStatePublisherFactory create(
      ConnectionModule module) {
    return new ConnectionModule_ProvidesInternetStatePublisherFactory(module);
  }

  public static BehaviorSubject<InternetConnection> providesInternetStatePublisher(
      ConnectionModule instance) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInternetStatePublisher());
  }
}

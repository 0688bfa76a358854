/*
 * Supplies InternetConnectionManager instances through Dagger's Factory interface. create() and
 * the constructor only store the Context provider, and get() turns it into a new manager.
 */
package au.com.valnetor.rvmaster.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectionManager_Factory implements Factory<InternetConnectionManager> {
  private final Provider<Context> contextProvider;

  public InternetConnectionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionManager get() {
    // Each call builds a distinct manager, because nothing is cached in this factory.
    return new InternetConnectionManager(contextProvider.get());
  }

  public static InternetConnectionManager_Factory create(Provider<Context> contextProvider) {
    return new InternetConnectionManager_Factory(contextProvider);
  }
}

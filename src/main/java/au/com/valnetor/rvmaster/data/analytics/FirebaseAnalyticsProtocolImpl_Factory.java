/*
 * Builds FirebaseAnalyticsProtocolImpl objects for dependency injection from a Context supplier.
 * get() reads the Context only when it is called and passes it to newInstance, so every call to
 * get() constructs a new FirebaseAnalyticsProtocolImpl.
 */
package au.com.valnetor.rvmaster.data.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsProtocolImpl_Factory implements Factory<FirebaseAnalyticsProtocolImpl> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsProtocolImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsProtocolImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalyticsProtocolImpl_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsProtocolImpl_Factory(contextProvider);
  }

  public static FirebaseAnalyticsProtocolImpl newInstance(Context context) {
    return new FirebaseAnalyticsProtocolImpl(context);
  }
}

/*
 * Supplies UserSettingsStore objects to Dagger, passing a Context from the held provider into the
 * store's constructor on each get call.
 */
package au.com.valnetor.rvmaster.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsStore_Factory implements Factory<UserSettingsStore> {
  private final Provider<Context> contextProvider;

  public UserSettingsStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettingsStore get() {
    // Every call asks the provider again and returns a new store.
    return newInstance(contextProvider.get());
  }

  public static UserSettingsStore_Factory create(Provider<Context> contextProvider) {
    return new UserSettingsStore_Factory(contextProvider);
  }

  /**
   * Lets callers that already have a Context build the store without going through a provider.
   */
  public static UserSettingsStore newInstance(Context context) {
    return new UserSettingsStore(context);
  }
}

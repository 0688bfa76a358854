/*
 * Supplies AppNotificationFactory objects to Dagger. It takes the Application from its provider on
 * each get call and passes it to the constructor.
 */
package au.com.valnetor.rvmaster.data.systemnotification;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNotificationFactory_Factory implements Factory<AppNotificationFactory> {
  /**
   * Typed to Application, not a general Context, so only the graph's Application binding can
   * satisfy this dependency.
   */
  private final Provider<Application> applicationProvider;

  public AppNotificationFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppNotificationFactory get() {
    // Builds a new object on every call, and asks the provider again each time.
    return newInstance(applicationProvider.get());
  }

  public static AppNotificationFactory_Factory create(Provider<Application> applicationProvider) {
    return new AppNotificationFactory_Factory(applicationProvider);
  }

  /**
   * Lets code that already holds the Application build the object directly.
   */
  public static AppNotificationFactory newInstance(Application application) {
    return new AppNotificationFactory(application);
  }
}

/*
 * Builds SystemNotificationManager objects for Dagger. It holds a NotificationFactory provider and
 * passes the provider's current result to the manager's constructor on each get call.
 */
package au.com.valnetor.rvmaster.data.systemnotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationManager_Factory implements Factory<SystemNotificationManager> {
  /**
   * Declared as NotificationFactory, so the manager receives whatever object the graph binds to
   * that type.
   */
  private final Provider<NotificationFactory> notificationFactoryProvider;

  public SystemNotificationManager_Factory(
      Provider<NotificationFactory> notificationFactoryProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
  }

  @Override
  public SystemNotificationManager get() {
    // Each call fetches a NotificationFactory and builds a separate manager around it.
    return newInstance(notificationFactoryProvider.get());
  }

  public static SystemNotificationManager_Factory create(
      Provider<NotificationFactory> notificationFactoryProvider) {
    return new SystemNotificationManager_Factory(notificationFactoryProvider);
  }

  /**
   * Lets callers that already have a NotificationFactory create the manager without providers.
   */
  public static SystemNotificationManager newInstance(NotificationFactory notificationFactory) {
    return new SystemNotificationManager(notificationFactory);
  }
}

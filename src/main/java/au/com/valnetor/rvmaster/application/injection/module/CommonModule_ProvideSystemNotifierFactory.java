/*
 * Supplies a SystemNotifier by passing a SystemNotificationManager, resolved from
 * systemNotificationManagerProvider, into CommonModule.provideSystemNotifier. Consumers depend on
 * the SystemNotifier type while the module decides what to return for the given manager.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationManager;
import au.com.valnetor.rvmaster.domain.systemnotification.SystemNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSystemNotifierFactory implements Factory<SystemNotifier> {
  private final CommonModule module;

  /**
   * Kept as a Provider so the manager is only resolved when get() is called, not when this factory
   * is built.
   */
  private final Provider<SystemNotificationManager> systemNotificationManagerProvider;

  public CommonModule_ProvideSystemNotifierFactory(CommonModule module,
      Provider<SystemNotificationManager> systemNotificationManagerProvider) {
    this.module = module;
    this.systemNotificationManagerProvider = systemNotificationManagerProvider;
  }

  @Override
  public SystemNotifier get() {
    return provideSystemNotifier(module, systemNotificationManagerProvider.get());
  }

  public static CommonModule_ProvideSystemNotifierFactory create(CommonModule module,
      Provider<SystemNotificationManager> systemNotificationManagerProvider) {
    return new CommonModule_ProvideSystemNotifierFactory(module, systemNotificationManagerProvider);
  }

  public static SystemNotifier provideSystemNotifier(CommonModule instance,
      SystemNotificationManager systemNotificationManager) {
    // A null notifier from the module raises a NullPointerException before it reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemNotifier(systemNotificationManager));
  }
}

/*
 * Builds TireSensorNotificationUseCase objects for Dagger from a Boolean wall unit Provider and a
 * SystemNotifier Provider. get resolves both and passes them to newInstance, which unboxes the
 * flag into the primitive boolean the use case constructor takes.
 */
package au.com.valnetor.rvmaster.domain.sensor;

import au.com.valnetor.rvmaster.domain.systemnotification.SystemNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TireSensorNotificationUseCase_Factory implements Factory<TireSensorNotificationUseCase> {
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<SystemNotifier> systemNotifierProvider;

  public TireSensorNotificationUseCase_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<SystemNotifier> systemNotifierProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.systemNotifierProvider = systemNotifierProvider;
  }

  @Override
  public TireSensorNotificationUseCase get() {
    // The Boolean is unboxed here, so a null flag throws NullPointerException before the notifier
    // Provider is queried. Otherwise a new use case is returned each call.
    return newInstance(isWallUnitProvider.get(), systemNotifierProvider.get());
  }

  public static TireSensorNotificationUseCase_Factory create(
      Provider<Boolean> isWallUnitProvider, Provider<SystemNotifier> systemNotifierProvider) {
    return new TireSensorNotificationUseCase_Factory(isWallUnitProvider, systemNotifierProvider);
  }

  public static TireSensorNotificationUseCase newInstance(boolean isWallUnit,
      SystemNotifier systemNotifier) {
    return new TireSensorNotificationUseCase(isWallUnit, systemNotifier);
  }
}

/*
 * Builds TempSensorNotificationUseCase objects for Dagger from three Providers: a Boolean wall
 * unit flag, GetTemperatureScaleUseCase and SystemNotifier. The constructor or create stores them,
 * and get resolves all three before passing them to newInstance. newInstance takes a primitive
 * boolean, so the flag is unboxed on the way into the use case constructor.
 */
package au.com.valnetor.rvmaster.domain.sensor;

import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;
import au.com.valnetor.rvmaster.domain.systemnotification.SystemNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempSensorNotificationUseCase_Factory implements Factory<TempSensorNotificationUseCase> {
  /**
   * Its Boolean result is unboxed to boolean when get calls newInstance. A null from this Provider
   * therefore throws NullPointerException before any use case is built.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  private final Provider<SystemNotifier> systemNotifierProvider;

  public TempSensorNotificationUseCase_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<SystemNotifier> systemNotifierProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
    this.systemNotifierProvider = systemNotifierProvider;
  }

  @Override
  public TempSensorNotificationUseCase get() {
    // Arguments are resolved left to right: wall unit flag, temperature scale use case, then
    // notifier. If unboxing the flag fails, the other two Providers are never called.
    return newInstance(isWallUnitProvider.get(), getTemperatureScaleUseCaseProvider.get(), systemNotifierProvider.get());
  }

  public static TempSensorNotificationUseCase_Factory create(
      Provider<Boolean> isWallUnitProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<SystemNotifier> systemNotifierProvider) {
    return new TempSensorNotificationUseCase_Factory(isWallUnitProvider, getTemperatureScaleUseCaseProvider, systemNotifierProvider);
  }

  public static TempSensorNotificationUseCase newInstance(boolean isWallUnit,
      GetTemperatureScaleUseCase getTemperatureScaleUseCase, SystemNotifier systemNotifier) {
    return new TempSensorNotificationUseCase(isWallUnit, getTemperatureScaleUseCase, systemNotifier);
  }
}

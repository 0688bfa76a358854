/*
 * Produces LockScreenUseCase instances by resolving four providers on each get() call and passing
 * their values straight to the constructor. Two providers supply AtomicBoolean flags and one a
 * LockScreenTimer. Because Dagger's Factory extends Provider, a LockScreenTimer_Factory can fill
 * that last slot. create() stores providers without resolving anything, and newInstance() accepts
 * ready values for direct construction.
 */
package au.com.valnetor.rvmaster.domain.lockscreen;

import dagger.internal.Factory;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

public final class LockScreenUseCase_Factory implements Factory<LockScreenUseCase> {
  /**
   * The Boolean is unboxed in newInstance, so a null from this provider raises
   * NullPointerException inside get().
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<AtomicBoolean> motorScreenIsLockedAtomicBooleanProvider;

  private final Provider<AtomicBoolean> appBackgroundedLockMotorScreenFlagProvider;

  private final Provider<LockScreenTimer> lockScreenTimerProvider;

  public LockScreenUseCase_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<AtomicBoolean> motorScreenIsLockedAtomicBooleanProvider,
      Provider<AtomicBoolean> appBackgroundedLockMotorScreenFlagProvider,
      Provider<LockScreenTimer> lockScreenTimerProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.motorScreenIsLockedAtomicBooleanProvider = motorScreenIsLockedAtomicBooleanProvider;
    this.appBackgroundedLockMotorScreenFlagProvider = appBackgroundedLockMotorScreenFlagProvider;
    this.lockScreenTimerProvider = lockScreenTimerProvider;
  }

  @Override
  public LockScreenUseCase get() {
    // Arguments are evaluated in declaration order, so the timer provider is asked last. Any timer
    // it builds is created only after the wall-unit flag and both AtomicBoolean flags are fetched.
    return newInstance(isWallUnitProvider.get(), motorScreenIsLockedAtomicBooleanProvider.get(), appBackgroundedLockMotorScreenFlagProvider.get(), lockScreenTimerProvider.get());
  }

  public static LockScreenUseCase_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<AtomicBoolean> motorScreenIsLockedAtomicBooleanProvider,
      Provider<AtomicBoolean> appBackgroundedLockMotorScreenFlagProvider,
      Provider<LockScreenTimer> lockScreenTimerProvider) {
    return new LockScreenUseCase_Factory(isWallUnitProvider, motorScreenIsLockedAtomicBooleanProvider, appBackgroundedLockMotorScreenFlagProvider, lockScreenTimerProvider);
  }

  public static LockScreenUseCase newInstance(boolean isWallUnit,
      AtomicBoolean motorScreenIsLockedAtomicBoolean,
      AtomicBoolean appBackgroundedLockMotorScreenFlag, LockScreenTimer lockScreenTimer) {
    return new LockScreenUseCase(isWallUnit, motorScreenIsLockedAtomicBoolean, appBackgroundedLockMotorScreenFlag, lockScreenTimer);
  }
}

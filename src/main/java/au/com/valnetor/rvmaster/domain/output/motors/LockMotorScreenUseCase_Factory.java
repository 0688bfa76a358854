/*
 * Builds LockMotorScreenUseCase from a wall-unit flag, two AtomicLong values and two AtomicBoolean
 * flags, each drawn from its own provider when get() runs. The atomic holders are passed by
 * reference. If a provider returns one shared instance, the use case's lock times and lock flags
 * are shared with every other holder of that instance.
 */
package au.com.valnetor.rvmaster.domain.output.motors;

import dagger.internal.Factory;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Provider;

public final class LockMotorScreenUseCase_Factory implements Factory<LockMotorScreenUseCase> {
  private final Provider<Boolean> isWallUnitProvider;

  /**
   * The two AtomicLong providers have the same type, so only their position tells them apart.
   * Swapping them in the constructor, create() or get() still compiles, but it mixes up the last
   * saved lock-out time and the remaining countdown.
   */
  private final Provider<AtomicLong> motorLockOutLastSavedTimeProvider;

  private final Provider<AtomicLong> motorLockRemainingCountDownTimeProvider;

  /**
   * The two AtomicBoolean providers likewise differ only by position: the screen-locked flag comes
   * before the app-backgrounded flag everywhere.
   */
  private final Provider<AtomicBoolean> motorScreenIsLockedAtomicBooleanProvider;

  private final Provider<AtomicBoolean> appBackgroundedLockMotorScreenFlagProvider;

  public LockMotorScreenUseCase_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<AtomicLong> motorLockOutLastSavedTimeProvider,
      Provider<AtomicLong> motorLockRemainingCountDownTimeProvider,
      Provider<AtomicBoolean> motorScreenIsLockedAtomicBooleanProvider,
      Provider<AtomicBoolean> appBackgroundedLockMotorScreenFlagProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.motorLockOutLastSavedTimeProvider = motorLockOutLastSavedTimeProvider;
    this.motorLockRemainingCountDownTimeProvider = motorLockRemainingCountDownTimeProvider;
    this.motorScreenIsLockedAtomicBooleanProvider = motorScreenIsLockedAtomicBooleanProvider;
    this.appBackgroundedLockMotorScreenFlagProvider = appBackgroundedLockMotorScreenFlagProvider;
  }

  @Override
  public LockMotorScreenUseCase get() {
    return new LockMotorScreenUseCase(isWallUnitProvider.get(), motorLockOutLastSavedTimeProvider.get(), motorLockRemainingCountDownTimeProvider.get(), motorScreenIsLockedAtomicBooleanProvider.get(), appBackgroundedLockMotorScreenFlagProvider.get());
  }

  public static LockMotorScreenUseCase_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<AtomicLong> motorLockOutLastSavedTimeProvider,
      Provider<AtomicLong> motorLockRemainingCountDownTimeProvider,
      Provider<AtomicBoolean> motorScreenIsLockedAtomicBooleanProvider,
      Provider<AtomicBoolean> appBackgroundedLockMotorScreenFlagProvider) {
    return new LockMotorScreenUseCase_Factory(isWallUnitProvider, motorLockOutLastSavedTimeProvider, motorLockRemainingCountDownTimeProvider, motorScreenIsLockedAtomicBooleanProvider, appBackgroundedLockMotorScreenFlagProvider);
  }
}

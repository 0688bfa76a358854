/*
 * Builds LockScreenTimer objects by pulling a wall-unit flag and two AtomicLong values from
 * injected providers each time get() runs. create() only wraps the three providers. newInstance()
 * takes values that are already resolved, so callers can skip the providers entirely.
 */
package au.com.valnetor.rvmaster.domain.lockscreen;

import dagger.internal.Factory;

import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Provider;

public final class LockScreenTimer_Factory implements Factory<LockScreenTimer> {
  /**
   * The Boolean is unboxed when passed to newInstance, so a provider that yields null makes get()
   * throw NullPointerException.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<AtomicLong> motorLockOutLastSavedTimeProvider;

  private final Provider<AtomicLong> motorLockRemainingCountDownTimeProvider;

  public LockScreenTimer_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<AtomicLong> motorLockOutLastSavedTimeProvider,
      Provider<AtomicLong> motorLockRemainingCountDownTimeProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.motorLockOutLastSavedTimeProvider = motorLockOutLastSavedTimeProvider;
    this.motorLockRemainingCountDownTimeProvider = motorLockRemainingCountDownTimeProvider;
  }

  @Override
  public LockScreenTimer get() {
    // Providers are queried left to right on every call. The timer receives the AtomicLong objects
    // themselves, so anything else holding the same instances sees their updates.
    return newInstance(isWallUnitProvider.get(), motorLockOutLastSavedTimeProvider.get(), motorLockRemainingCountDownTimeProvider.get());
  }

  public static LockScreenTimer_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<AtomicLong> motorLockOutLastSavedTimeProvider,
      Provider<AtomicLong> motorLockRemainingCountDownTimeProvider) {
    return new LockScreenTimer_Factory(isWallUnitProvider, motorLockOutLastSavedTimeProvider, motorLockRemainingCountDownTimeProvider);
  }

  public static LockScreenTimer newInstance(boolean isWallUnit, AtomicLong motorLockOutLastSavedTime,
      AtomicLong motorLockRemainingCountDownTime) {
    return new LockScreenTimer(isWallUnit, motorLockOutLastSavedTime, motorLockRemainingCountDownTime);
  }
}

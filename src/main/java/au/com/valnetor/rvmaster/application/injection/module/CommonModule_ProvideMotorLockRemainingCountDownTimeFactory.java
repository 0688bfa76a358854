/*
 * Supplies the AtomicLong returned by CommonModule.provideMotorLockRemainingCountDownTime, holding
 * only the module it calls.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicLong;

public final class CommonModule_ProvideMotorLockRemainingCountDownTimeFactory implements Factory<AtomicLong> {
  private final CommonModule module;

  public CommonModule_ProvideMotorLockRemainingCountDownTimeFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public AtomicLong get() {
    return provideMotorLockRemainingCountDownTime(module);
  }

  public static CommonModule_ProvideMotorLockRemainingCountDownTimeFactory create(
      CommonModule module) {
    return new CommonModule_ProvideMotorLockRemainingCountDownTimeFactory(module);
  }

  public static AtomicLong provideMotorLockRemainingCountDownTime(CommonModule instance) {
    // No value is cached here, so consumers see the same counter only if the module method returns
    // the same AtomicLong each time. A null result triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMotorLockRemainingCountDownTime());
  }
}

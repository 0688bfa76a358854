/*
 * Supplies the AtomicLong returned by CommonModule.provideMotorLockoutTime, delegating every get()
 * to the module.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicLong;

public final class CommonModule_ProvideMotorLockoutTimeFactory implements Factory<AtomicLong> {
  private final CommonModule module;

  public CommonModule_ProvideMotorLockoutTimeFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public AtomicLong get() {
    return provideMotorLockoutTime(module);
  }

  public static CommonModule_ProvideMotorLockoutTimeFactory create(CommonModule module) {
    return new CommonModule_ProvideMotorLockoutTimeFactory(module);
  }

  public static AtomicLong provideMotorLockoutTime(CommonModule instance) {
    // Reads and writes made through the returned AtomicLong act on whatever object the module
    // hands back. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMotorLockoutTime());
  }
}

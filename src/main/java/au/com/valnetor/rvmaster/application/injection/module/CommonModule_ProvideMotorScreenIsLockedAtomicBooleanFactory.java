/*
 * Supplies the AtomicBoolean returned by CommonModule.provideMotorScreenIsLockedAtomicBoolean,
 * with the module as its only dependency.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CommonModule_ProvideMotorScreenIsLockedAtomicBooleanFactory implements Factory<AtomicBoolean> {
  private final CommonModule module;

  public CommonModule_ProvideMotorScreenIsLockedAtomicBooleanFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public AtomicBoolean get() {
    return provideMotorScreenIsLockedAtomicBoolean(module);
  }

  public static CommonModule_ProvideMotorScreenIsLockedAtomicBooleanFactory create(
      CommonModule module) {
    return new CommonModule_ProvideMotorScreenIsLockedAtomicBooleanFactory(module);
  }

  public static AtomicBoolean provideMotorScreenIsLockedAtomicBoolean(CommonModule instance) {
    // The factory keeps no flag of its own, so whether every consumer sees one shared value
    // depends on the module method. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMotorScreenIsLockedAtomicBoolean());
  }
}

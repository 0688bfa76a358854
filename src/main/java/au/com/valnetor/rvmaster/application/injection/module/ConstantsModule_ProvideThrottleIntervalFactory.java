/*
 * Supplies the throttle interval as a Long from ConstantsModule.provideThrottleInterval; the unit
 * is set by the module, not here.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;

public final class ConstantsModule_ProvideThrottleIntervalFactory implements Factory<Long> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideThrottleIntervalFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideThrottleInterval(module);
  }

  public static ConstantsModule_ProvideThrottleIntervalFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideThrottleIntervalFactory(module);
  }

  /**
   * A primitive long from the module, boxed by get(), so no null check is needed.
   */
  public static long provideThrottleInterval(ConstantsModule instance) {
    return instance.provideThrottleInterval();
  }
}

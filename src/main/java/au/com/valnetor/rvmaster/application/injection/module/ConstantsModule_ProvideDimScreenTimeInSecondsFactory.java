/*
 * Supplies the screen-dimming delay in seconds as a Long, read from
 * ConstantsModule.provideDimScreenTimeInSeconds on each get() with no Context or other input.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;

public final class ConstantsModule_ProvideDimScreenTimeInSecondsFactory implements Factory<Long> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideDimScreenTimeInSecondsFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideDimScreenTimeInSeconds(module);
  }

  public static ConstantsModule_ProvideDimScreenTimeInSecondsFactory create(
      ConstantsModule module) {
    return new ConstantsModule_ProvideDimScreenTimeInSecondsFactory(module);
  }

  /**
   * The module returns a primitive long, which get() boxes; no null check applies.
   */
  public static long provideDimScreenTimeInSeconds(ConstantsModule instance) {
    return instance.provideDimScreenTimeInSeconds();
  }
}

/*
 * Supplies the UseLegacyScan Boolean flag from ConstantsModule.provideUseLegacyScan, asking the
 * module on each get() with no input.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;

public final class ConstantsModule_ProvideUseLegacyScanFactory implements Factory<Boolean> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideUseLegacyScanFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideUseLegacyScan(module);
  }

  public static ConstantsModule_ProvideUseLegacyScanFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideUseLegacyScanFactory(module);
  }

  /**
   * A primitive boolean, boxed by get(), so no null check is needed.
   */
  public static boolean provideUseLegacyScan(ConstantsModule instance) {
    return instance.provideUseLegacyScan();
  }
}

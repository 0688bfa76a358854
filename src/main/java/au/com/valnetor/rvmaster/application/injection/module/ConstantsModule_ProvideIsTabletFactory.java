/*
 * Supplies a Boolean for whether the device counts as a tablet, decided by
 * ConstantsModule.provideIsTablet from a Context taken from its Provider on each get() call.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConstantsModule_ProvideIsTabletFactory implements Factory<Boolean> {
  private final ConstantsModule module;

  private final Provider<Context> contextProvider;

  public ConstantsModule_ProvideIsTabletFactory(
      ConstantsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideIsTablet(module, contextProvider.get());
  }

  public static ConstantsModule_ProvideIsTabletFactory create(
      ConstantsModule module, Provider<Context> contextProvider) {
    return new ConstantsModule_ProvideIsTabletFactory(module, contextProvider);
  }

  /**
   * The result is a primitive, so there is nothing to null-check, and the module is called again
   * on every get() rather than read from a cache.
   */
  public static boolean provideIsTablet(ConstantsModule instance, Context context) {
    return instance.provideIsTablet(context);
  }
}

/*
 * Supplies a Boolean for whether the app runs on a wall unit, computed by
 * ConstantsModule.provideIsWallUnit from a Context that get() pulls from its Provider.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConstantsModule_ProvideIsWallUnitFactory implements Factory<Boolean> {
  private final ConstantsModule module;

  private final Provider<Context> contextProvider;

  public ConstantsModule_ProvideIsWallUnitFactory(
      ConstantsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideIsWallUnit(module, contextProvider.get());
  }

  public static ConstantsModule_ProvideIsWallUnitFactory create(
      ConstantsModule module, Provider<Context> contextProvider) {
    return new ConstantsModule_ProvideIsWallUnitFactory(module, contextProvider);
  }

  /**
   * The module is invoked on every call with no caching here; its primitive boolean is boxed by
   * get() and is never null.
   */
  public static boolean provideIsWallUnit(ConstantsModule instance, Context context) {
    return instance.provideIsWallUnit(context);
  }
}

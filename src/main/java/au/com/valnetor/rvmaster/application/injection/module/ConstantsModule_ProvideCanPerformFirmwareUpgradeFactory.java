/*
 * Supplies a Boolean for whether a firmware upgrade may be performed, as computed by
 * ConstantsModule.provideCanPerformFirmwareUpgrade from a Context resolved on each get() call.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConstantsModule_ProvideCanPerformFirmwareUpgradeFactory implements Factory<Boolean> {
  private final ConstantsModule module;

  private final Provider<Context> contextProvider;

  public ConstantsModule_ProvideCanPerformFirmwareUpgradeFactory(
      ConstantsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideCanPerformFirmwareUpgrade(module, contextProvider.get());
  }

  public static ConstantsModule_ProvideCanPerformFirmwareUpgradeFactory create(
      ConstantsModule module, Provider<Context> contextProvider) {
    return new ConstantsModule_ProvideCanPerformFirmwareUpgradeFactory(module, contextProvider);
  }

  /**
   * The primitive result cannot be null, so unlike the object bindings there is no Preconditions
   * check; get() autoboxes it.
   */
  public static boolean provideCanPerformFirmwareUpgrade(
      ConstantsModule instance, Context context) {
    return instance.provideCanPerformFirmwareUpgrade(context);
  }
}

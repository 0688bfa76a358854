/*
 * Supplies a Boolean for whether RvNode user selection is required, as decided by
 * ConstantsModule.provideRvNodeUserSelectionRequired from a Context resolved through its Provider.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConstantsModule_ProvideRvNodeUserSelectionRequiredFactory implements Factory<Boolean> {
  private final ConstantsModule module;

  private final Provider<Context> contextProvider;

  public ConstantsModule_ProvideRvNodeUserSelectionRequiredFactory(
      ConstantsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideRvNodeUserSelectionRequired(module, contextProvider.get());
  }

  public static ConstantsModule_ProvideRvNodeUserSelectionRequiredFactory create(
      ConstantsModule module, Provider<Context> contextProvider) {
    return new ConstantsModule_ProvideRvNodeUserSelectionRequiredFactory(module, contextProvider);
  }

  /**
   * Because get() resolves the Context before this call, a failing Context provider throws before
   * the module runs; the boolean result needs no null check.
   */
  public static boolean provideRvNodeUserSelectionRequired(
      ConstantsModule instance, Context context) {
    return instance.provideRvNodeUserSelectionRequired(context);
  }
}

/*
 * Supplies the CoroutineScope from ConstantsModule.provideGlobalScope, calling the module on every
 * get() without keeping the result, so whether callers share one scope depends on the module.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ConstantsModule_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideGlobalScopeFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideGlobalScope(module);
  }

  public static ConstantsModule_ProvideGlobalScopeFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideGlobalScopeFactory(module);
  }

  public static CoroutineScope provideGlobalScope(ConstantsModule instance) {
    // A null scope fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalScope());
  }
}

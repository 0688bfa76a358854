/*
 * Supplies a kotlinx CoroutineDispatcher from CommonModule.provideDispatcherIO, with the module as
 * its only dependency.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonModule_ProvideDispatcherIOFactory implements Factory<CoroutineDispatcher> {
  private final CommonModule module;

  public CommonModule_ProvideDispatcherIOFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDispatcherIO(module);
  }

  public static CommonModule_ProvideDispatcherIOFactory create(CommonModule module) {
    return new CommonModule_ProvideDispatcherIOFactory(module);
  }

  public static CoroutineDispatcher provideDispatcherIO(CommonModule instance) {
    // The module's result is passed through unchanged unless it is null, in which case
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherIO());
  }
}

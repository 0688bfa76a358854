/*
 * Supplies a long value from CommonModule.provideUpdateRvmnTimeObservable, boxed to Long for the
 * Factory interface.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;

public final class CommonModule_ProvideUpdateRvmnTimeObservableFactory implements Factory<Long> {
  private final CommonModule module;

  public CommonModule_ProvideUpdateRvmnTimeObservableFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideUpdateRvmnTimeObservable(module);
  }

  public static CommonModule_ProvideUpdateRvmnTimeObservableFactory create(CommonModule module) {
    return new CommonModule_ProvideUpdateRvmnTimeObservableFactory(module);
  }

  public static long provideUpdateRvmnTimeObservable(CommonModule instance) {
    // Because the result is a primitive long, it cannot be null, so no checkNotNullFromProvides
    // call is needed. get() autoboxes it to Long.
    return instance.provideUpdateRvmnTimeObservable();
  }
}

/*
 * Supplies the AtomicBoolean returned by CommonModule.provideBackgroundingAtomicBoolean, holding
 * only the module instance it delegates to.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CommonModule_ProvideBackgroundingAtomicBooleanFactory implements Factory<AtomicBoolean> {
  private final CommonModule module;

  public CommonModule_ProvideBackgroundingAtomicBooleanFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public AtomicBoolean get() {
    return provideBackgroundingAtomicBoolean(module);
  }

  public static CommonModule_ProvideBackgroundingAtomicBooleanFactory create(CommonModule module) {
    return new CommonModule_ProvideBackgroundingAtomicBooleanFactory(module);
  }

  public static AtomicBoolean provideBackgroundingAtomicBoolean(CommonModule instance) {
    // This factory keeps no copy of the flag, so whether consumers share one flag depends on what
    // the module method returns. A null return raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundingAtomicBoolean());
  }
}

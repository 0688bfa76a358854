/*
 * Supplies the RxJava Scheduler returned by CommonModule.provideIoScheduler, delegating each get()
 * to the module.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class CommonModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final CommonModule module;

  public CommonModule_ProvideIoSchedulerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static CommonModule_ProvideIoSchedulerFactory create(CommonModule module) {
    return new CommonModule_ProvideIoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(CommonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so
    // injected code can rely on a non-null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}

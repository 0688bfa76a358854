/*
 * Supplies the RxJava Scheduler from CommonModule.provideComputationScheduler, delegating every
 * get() to the module.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class CommonModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  private final CommonModule module;

  public CommonModule_ProvideComputationSchedulerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideComputationScheduler(module);
  }

  public static CommonModule_ProvideComputationSchedulerFactory create(CommonModule module) {
    return new CommonModule_ProvideComputationSchedulerFactory(module);
  }

  public static Scheduler provideComputationScheduler(CommonModule instance) {
    // checkNotNullFromProvides turns a null scheduler from the module into an immediate
    // NullPointerException instead of passing null to the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideComputationScheduler());
  }
}

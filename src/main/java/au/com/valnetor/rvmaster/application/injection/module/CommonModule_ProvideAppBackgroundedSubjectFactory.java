/*
 * Supplies the BehaviorSubject<Boolean> that CommonModule.provideAppBackgroundedSubject returns,
 * and needs nothing beyond the module instance.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class CommonModule_ProvideAppBackgroundedSubjectFactory implements Factory<BehaviorSubject<Boolean>> {
  private final CommonModule module;

  public CommonModule_ProvideAppBackgroundedSubjectFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Boolean> get() {
    return provideAppBackgroundedSubject(module);
  }

  public static CommonModule_ProvideAppBackgroundedSubjectFactory create(CommonModule module) {
    return new CommonModule_ProvideAppBackgroundedSubjectFactory(module);
  }

  public static BehaviorSubject<Boolean> provideAppBackgroundedSubject(CommonModule instance) {
    // Rejects a null from the module with a NullPointerException. No instance is kept here, so
    // each call reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideAppBackgroundedSubject());
  }
}

/*
 * Supplies the PublishSubject<VehicleCodeValidity> from
 * CommonModule.provideConfigurationValiditySubject, keeping only the module reference.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.configuration.model.VehicleCodeValidity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class CommonModule_ProvideConfigurationValiditySubjectFactory implements Factory<PublishSubject<VehicleCodeValidity>> {
  private final CommonModule module;

  public CommonModule_ProvideConfigurationValiditySubjectFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<VehicleCodeValidity> get() {
    // Delegates to the static method below, which callers can also use directly with a module
    // instance.
    return provideConfigurationValiditySubject(module);
  }

  public static CommonModule_ProvideConfigurationValiditySubjectFactory create(CommonModule module) {
    return new CommonModule_ProvideConfigurationValiditySubjectFactory(module);
  }

  public static PublishSubject<VehicleCodeValidity> provideConfigurationValiditySubject(
      CommonModule instance) {
    // A null subject from the module causes a NullPointerException here. The factory stores no
    // subject, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationValiditySubject());
  }
}

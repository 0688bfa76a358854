/*
 * Supplies an RxJava Observable of VehicleCodeValidity values for Dagger injection. It takes a
 * PublishSubject from subjectProvider and hands it to
 * CommonModule.provideVehicleConfigurationValidityObservable. The instance method get() and the
 * static helper share one code path, so the null check applies to both.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.configuration.model.VehicleCodeValidity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class CommonModule_ProvideVehicleConfigurationValidityObservableFactory implements Factory<Observable<VehicleCodeValidity>> {
  private final CommonModule module;

  /**
   * Read anew on every get(). Whether that yields the same subject each time depends on how this
   * provider is bound.
   */
  private final Provider<PublishSubject<VehicleCodeValidity>> subjectProvider;

  public CommonModule_ProvideVehicleConfigurationValidityObservableFactory(CommonModule module,
      Provider<PublishSubject<VehicleCodeValidity>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<VehicleCodeValidity> get() {
    return provideVehicleConfigurationValidityObservable(module, subjectProvider.get());
  }

  public static CommonModule_ProvideVehicleConfigurationValidityObservableFactory create(
      CommonModule module,
      Provider<PublishSubject<VehicleCodeValidity>> subjectProvider) {
    return new CommonModule_ProvideVehicleConfigurationValidityObservableFactory(module, subjectProvider);
  }

  public static Observable<VehicleCodeValidity> provideVehicleConfigurationValidityObservable(
      CommonModule module, PublishSubject<VehicleCodeValidity> subject) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // Observable never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleConfigurationValidityObservable(subject));
  }
}

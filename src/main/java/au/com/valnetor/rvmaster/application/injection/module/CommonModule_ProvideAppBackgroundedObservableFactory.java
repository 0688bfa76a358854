/*
 * Builds an Observable<Boolean> for injection by passing a BehaviorSubject<Boolean>, obtained from
 * subjectProvider, into CommonModule.provideAppBackgroundedObservable. Each get() first resolves
 * the subject, then lets the module derive the observable from it.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class CommonModule_ProvideAppBackgroundedObservableFactory implements Factory<Observable<Boolean>> {
  private final CommonModule module;

  private final Provider<BehaviorSubject<Boolean>> subjectProvider;

  public CommonModule_ProvideAppBackgroundedObservableFactory(CommonModule module,
      Provider<BehaviorSubject<Boolean>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // The subject is fetched on every call, so whether observables share one subject depends on
    // what subjectProvider returns.
    return provideAppBackgroundedObservable(module, subjectProvider.get());
  }

  public static CommonModule_ProvideAppBackgroundedObservableFactory create(
      CommonModule module, Provider<BehaviorSubject<Boolean>> subjectProvider) {
    return new CommonModule_ProvideAppBackgroundedObservableFactory(module, subjectProvider);
  }

  public static Observable<Boolean> provideAppBackgroundedObservable(CommonModule instance,
      BehaviorSubject<Boolean> subject) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null observable.
    return Preconditions.checkNotNullFromProvides(instance.provideAppBackgroundedObservable(subject));
  }
}

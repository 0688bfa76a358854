/*
 * Supplies an Observable<Boolean> from ScanModule; get defers to the static method, which
 * null-checks the module's result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class ScanModule_ProvideScanAllObservableFactory
    implements Factory<Observable<Boolean>> {
  private final ScanModule module;

  public ScanModule_ProvideScanAllObservableFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return provideScanAllObservable(module);
  }

  public static ScanModule_ProvideScanAllObservableFactory create(ScanModule module) {
    return new ScanModule_ProvideScanAllObservableFactory(module);
  }

  public static Observable<Boolean> provideScanAllObservable(ScanModule instance) {
    // The module method takes no arguments, so this factory needs no providers. A null return
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScanAllObservable());
  }
}

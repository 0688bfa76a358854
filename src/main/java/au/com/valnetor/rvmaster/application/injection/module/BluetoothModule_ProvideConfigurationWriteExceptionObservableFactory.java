/*
 * Supplies the Observable<Boolean> bound as the configuration-write-exception stream, which the
 * module's provideConfigurationWriteExceptionObservable builds from the ErrorStateObserver given
 * by its provider.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class BluetoothModule_ProvideConfigurationWriteExceptionObservableFactory implements Factory<Observable<Boolean>> {
  private final BluetoothModule module;

  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  public BluetoothModule_ProvideConfigurationWriteExceptionObservableFactory(BluetoothModule module, Provider<ErrorStateObserver> errorStateObserverProvider) {
    this.module = module;
    this.errorStateObserverProvider = errorStateObserverProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // The observer is fetched on each get(), before the module method runs. What a true or false
    // emission means is set by the module and the observer, not here.
    return provideConfigurationWriteExceptionObservable(module, errorStateObserverProvider.get());
  }

  public static BluetoothModule_ProvideConfigurationWriteExceptionObservableFactory create(BluetoothModule module, Provider<ErrorStateObserver> errorStateObserverProvider) {
    return new BluetoothModule_ProvideConfigurationWriteExceptionObservableFactory(module, errorStateObserverProvider);
  }

  public static Observable<Boolean> provideConfigurationWriteExceptionObservable(BluetoothModule instance, ErrorStateObserver errorStateObserver) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationWriteExceptionObservable(errorStateObserver));
  }
}

/*
 * Builds InverterSettingsViewModel instances for Dagger through its Factory interface. Each get()
 * call queries the five Providers held since construction and passes the results, in order, to
 * newInstance, which calls the view model constructor. Nothing is cached here, so every get()
 * yields a new view model. The static create and newInstance methods let wiring code build the
 * factory or the view model without an existing instance.
 */
package au.com.valnetor.rvmaster.presentation.settings.inverter;

import au.com.valnetor.rvmaster.domain.file.StringLoader;
import au.com.valnetor.rvmaster.domain.inverter.InvertersUseCase;
import au.com.valnetor.rvmaster.domain.inverter.RefreshInvertersUseCase;
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class InverterSettingsViewModel_Factory implements Factory<InverterSettingsViewModel> {
  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  private final Provider<InvertersUseCase> invertersUseCaseProvider;

  private final Provider<StringLoader> stringLoaderProvider;

  /**
   * Supplies the stream of inverter lists that is handed to the view model as-is. This factory
   * neither subscribes to it nor alters it.
   */
  private final Provider<Observable<List<Inverter>>> inverterObservableProvider;

  private final Provider<RefreshInvertersUseCase> refreshInvertersUseCaseProvider;

  public InverterSettingsViewModel_Factory(
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<InvertersUseCase> invertersUseCaseProvider,
      Provider<StringLoader> stringLoaderProvider,
      Provider<Observable<List<Inverter>>> inverterObservableProvider,
      Provider<RefreshInvertersUseCase> refreshInvertersUseCaseProvider) {
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.invertersUseCaseProvider = invertersUseCaseProvider;
    this.stringLoaderProvider = stringLoaderProvider;
    this.inverterObservableProvider = inverterObservableProvider;
    this.refreshInvertersUseCaseProvider = refreshInvertersUseCaseProvider;
  }

  /**
   * Resolves all five dependencies in constructor order before construction. A Provider that
   * throws aborts creation before any view model exists, and later Providers are not called.
   */
  @Override
  public InverterSettingsViewModel get() {
    return newInstance(
        bluetoothConnectionStateObserverProvider.get(),
        invertersUseCaseProvider.get(),
        stringLoaderProvider.get(),
        inverterObservableProvider.get(),
        refreshInvertersUseCaseProvider.get());
  }

  public static InverterSettingsViewModel_Factory create(
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<InvertersUseCase> invertersUseCaseProvider,
      Provider<StringLoader> stringLoaderProvider,
      Provider<Observable<List<Inverter>>> inverterObservableProvider,
      Provider<RefreshInvertersUseCase> refreshInvertersUseCaseProvider) {
    return new InverterSettingsViewModel_Factory(
        bluetoothConnectionStateObserverProvider,
        invertersUseCaseProvider,
        stringLoaderProvider,
        inverterObservableProvider,
        refreshInvertersUseCaseProvider);
  }

  /**
   * The parameter order must match the InverterSettingsViewModel constructor exactly, because the
   * arguments are forwarded one-for-one with no null checks.
   */
  public static InverterSettingsViewModel newInstance(
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      InvertersUseCase invertersUseCase,
      StringLoader stringLoader,
      Observable<List<Inverter>> inverterObservable,
      RefreshInvertersUseCase refreshInvertersUseCase) {
    return new InverterSettingsViewModel(
        bluetoothConnectionStateObserver,
        invertersUseCase,
        stringLoader,
        inverterObservable,
        refreshInvertersUseCase);
  }
}

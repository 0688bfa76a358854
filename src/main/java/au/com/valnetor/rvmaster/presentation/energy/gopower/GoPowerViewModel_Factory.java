/*
 * Builds GoPowerViewModel instances from four providers: a stream of wrapped GoPower values, a
 * transport action, a temperature-scale use case and a Bluetooth connection-state observer. create
 * and the constructor only keep the providers. get asks each provider for a value and passes the
 * four to newInstance, which calls the view model constructor in the same order. Nothing is cached
 * here, so every get call builds a new view model.
 */
package au.com.valnetor.rvmaster.presentation.energy.gopower;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;
import au.com.valnetor.rvmaster.domain.solar.model.GoPower;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class GoPowerViewModel_Factory implements Factory<GoPowerViewModel> {
  private final Provider<Observable<NullableWrapper<GoPower>>> goPowerObservableProvider;

  private final Provider<TransportActionable> transportUseCaseProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  private final Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider;

  public GoPowerViewModel_Factory(
      Provider<Observable<NullableWrapper<GoPower>>> goPowerObservableProvider,
      Provider<TransportActionable> transportUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider) {
    this.goPowerObservableProvider = goPowerObservableProvider;
    this.transportUseCaseProvider = transportUseCaseProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
    this.connectionStateObserverProvider = connectionStateObserverProvider;
  }

  /**
   * Providers are read in constructor-argument order on each call; whether the same dependency
   * objects come back each time depends on the providers, not on this class.
   */
  @Override
  public GoPowerViewModel get() {
    return newInstance(
        goPowerObservableProvider.get(),
        transportUseCaseProvider.get(),
        getTemperatureScaleUseCaseProvider.get(),
        connectionStateObserverProvider.get());
  }

  public static GoPowerViewModel_Factory create(
      Provider<Observable<NullableWrapper<GoPower>>> goPowerObservableProvider,
      Provider<TransportActionable> transportUseCaseProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider) {
    return new GoPowerViewModel_Factory(
        goPowerObservableProvider,
        transportUseCaseProvider,
        getTemperatureScaleUseCaseProvider,
        connectionStateObserverProvider);
  }

  /**
   * Takes ready values instead of providers, so code holding plain instances can build the view
   * model directly. The argument order matches the GoPowerViewModel constructor, and each type is
   * distinct, so a swapped argument fails to compile.
   */
  public static GoPowerViewModel newInstance(
      Observable<NullableWrapper<GoPower>> goPowerObservable,
      TransportActionable transportUseCase,
      GetTemperatureScaleUseCase getTemperatureScaleUseCase,
      BluetoothConnectionStateObserver connectionStateObserver) {
    return new GoPowerViewModel(
        goPowerObservable,
        transportUseCase,
        getTemperatureScaleUseCase,
        connectionStateObserver);
  }
}

/*
 * Supplies OutsideTemperatureSensorUseCase objects to Dagger by pairing an RxJava Observable that
 * emits lists of OutsideTemperatureSensor with a GetTemperatureScaleUseCase. Both dependencies sit
 * behind Provider fields and are resolved only inside get(), in constructor order: the observable
 * first, then the scale use case. The create method builds the factory from providers, and
 * newInstance skips them when the caller already holds both values.
 */
package au.com.valnetor.rvmaster.domain.input.analog.temperature;

import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor;
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class OutsideTemperatureSensorUseCase_Factory implements Factory<OutsideTemperatureSensorUseCase> {
  /**
   * Yields the Observable stream itself rather than a list of sensors, so get() hands the use case
   * the stream, not any value it has emitted.
   */
  private final Provider<Observable<List<OutsideTemperatureSensor>>> temperaturesObserverProvider;

  private final Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider;

  public OutsideTemperatureSensorUseCase_Factory(
      Provider<Observable<List<OutsideTemperatureSensor>>> temperaturesObserverProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider) {
    this.temperaturesObserverProvider = temperaturesObserverProvider;
    this.getTemperatureScaleUseCaseProvider = getTemperatureScaleUseCaseProvider;
  }

  @Override
  public OutsideTemperatureSensorUseCase get() {
    // Arguments follow the constructor's order of observable then scale use case, and both are
    // resolved again on every call.
    return newInstance(temperaturesObserverProvider.get(), getTemperatureScaleUseCaseProvider.get());
  }

  public static OutsideTemperatureSensorUseCase_Factory create(
      Provider<Observable<List<OutsideTemperatureSensor>>> temperaturesObserverProvider,
      Provider<GetTemperatureScaleUseCase> getTemperatureScaleUseCaseProvider) {
    return new OutsideTemperatureSensorUseCase_Factory(temperaturesObserverProvider, getTemperatureScaleUseCaseProvider);
  }

  public static OutsideTemperatureSensorUseCase newInstance(
      Observable<List<OutsideTemperatureSensor>> temperaturesObserver,
      GetTemperatureScaleUseCase getTemperatureScaleUseCase) {
    return new OutsideTemperatureSensorUseCase(temperaturesObserver, getTemperatureScaleUseCase);
  }
}

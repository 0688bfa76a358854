/*
 * Creates TempSensorSettingsUseCase instances from three providers: a TransportActionable, an
 * Observable of SensorSlot lists, and a RefreshSensorInformationUseCase. The constructor only
 * stores the providers. get() takes one value from each provider in parameter order and passes
 * them to newInstance, which runs the use case constructor. create() is a static shorthand for the
 * constructor.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.sensor.RefreshSensorInformationUseCase;
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class TempSensorSettingsUseCase_Factory implements Factory<TempSensorSettingsUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  /**
   * The injected value is the Observable itself, not a list, so any slot data the use case sees
   * arrives through that stream after construction.
   */
  private final Provider<Observable<List<SensorSlot>>> sensorSlotsObservableProvider;

  private final Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider;

  public TempSensorSettingsUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Observable<List<SensorSlot>>> sensorSlotsObservableProvider,
      Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.sensorSlotsObservableProvider = sensorSlotsObservableProvider;
    this.refreshSensorInformationUseCaseProvider = refreshSensorInformationUseCaseProvider;
  }

  @Override
  public TempSensorSettingsUseCase get() {
    // The three providers are read left to right on each call. None of the results is kept, so two
    // calls give two separate use cases, although the providers may hand back shared objects.
    return newInstance(transportActionUseCaseProvider.get(), sensorSlotsObservableProvider.get(), refreshSensorInformationUseCaseProvider.get());
  }

  public static TempSensorSettingsUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Observable<List<SensorSlot>>> sensorSlotsObservableProvider,
      Provider<RefreshSensorInformationUseCase> refreshSensorInformationUseCaseProvider) {
    return new TempSensorSettingsUseCase_Factory(transportActionUseCaseProvider, sensorSlotsObservableProvider, refreshSensorInformationUseCaseProvider);
  }

  /**
   * Lets tests or other wiring build the use case directly from concrete values without wrapping
   * them in providers.
   */
  public static TempSensorSettingsUseCase newInstance(
      TransportActionable transportActionUseCase,
      Observable<List<SensorSlot>> sensorSlotsObservable,
      RefreshSensorInformationUseCase refreshSensorInformationUseCase) {
    return new TempSensorSettingsUseCase(transportActionUseCase, sensorSlotsObservable, refreshSensorInformationUseCase);
  }
}

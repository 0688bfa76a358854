/*
 * Supplies PropaneSensorDelegateImpl objects by gathering six dependencies: an error-state
 * observer, an RxJava stream of sensor-slot lists, a sensor use case, the enabled-feature set, a
 * boolean stream for disabling non-cloud controls and a stream of supported BLE protocol features.
 * The constructor and create only keep the providers. get() resolves each one and forwards the
 * results to newInstance in the same positional order, and newInstance calls the delegate's
 * constructor.
 */
package au.com.valnetor.rvmaster.presentation.sensors;

import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.sensor.SensorUseCase;
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class PropaneSensorDelegateImpl_Factory implements Factory<PropaneSensorDelegateImpl> {
  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  /**
   * Yields the Observable itself, not a snapshot of slots. Subscribing to it is left to the
   * delegate.
   */
  private final Provider<Observable<List<SensorSlot>>> sensorObservableProvider;

  private final Provider<SensorUseCase> sensorUseCaseProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  /**
   * This and the two other Observable providers differ only in their element types
   * (List<SensorSlot>, Boolean, BleProtocolSupportedFeatures), and those generic types are what
   * keep them from being mixed up.
   */
  private final Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider;

  private final Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider;

  public PropaneSensorDelegateImpl_Factory(Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<Observable<List<SensorSlot>>> sensorObservableProvider,
      Provider<SensorUseCase> sensorUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider) {
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.sensorObservableProvider = sensorObservableProvider;
    this.sensorUseCaseProvider = sensorUseCaseProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
    this.disableNonCloudControlsObservableProvider = disableNonCloudControlsObservableProvider;
    this.bleProtocolSupportedFeaturesObservableProvider = bleProtocolSupportedFeaturesObservableProvider;
  }

  /**
   * Each call resolves all six providers and constructs a new delegate. No instance is cached
   * here, so any sharing comes from the providers or from the caller.
   */
  @Override
  public PropaneSensorDelegateImpl get() {
    return newInstance(errorStateObserverProvider.get(), sensorObservableProvider.get(), sensorUseCaseProvider.get(), enabledFeaturesProvider.get(), disableNonCloudControlsObservableProvider.get(), bleProtocolSupportedFeaturesObservableProvider.get());
  }

  public static PropaneSensorDelegateImpl_Factory create(
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<Observable<List<SensorSlot>>> sensorObservableProvider,
      Provider<SensorUseCase> sensorUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<Observable<Boolean>> disableNonCloudControlsObservableProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider) {
    return new PropaneSensorDelegateImpl_Factory(errorStateObserverProvider, sensorObservableProvider, sensorUseCaseProvider, enabledFeaturesProvider, disableNonCloudControlsObservableProvider, bleProtocolSupportedFeaturesObservableProvider);
  }

  /**
   * The argument order here and in get() must match the delegate constructor's. Because the three
   * Observable parameters are told apart only by their generic types, Java rejects a swapped pair
   * at compile time.
   */
  public static PropaneSensorDelegateImpl newInstance(ErrorStateObserver errorStateObserver,
      Observable<List<SensorSlot>> sensorObservable, SensorUseCase sensorUseCase,
      EnabledFeatures enabledFeatures, Observable<Boolean> disableNonCloudControlsObservable,
      Observable<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesObservable) {
    return new PropaneSensorDelegateImpl(errorStateObserver, sensorObservable, sensorUseCase, enabledFeatures, disableNonCloudControlsObservable, bleProtocolSupportedFeaturesObservable);
  }
}

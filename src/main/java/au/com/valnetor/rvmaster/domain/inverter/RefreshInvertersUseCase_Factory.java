/*
 * Supplies RefreshInvertersUseCase objects to Dagger from three providers: TransportActionable,
 * BluetoothConnectionStateObserver and EnabledFeatures. The factory only stores them. Each call to
 * get() resolves all three in that order and passes them to newInstance, which constructs the use
 * case. The create method offers a static route from providers to factory, and newInstance can be
 * called directly with values already resolved.
 */
package au.com.valnetor.rvmaster.domain.inverter;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshInvertersUseCase_Factory implements Factory<RefreshInvertersUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  /**
   * Supplies the Bluetooth observer given as the use case's second constructor argument.
   */
  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  /**
   * EnabledFeatures is fetched from its provider at get() time, so each use case is built with
   * whatever that provider yields at that moment.
   */
  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  public RefreshInvertersUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public RefreshInvertersUseCase get() {
    // Arguments are resolved left to right, in the same order as the constructor parameters:
    // transport, Bluetooth observer, then enabled features.
    return newInstance(transportActionUseCaseProvider.get(), bluetoothConnectionProvider.get(), enabledFeaturesProvider.get());
  }

  public static RefreshInvertersUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    return new RefreshInvertersUseCase_Factory(transportActionUseCaseProvider, bluetoothConnectionProvider, enabledFeaturesProvider);
  }

  /**
   * Takes already resolved values, so callers using it directly must supply all three in this
   * order themselves.
   */
  public static RefreshInvertersUseCase newInstance(TransportActionable transportActionUseCase,
      BluetoothConnectionStateObserver bluetoothConnection, EnabledFeatures enabledFeatures) {
    return new RefreshInvertersUseCase(transportActionUseCase, bluetoothConnection, enabledFeatures);
  }
}

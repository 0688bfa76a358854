/*
 * Supplies RefreshOemSpecificSerialNumberUseCase instances to Dagger, built from a
 * TransportActionable, a BluetoothConnectionStateObserver and EnabledFeatures. The providers are
 * stored at construction and read only in get(), which asks each one for a value on every call and
 * passes the three to newInstance().
 */
package au.com.valnetor.rvmaster.domain.oemspecificserialnumber;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshOemSpecificSerialNumberUseCase_Factory implements Factory<RefreshOemSpecificSerialNumberUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  public RefreshOemSpecificSerialNumberUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    // Providers are stored without checks; a null one only fails, with a NullPointerException,
    // when get() first runs.
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public RefreshOemSpecificSerialNumberUseCase get() {
    // The three get() calls run left to right; if one throws, the use case is not built and the
    // later providers are not asked.
    return newInstance(transportActionUseCaseProvider.get(), bluetoothConnectionProvider.get(), enabledFeaturesProvider.get());
  }

  public static RefreshOemSpecificSerialNumberUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider) {
    return new RefreshOemSpecificSerialNumberUseCase_Factory(transportActionUseCaseProvider, bluetoothConnectionProvider, enabledFeaturesProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the use case directly, without
   * providers; get() also goes through here, so both paths construct it the same way.
   */
  public static RefreshOemSpecificSerialNumberUseCase newInstance(
      TransportActionable transportActionUseCase,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      EnabledFeatures enabledFeatures) {
    return new RefreshOemSpecificSerialNumberUseCase(transportActionUseCase, bluetoothConnectionStateObserver, enabledFeatures);
  }
}

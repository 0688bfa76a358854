/*
 * Builds AppConfigurationUseCase objects for Dagger's Factory contract from six providers that are
 * captured once at construction. create only wraps the providers, so nothing is resolved until
 * get() runs. get() pulls one value from each provider in constructor order and hands them to
 * newInstance, which calls the use case constructor directly. Each get() call yields a new use
 * case, and the class holds no other state.
 */
package au.com.valnetor.rvmaster.domain.appsetup;

import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothBondable;
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration;
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppConfigurationUseCase_Factory implements Factory<AppConfigurationUseCase> {
  private final Provider<BluetoothBondable> bluetoothBonderProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * get() unboxes this value to a primitive boolean, so a provider that returns a null Boolean
   * makes get() throw NullPointerException.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  private final Provider<Observable<ConfigurationChangeEvent>> configurationChangeObserverProvider;

  /**
   * This has the same Provider<Boolean> type as isWallUnitProvider, so the compiler cannot catch
   * the two being swapped; only their position in the constructor and in create tells them apart.
   */
  private final Provider<Boolean> canConfigureVehicleProvider;

  public AppConfigurationUseCase_Factory(
      Provider<BluetoothBondable> bluetoothBonderProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<Observable<ConfigurationChangeEvent>> configurationChangeObserverProvider,
      Provider<Boolean> canConfigureVehicleProvider) {
    this.bluetoothBonderProvider = bluetoothBonderProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.isWallUnitProvider = isWallUnitProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.configurationChangeObserverProvider = configurationChangeObserverProvider;
    this.canConfigureVehicleProvider = canConfigureVehicleProvider;
  }

  @Override
  public AppConfigurationUseCase get() {
    // Providers are queried left to right on every call, so a provider that builds fresh objects
    // is invoked again each time, and this class never reuses the resulting use case.
    return newInstance(bluetoothBonderProvider.get(), appConfigurationProvider.get(), isWallUnitProvider.get(), bluetoothConnectionStateObserverProvider.get(), configurationChangeObserverProvider.get(), canConfigureVehicleProvider.get());
  }

  public static AppConfigurationUseCase_Factory create(
      Provider<BluetoothBondable> bluetoothBonderProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<Observable<ConfigurationChangeEvent>> configurationChangeObserverProvider,
      Provider<Boolean> canConfigureVehicleProvider) {
    return new AppConfigurationUseCase_Factory(bluetoothBonderProvider, appConfigurationProvider, isWallUnitProvider, bluetoothConnectionStateObserverProvider, configurationChangeObserverProvider, canConfigureVehicleProvider);
  }

  /**
   * This is for callers that already hold the values: it skips providers entirely, and the
   * argument order must match the use case constructor exactly.
   */
  public static AppConfigurationUseCase newInstance(BluetoothBondable bluetoothBonder,
      AppConfiguration appConfiguration, boolean isWallUnit,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      Observable<ConfigurationChangeEvent> configurationChangeObserver,
      boolean canConfigureVehicle) {
    return new AppConfigurationUseCase(bluetoothBonder, appConfiguration, isWallUnit, bluetoothConnectionStateObserver, configurationChangeObserver, canConfigureVehicle);
  }
}

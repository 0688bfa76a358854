/*
 * Builds AboutViewModel objects from thirteen dependencies, most of them RxJava Observable streams
 * and use cases. The constructor and create only store the providers. get() resolves each one,
 * left to right, and hands the values to newInstance, which passes them by position to the
 * AboutViewModel constructor. newInstance can also be used on its own by code that already holds
 * all thirteen values.
 */
package au.com.valnetor.rvmaster.presentation.about;

import au.com.valnetor.rvmaster.domain.BleExtender.RefreshBleExtenderUseCase;
import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtender;
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.configuration.MapVehicleCodeToIterationsUseCase;
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel;
import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase;
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion;
import au.com.valnetor.rvmaster.domain.versioning.model.GatewayVersionInformation;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * The providers are the only state kept here, so one factory can serve repeated get() calls.
 * Whether each call yields fresh dependencies or shared ones depends on how each provider is
 * bound.
 */
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider;

  private final Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider;

  private final Provider<Observable<DeviceInformation>
      > deviceInformationObserverProvider;

  private final Provider<BluetoothConnectionStateObserver>
      bluetoothConnectionStateObserverProvider;

  private final Provider<Observable<Integer>> connectedDevicesObserverProvider;

  /**
   * This field and the next have the identical type Observable<ValidatedVersion>, so the compiler
   * cannot catch the two being swapped. Their positions must stay aligned across the fields, the
   * constructor, get(), create and newInstance.
   */
  private final Provider<Observable<ValidatedVersion>>
      currentConfigurationIoVersionObservableProvider;

  private final Provider<Observable<ValidatedVersion>>
      floorPlanIoVersionObservableProvider;

  /**
   * RxJava 2 Observables may not emit null items. Any absent gateway version, vehicle model or BLE
   * extender value must therefore travel inside a NullableWrapper rather than as a null item.
   */
  private final Provider<Observable<NullableWrapper<GatewayVersionInformation>>>
      gatewayIoVersionObservableProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<Observable<NullableWrapper<VehicleModel>>>
      vehicleModelObservableProvider;

  private final Provider<MapVehicleCodeToIterationsUseCase> mapVehicleCodeToIterationsUseCaseProvider;

  /**
   * The field holds a RefreshBleExtenderUseCase provider. It is passed on as the twelfth
   * constructor argument, just before the BLE extender stream.
   */
  private final Provider<RefreshBleExtenderUseCase> bleExtenderUseCaseProvider;

  private final Provider<Observable<NullableWrapper<BleExtender>>> bleExtenderObservableProvider;

  /**
   * Stores all thirteen providers without calling any of them, so no dependency is built until
   * get() runs.
   */
  public AboutViewModel_Factory(
      Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider,
      Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider,
      Provider<Observable<DeviceInformation>
          > deviceInformationObserverProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<Observable<Integer>> connectedDevicesObserverProvider,
      Provider<Observable<ValidatedVersion>> currentConfigurationIoVersionObservableProvider,
      Provider<Observable<ValidatedVersion>> floorPlanIoVersionObservableProvider,
      Provider<Observable<NullableWrapper<GatewayVersionInformation>>>
          gatewayIoVersionObservableProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<Observable<NullableWrapper<VehicleModel>>> vehicleModelObservableProvider,
      Provider<MapVehicleCodeToIterationsUseCase> mapVehicleCodeToIterationsUseCaseProvider,
      Provider<RefreshBleExtenderUseCase> bleExtenderUseCaseProvider,
      Provider<Observable<NullableWrapper<BleExtender>>> bleExtenderObservableProvider) {
    this.refreshSystemStatesUseCaseProvider = refreshSystemStatesUseCaseProvider;
    this.refreshDeviceInformationUseCaseProvider = refreshDeviceInformationUseCaseProvider;
    this.deviceInformationObserverProvider = deviceInformationObserverProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.connectedDevicesObserverProvider = connectedDevicesObserverProvider;
    this.currentConfigurationIoVersionObservableProvider = currentConfigurationIoVersionObservableProvider;
    this.floorPlanIoVersionObservableProvider = floorPlanIoVersionObservableProvider;
    this.gatewayIoVersionObservableProvider = gatewayIoVersionObservableProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.vehicleModelObservableProvider = vehicleModelObservableProvider;
    this.mapVehicleCodeToIterationsUseCaseProvider = mapVehicleCodeToIterationsUseCaseProvider;
    this.bleExtenderUseCaseProvider = bleExtenderUseCaseProvider;
    this.bleExtenderObservableProvider = bleExtenderObservableProvider;
  }

  @Override
  public AboutViewModel get() {
    // Every provider is resolved on each call, in parameter order. An exception from one provider
    // stops the rest, and no view model is returned.
    return newInstance(
        refreshSystemStatesUseCaseProvider.get(),
        refreshDeviceInformationUseCaseProvider.get(),
        deviceInformationObserverProvider.get(),
        bluetoothConnectionStateObserverProvider.get(),
        connectedDevicesObserverProvider.get(),
        currentConfigurationIoVersionObservableProvider.get(),
        floorPlanIoVersionObservableProvider.get(),
        gatewayIoVersionObservableProvider.get(),
        appStateStoreProvider.get(),
        vehicleModelObservableProvider.get(),
        mapVehicleCodeToIterationsUseCaseProvider.get(),
        bleExtenderUseCaseProvider.get(),
        bleExtenderObservableProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static AboutViewModel_Factory create(
      Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider,
      Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider,
      Provider<Observable<DeviceInformation>
          > deviceInformationObserverProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<Observable<Integer>> connectedDevicesObserverProvider,
      Provider<Observable<ValidatedVersion>> currentConfigurationIoVersionObservableProvider,
      Provider<Observable<ValidatedVersion>> floorPlanIoVersionObservableProvider,
      Provider<Observable<NullableWrapper<GatewayVersionInformation>>>
          gatewayIoVersionObservableProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<Observable<NullableWrapper<VehicleModel>>> vehicleModelObservableProvider,
      Provider<MapVehicleCodeToIterationsUseCase> mapVehicleCodeToIterationsUseCaseProvider,
      Provider<RefreshBleExtenderUseCase> bleExtenderUseCaseProvider,
      Provider<Observable<NullableWrapper<BleExtender>>> bleExtenderObservableProvider) {
    return new AboutViewModel_Factory(
        refreshSystemStatesUseCaseProvider,
        refreshDeviceInformationUseCaseProvider,
        deviceInformationObserverProvider,
        bluetoothConnectionStateObserverProvider,
        connectedDevicesObserverProvider,
        currentConfigurationIoVersionObservableProvider,
        floorPlanIoVersionObservableProvider,
        gatewayIoVersionObservableProvider,
        appStateStoreProvider,
        vehicleModelObservableProvider,
        mapVehicleCodeToIterationsUseCaseProvider,
        bleExtenderUseCaseProvider,
        bleExtenderObservableProvider);
  }

  /**
   * Takes values that are already resolved and performs no checks of its own. A null passed here
   * reaches the AboutViewModel constructor unchanged.
   */
  public static AboutViewModel newInstance(
      RefreshSystemStatesUseCase refreshSystemStatesUseCase,
      RefreshDeviceInformationUseCase refreshDeviceInformationUseCase,
      Observable<DeviceInformation> deviceInformationObserver,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      Observable<Integer> connectedDevicesObserver,
      Observable<ValidatedVersion> currentConfigurationIoVersionObservable,
      Observable<ValidatedVersion> floorPlanIoVersionObservable,
      Observable<NullableWrapper<GatewayVersionInformation>> gatewayIoVersionObservable,
      AppStateStore appStateStore,
      Observable<NullableWrapper<VehicleModel>> vehicleModelObservable,
      MapVehicleCodeToIterationsUseCase mapVehicleCodeToIterationsUseCase,
      RefreshBleExtenderUseCase bleExtenderUseCase,
      Observable<NullableWrapper<BleExtender>> bleExtenderObservable) {
    // Arguments follow the AboutViewModel constructor's parameter order. Because the sixth and
    // seventh arguments share a type, putting them in the wrong order would still compile but
    // would silently swap the current configuration and floor plan version streams.
    return new AboutViewModel(refreshSystemStatesUseCase, refreshDeviceInformationUseCase, deviceInformationObserver, bluetoothConnectionStateObserver, connectedDevicesObserver, currentConfigurationIoVersionObservable, floorPlanIoVersionObservable, gatewayIoVersionObservable, appStateStore, vehicleModelObservable, mapVehicleCodeToIterationsUseCase, bleExtenderUseCase, bleExtenderObservable);
  }
}

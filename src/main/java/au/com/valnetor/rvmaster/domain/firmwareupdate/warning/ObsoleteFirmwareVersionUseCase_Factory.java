/*
 * Assembles ObsoleteFirmwareVersionUseCase for Dagger from four inputs: a Bluetooth
 * connection-state observer, a DeviceInformation stream, a set of ObsoleteFirmwareRule objects and
 * a wall-unit flag. The constructor and create() only keep the four providers. get() resolves them
 * in constructor order and forwards them to newInstance, which calls the use case constructor.
 * Nothing is cached, so every get() produces a separate use case.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.warning;

import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.Set;

import javax.inject.Provider;

public final class ObsoleteFirmwareVersionUseCase_Factory implements Factory<ObsoleteFirmwareVersionUseCase> {
  private final Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider;

  private final Provider<Observable<DeviceInformation>> deviceInformationObservableProvider;

  /**
   * Supplies the whole rule set at once as a Set. The set is passed on as returned, with no check
   * on its size or contents here.
   */
  private final Provider<Set<ObsoleteFirmwareRule>> rulesProvider;

  /**
   * This boxed flag is unboxed into the primitive boolean parameter of newInstance inside get(),
   * so a null value would raise NullPointerException.
   */
  private final Provider<Boolean> isWallUnitProvider;

  public ObsoleteFirmwareVersionUseCase_Factory(
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObservableProvider,
      Provider<Set<ObsoleteFirmwareRule>> rulesProvider,
      Provider<Boolean> isWallUnitProvider) {
    this.connectionStateObserverProvider = connectionStateObserverProvider;
    this.deviceInformationObservableProvider = deviceInformationObservableProvider;
    this.rulesProvider = rulesProvider;
    this.isWallUnitProvider = isWallUnitProvider;
  }

  @Override
  public ObsoleteFirmwareVersionUseCase get() {
    return newInstance(connectionStateObserverProvider.get(), deviceInformationObservableProvider.get(), rulesProvider.get(), isWallUnitProvider.get());
  }

  public static ObsoleteFirmwareVersionUseCase_Factory create(
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObservableProvider,
      Provider<Set<ObsoleteFirmwareRule>> rulesProvider, Provider<Boolean> isWallUnitProvider) {
    return new ObsoleteFirmwareVersionUseCase_Factory(connectionStateObserverProvider, deviceInformationObservableProvider, rulesProvider, isWallUnitProvider);
  }

  public static ObsoleteFirmwareVersionUseCase newInstance(
      BluetoothConnectionStateObserver connectionStateObserver,
      Observable<DeviceInformation> deviceInformationObservable,
      Set<ObsoleteFirmwareRule> rules, boolean isWallUnit) {
    return new ObsoleteFirmwareVersionUseCase(connectionStateObserver, deviceInformationObservable, rules, isWallUnit);
  }
}

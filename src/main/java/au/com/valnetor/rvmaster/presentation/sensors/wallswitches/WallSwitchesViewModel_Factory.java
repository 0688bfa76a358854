/*
 * Supplies WallSwitchesViewModel instances from six providers: battery refresh, the wall switches
 * use case, enabled features, Bluetooth connection state updates and two observable streams. The
 * constructor or create only stores the providers. They are resolved inside get, which passes one
 * value from each to newInstance in constructor order. The WallSwitchesUseCase argument is the
 * type built by WallSwitchesUseCase_Factory. The view model produced here is the type that
 * WallSwitchesViewModelFactory_Factory takes through its provider.
 */
package au.com.valnetor.rvmaster.presentation.sensors.wallswitches;

import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase;
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class WallSwitchesViewModel_Factory implements Factory<WallSwitchesViewModel> {
  private final Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider;

  private final Provider<WallSwitchesUseCase> wallSwitchesUseCaseProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  private final Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider;

  /**
   * The two observable fields are passed through as stream objects. This factory subscribes to
   * neither, so no items flow until the view model itself uses them.
   */
  private final Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider;

  private final Provider<Observable<List<WallSwitch>>> wallSwitchesObserverProvider;

  /**
   * Stores the providers without calling them, so building this factory resolves none of its six
   * dependencies.
   */
  public WallSwitchesViewModel_Factory(
      Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider,
      Provider<WallSwitchesUseCase> wallSwitchesUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider,
      Provider<Observable<List<WallSwitch>>> wallSwitchesObserverProvider) {
    this.refreshWallSwitchBatteryInfoUseCaseProvider = refreshWallSwitchBatteryInfoUseCaseProvider;
    this.wallSwitchesUseCaseProvider = wallSwitchesUseCaseProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
    this.updateBluetoothConnectionStateUseCaseProvider = updateBluetoothConnectionStateUseCaseProvider;
    this.bleProtocolSupportedFeaturesObservableProvider = bleProtocolSupportedFeaturesObservableProvider;
    this.wallSwitchesObserverProvider = wallSwitchesObserverProvider;
  }

  /**
   * Each call yields a new view model with freshly requested arguments. Providers are asked left
   * to right, from the battery refresh use case to the wall switch stream. A throw in one leaves
   * the rest uncalled and produces no view model.
   */
  @Override
  public WallSwitchesViewModel get() {
    return newInstance(refreshWallSwitchBatteryInfoUseCaseProvider.get(), wallSwitchesUseCaseProvider.get(), enabledFeaturesProvider.get(), updateBluetoothConnectionStateUseCaseProvider.get(), bleProtocolSupportedFeaturesObservableProvider.get(), wallSwitchesObserverProvider.get());
  }

  public static WallSwitchesViewModel_Factory create(
      Provider<RefreshWallSwitchBatteryInfoUseCase> refreshWallSwitchBatteryInfoUseCaseProvider,
      Provider<WallSwitchesUseCase> wallSwitchesUseCaseProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider,
      Provider<Observable<BleProtocolSupportedFeatures>> bleProtocolSupportedFeaturesObservableProvider,
      Provider<Observable<List<WallSwitch>>> wallSwitchesObserverProvider) {
    return new WallSwitchesViewModel_Factory(refreshWallSwitchBatteryInfoUseCaseProvider, wallSwitchesUseCaseProvider, enabledFeaturesProvider, updateBluetoothConnectionStateUseCaseProvider, bleProtocolSupportedFeaturesObservableProvider, wallSwitchesObserverProvider);
  }

  /**
   * Builds the view model from values already in hand, in the same argument order that get uses.
   */
  public static WallSwitchesViewModel newInstance(
      RefreshWallSwitchBatteryInfoUseCase refreshWallSwitchBatteryInfoUseCase,
      WallSwitchesUseCase wallSwitchesUseCase, EnabledFeatures enabledFeatures,
      UpdateBluetoothConnectionStateUseCase updateBluetoothConnectionStateUseCase,
      Observable<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesObservable,
      Observable<List<WallSwitch>> wallSwitchesObserver) {
    return new WallSwitchesViewModel(refreshWallSwitchBatteryInfoUseCase, wallSwitchesUseCase, enabledFeatures, updateBluetoothConnectionStateUseCase, bleProtocolSupportedFeaturesObservable, wallSwitchesObserver);
  }
}

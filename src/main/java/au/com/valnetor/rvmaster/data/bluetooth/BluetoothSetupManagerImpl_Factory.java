/*
 * Creates BluetoothSetupManagerImpl for dependency injection from four suppliers: a Context, an
 * AppStateStore, a wall-unit flag and a stream of BluetoothRequirementResult values. The
 * constructor only stores the suppliers. get() fetches one value from each in parameter order and
 * passes them to newInstance, which builds a new manager on every call. create() simply wraps the
 * constructor.
 */
package au.com.valnetor.rvmaster.data.bluetooth;

import android.content.Context;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirementResult;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class BluetoothSetupManagerImpl_Factory implements Factory<BluetoothSetupManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  /**
   * The flag comes boxed as a Boolean and is unboxed into newInstance's boolean parameter, so a
   * supplier that returns null makes get() throw NullPointerException.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<Observable<BluetoothRequirementResult>> bluetoothRequirementResultObserverProvider;

  public BluetoothSetupManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AppStateStore> appStateStoreProvider, Provider<Boolean> isWallUnitProvider,
      Provider<Observable<BluetoothRequirementResult>> bluetoothRequirementResultObserverProvider) {
    this.contextProvider = contextProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.isWallUnitProvider = isWallUnitProvider;
    this.bluetoothRequirementResultObserverProvider = bluetoothRequirementResultObserverProvider;
  }

  @Override
  public BluetoothSetupManagerImpl get() {
    return newInstance(contextProvider.get(), appStateStoreProvider.get(), isWallUnitProvider.get(), bluetoothRequirementResultObserverProvider.get());
  }

  public static BluetoothSetupManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppStateStore> appStateStoreProvider, Provider<Boolean> isWallUnitProvider,
      Provider<Observable<BluetoothRequirementResult>> bluetoothRequirementResultObserverProvider) {
    return new BluetoothSetupManagerImpl_Factory(contextProvider, appStateStoreProvider, isWallUnitProvider, bluetoothRequirementResultObserverProvider);
  }

  public static BluetoothSetupManagerImpl newInstance(Context context, AppStateStore appStateStore,
      boolean isWallUnit,
      Observable<BluetoothRequirementResult> bluetoothRequirementResultObserver) {
    return new BluetoothSetupManagerImpl(context, appStateStore, isWallUnit, bluetoothRequirementResultObserver);
  }
}

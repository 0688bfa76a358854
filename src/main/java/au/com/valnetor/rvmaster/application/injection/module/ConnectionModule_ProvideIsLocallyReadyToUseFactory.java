/*
 * Supplies an Observable<Boolean> from ConnectionModule.provideIsLocallyReadyToUse, passing it the
 * UpdateBluetoothConnectionStateUseCase taken from bluetoothProvider. The use case is resolved on
 * every get(), and the module's Observable is null-checked before it is returned.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ConnectionModule_ProvideIsLocallyReadyToUseFactory implements Factory<Observable<Boolean>> {
  private final ConnectionModule module;

  /**
   * Fetched eagerly per get(); no Lazy wrapper delays its construction.
   */
  private final Provider<UpdateBluetoothConnectionStateUseCase> bluetoothProvider;

  public ConnectionModule_ProvideIsLocallyReadyToUseFactory(ConnectionModule module,
      Provider<UpdateBluetoothConnectionStateUseCase> bluetoothProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public Observable<Boolean> get() {
    return provideIsLocallyReadyToUse(module, bluetoothProvider.get());
  }

  public static ConnectionModule_ProvideIsLocallyReadyToUseFactory create(ConnectionModule module,
      Provider<UpdateBluetoothConnectionStateUseCase> bluetoothProvider) {
    return new ConnectionModule_ProvideIsLocallyReadyToUseFactory(module, bluetoothProvider);
  }

  public static Observable<Boolean> provideIsLocallyReadyToUse(ConnectionModule module,
      UpdateBluetoothConnectionStateUseCase bluetooth) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideIsLocallyReadyToUse(bluetooth));
  }
}

/*
 * Supplies the RxBleClient by passing the Context from its provider to the module's
 * provideRxBleClient.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideRxBleClientFactory implements Factory<RxBleClient> {
  private final BluetoothModule module;

  /**
   * This Context is the one the module builds the client from. The provider bound to it decides
   * which Context that is.
   */
  private final Provider<Context> applicationContextProvider;

  public BluetoothModule_ProvideRxBleClientFactory(BluetoothModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RxBleClient get() {
    // The Context is fetched on every get(), and the module is called again each time.
    return provideRxBleClient(module, applicationContextProvider.get());
  }

  public static BluetoothModule_ProvideRxBleClientFactory create(BluetoothModule module,
      Provider<Context> applicationContextProvider) {
    return new BluetoothModule_ProvideRxBleClientFactory(module, applicationContextProvider);
  }

  public static RxBleClient provideRxBleClient(BluetoothModule instance, Context applicationContext) {
    // A null client from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRxBleClient(applicationContext));
  }
}

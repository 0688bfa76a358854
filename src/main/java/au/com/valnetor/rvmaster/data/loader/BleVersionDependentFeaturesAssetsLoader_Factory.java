/*
 * Supplies BleVersionDependentFeaturesAssetsLoader to Dagger by combining a Context, a Moshi
 * instance and a BluetoothDeviceRepository taken from three providers. Constructing the factory
 * only stores the providers. The dependencies are fetched in get and forwarded to newInstance,
 * which calls the loader's constructor, and create builds the factory from the same three
 * providers.
 */
package au.com.valnetor.rvmaster.data.loader;

import android.content.Context;

import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BleVersionDependentFeaturesAssetsLoader_Factory implements Factory<BleVersionDependentFeaturesAssetsLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Unlike the other loader factories in this package, this one also needs the saved-device
   * repository, so any binding for it must supply a third provider.
   */
  private final Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider;

  public BleVersionDependentFeaturesAssetsLoader_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.bluetoothDeviceRepositoryProvider = bluetoothDeviceRepositoryProvider;
  }

  @Override
  public BleVersionDependentFeaturesAssetsLoader get() {
    // Each call queries all three providers again, in constructor-argument order.
    return newInstance(contextProvider.get(), moshiProvider.get(), bluetoothDeviceRepositoryProvider.get());
  }

  public static BleVersionDependentFeaturesAssetsLoader_Factory create(
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider) {
    return new BleVersionDependentFeaturesAssetsLoader_Factory(contextProvider, moshiProvider, bluetoothDeviceRepositoryProvider);
  }

  public static BleVersionDependentFeaturesAssetsLoader newInstance(Context context, Moshi moshi,
      BluetoothDeviceRepository bluetoothDeviceRepository) {
    return new BleVersionDependentFeaturesAssetsLoader(context, moshi, bluetoothDeviceRepository);
  }
}

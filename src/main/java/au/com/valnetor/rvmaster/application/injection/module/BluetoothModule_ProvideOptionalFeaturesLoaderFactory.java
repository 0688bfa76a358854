/*
 * Supplies the BleVersionDependentFeaturesLoader binding by passing a
 * BleVersionDependentFeaturesAssetsLoader from its provider to the module's
 * provideOptionalFeaturesLoader. The field name, the parameter name and the module method name all
 * differ from the type names. They all refer to this one assets-loader dependency.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.loader.BleVersionDependentFeaturesAssetsLoader;
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeaturesLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideOptionalFeaturesLoaderFactory implements Factory<BleVersionDependentFeaturesLoader> {
  private final BluetoothModule module;

  private final Provider<BleVersionDependentFeaturesAssetsLoader> optionalFeaturesAssetsLoaderProvider;

  public BluetoothModule_ProvideOptionalFeaturesLoaderFactory(BluetoothModule module,
      Provider<BleVersionDependentFeaturesAssetsLoader> optionalFeaturesAssetsLoaderProvider) {
    this.module = module;
    this.optionalFeaturesAssetsLoaderProvider = optionalFeaturesAssetsLoaderProvider;
  }

  @Override
  public BleVersionDependentFeaturesLoader get() {
    // Each get() pulls the assets loader from the provider before calling the module, so one call
    // here means one provider request.
    return provideOptionalFeaturesLoader(module, optionalFeaturesAssetsLoaderProvider.get());
  }

  public static BluetoothModule_ProvideOptionalFeaturesLoaderFactory create(
      BluetoothModule module,
      Provider<BleVersionDependentFeaturesAssetsLoader> optionalFeaturesAssetsLoaderProvider) {
    return new BluetoothModule_ProvideOptionalFeaturesLoaderFactory(module, optionalFeaturesAssetsLoaderProvider);
  }

  public static BleVersionDependentFeaturesLoader provideOptionalFeaturesLoader(
      BluetoothModule instance, BleVersionDependentFeaturesAssetsLoader featuresLoader) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null for the
    // features loader.
    return Preconditions.checkNotNullFromProvides(instance.provideOptionalFeaturesLoader(featuresLoader));
  }
}

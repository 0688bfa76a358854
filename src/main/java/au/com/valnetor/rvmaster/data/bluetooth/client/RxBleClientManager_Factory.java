/*
 * Builds RxBleClientManager instances for Dagger. The constructor stores three providers, and each
 * get() resolves an RxBleClient, the Application and GattCharacteristics, then hands them to
 * newInstance, which calls the manager's constructor.
 */
package au.com.valnetor.rvmaster.data.bluetooth.client;

import android.app.Application;

import au.com.valnetor.rvmaster.data.bluetooth.GattCharacteristics;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxBleClientManager_Factory implements Factory<RxBleClientManager> {
  /**
   * Supplies the RxBleClient given as the manager's first constructor argument; it is asked again
   * on every get().
   */
  private final Provider<RxBleClient> primaryClientProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GattCharacteristics> gattCharacteristicsProvider;

  public RxBleClientManager_Factory(Provider<RxBleClient> primaryClientProvider,
      Provider<Application> applicationProvider,
      Provider<GattCharacteristics> gattCharacteristicsProvider) {
    this.primaryClientProvider = primaryClientProvider;
    this.applicationProvider = applicationProvider;
    this.gattCharacteristicsProvider = gattCharacteristicsProvider;
  }

  @Override
  public RxBleClientManager get() {
    // The providers are called in argument order, left to right. This factory keeps no instance,
    // so whether managers share anything depends only on what the providers return.
    return newInstance(primaryClientProvider.get(), applicationProvider.get(), gattCharacteristicsProvider.get());
  }

  public static RxBleClientManager_Factory create(Provider<RxBleClient> primaryClientProvider,
      Provider<Application> applicationProvider,
      Provider<GattCharacteristics> gattCharacteristicsProvider) {
    return new RxBleClientManager_Factory(primaryClientProvider, applicationProvider, gattCharacteristicsProvider);
  }

  public static RxBleClientManager newInstance(RxBleClient primaryClient, Application application,
      GattCharacteristics gattCharacteristics) {
    return new RxBleClientManager(primaryClient, application, gattCharacteristics);
  }
}

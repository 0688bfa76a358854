/*
 * Sets the three injectable fields of a SensorFragment: the Android injector through the
 * DaggerFragment injector, the connection-sensitive view-model factory through the
 * ConnectionSensitiveFragment injector, and the fragment's own SensorViewModelFactory.
 * injectMembers resolves each provider once per call. It sets the inherited fields first and the
 * fragment's own field last.
 */
package au.com.valnetor.rvmaster.presentation.sensors;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SensorFragment_MembersInjector implements MembersInjector<SensorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider;

  /**
   * Holds the concrete SensorViewModelFactory type, not a generic ViewModelFactory like the
   * connection-sensitive slot.
   */
  private final Provider<SensorViewModelFactory> sensorViewModelFactoryProvider;

  public SensorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider,
      Provider<SensorViewModelFactory> sensorViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionSensitiveViewModelFactoryProvider = connectionSensitiveViewModelFactoryProvider;
    this.sensorViewModelFactoryProvider = sensorViewModelFactoryProvider;
  }

  public static MembersInjector<SensorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider,
      Provider<SensorViewModelFactory> sensorViewModelFactoryProvider) {
    return new SensorFragment_MembersInjector(androidInjectorProvider, connectionSensitiveViewModelFactoryProvider, sensorViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SensorFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, connectionSensitiveViewModelFactoryProvider.get());
    injectSensorViewModelFactory(instance, sensorViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so SensorFragment.sensorViewModelFactory must be visible from this
   * package. Because it is static, a caller can set this field alone.
   */
  public static void injectSensorViewModelFactory(SensorFragment instance,
      SensorViewModelFactory sensorViewModelFactory) {
    instance.sensorViewModelFactory = sensorViewModelFactory;
  }
}

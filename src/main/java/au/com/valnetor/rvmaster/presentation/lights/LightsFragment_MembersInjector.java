/*
 * Fills the injectable fields of a LightsFragment from three providers when Dagger calls
 * injectMembers. The base-class fields are set through the DaggerFragment and
 * ConnectionSensitiveFragment injectors. The lights view-model factory is then assigned through
 * this class's own static helper, so one pass covers the whole class hierarchy.
 */
package au.com.valnetor.rvmaster.presentation.lights;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LightsFragment_MembersInjector implements MembersInjector<LightsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
      connectionSensitiveViewModelFactoryProvider;

  private final Provider<LightsViewModelFactory> lightsViewModelFactoryProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until injectMembers runs,
   * and each injection asks every provider again.
   */
  public LightsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
          connectionSensitiveViewModelFactoryProvider,
      Provider<LightsViewModelFactory> lightsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionSensitiveViewModelFactoryProvider = connectionSensitiveViewModelFactoryProvider;
    this.lightsViewModelFactoryProvider = lightsViewModelFactoryProvider;
  }

  public static MembersInjector<LightsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
          connectionSensitiveViewModelFactoryProvider,
      Provider<LightsViewModelFactory> lightsViewModelFactoryProvider) {
    return new LightsFragment_MembersInjector(
        androidInjectorProvider,
        connectionSensitiveViewModelFactoryProvider,
        lightsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LightsFragment instance) {
    // Base-class members are set first, so the android injector and the connection-sensitive
    // factory are in place before the lights-specific field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(
        instance, connectionSensitiveViewModelFactoryProvider.get());
    injectLightsViewModelFactory(instance, lightsViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires lightsViewModelFactory to be reachable from this
   * package rather than private; no null check is made, so a null argument is stored as it is.
   */
  public static void injectLightsViewModelFactory(
      LightsFragment instance, LightsViewModelFactory lightsViewModelFactory) {
    instance.lightsViewModelFactory = lightsViewModelFactory;
  }
}

/*
 * Fills the three injectable fields of a ClimateFragment, moving up the class hierarchy from the
 * bottom. injectMembers gives the Android injector to the DaggerFragment setter and the
 * connection-sensitive view model factory to the ConnectionSensitiveFragment setter. The
 * fragment's own ClimateViewModelFactory goes last, through this class's static setter. Each
 * provider is asked once per call, and none of the results is wrapped lazily.
 */
package au.com.valnetor.rvmaster.presentation.climate;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClimateFragment_MembersInjector implements MembersInjector<ClimateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the generic ViewModelFactory for ConnectionSensitiveViewModel, which the inherited
   * ConnectionSensitiveFragment setter expects.
   */
  private final Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider;

  private final Provider<ClimateViewModelFactory> viewModelFactoryProvider;

  public ClimateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider,
      Provider<ClimateViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionSensitiveViewModelFactoryProvider = connectionSensitiveViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClimateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider,
      Provider<ClimateViewModelFactory> viewModelFactoryProvider) {
    return new ClimateFragment_MembersInjector(androidInjectorProvider, connectionSensitiveViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClimateFragment instance) {
    // The order runs from the most general superclass to ClimateFragment itself, matching the
    // order of the parameters passed to the constructor.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The value is fetched eagerly with get, unlike a lazily wrapped member; the factory is built
    // even if the fragment never uses it.
    ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, connectionSensitiveViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly and is public static, so a ClimateFragment can also be given a
   * factory without this injector; the value is not checked for null.
   */
  public static void injectViewModelFactory(ClimateFragment instance,
      ClimateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

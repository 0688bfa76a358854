/*
 * Fills the injectable members of a WaterFragment from three providers. injectMembers sets the
 * Android injector through the support-fragment injector, then the connection-sensitive view-model
 * factory through ConnectionSensitiveFragment's injector, and last the fragment's own
 * viewModelFactory, so inherited members come before the subclass field. Providers, not values,
 * are stored, so each injectMembers call resolves all three again.
 */
package au.com.valnetor.rvmaster.presentation.water;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WaterFragment_MembersInjector implements MembersInjector<WaterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Generic ViewModelFactory for the connection-sensitive view model, distinct from the concrete
   * WaterViewModelFactory held below.
   */
  private final Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
  connectionSensitiveViewModelFactoryProvider;

  private final Provider<WaterViewModelFactory> viewModelFactoryProvider;

  public WaterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
      connectionSensitiveViewModelFactoryProvider,
      Provider<WaterViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionSensitiveViewModelFactoryProvider =
        connectionSensitiveViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WaterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
          connectionSensitiveViewModelFactoryProvider,
      Provider<WaterViewModelFactory> viewModelFactoryProvider) {
    return new WaterFragment_MembersInjector(
        androidInjectorProvider,
        connectionSensitiveViewModelFactoryProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WaterFragment instance) {
    // All three values are resolved eagerly with get at injection time; none is wrapped in a Lazy.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(
        instance, connectionSensitiveViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible within this package; being
   * static, it needs no injector instance.
   */
  public static void injectViewModelFactory(
      WaterFragment instance, WaterViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the injectable fields of a ConnectToWinegardFragment. injectMembers first sets the android
 * injector used by its DaggerFragment base, then the view model factory field. Each injectMembers
 * call resolves both providers again, and the static injectViewModelFactory lets a caller set the
 * factory field directly without a provider.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConnectToWinegardFragment_MembersInjector implements MembersInjector<ConnectToWinegardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<ConnectToWinegardViewModel>> viewModelFactoryProvider;

  public ConnectToWinegardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectToWinegardViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectToWinegardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectToWinegardViewModel>> viewModelFactoryProvider) {
    return new ConnectToWinegardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectToWinegardFragment instance) {
    // The superclass member is set before the fragment's own field, so injection follows the class
    // chain from base to subclass.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConnectToWinegardFragment instance,
      ViewModelFactory<ConnectToWinegardViewModel> viewModelFactory) {
    // This is a plain field write, so the field must be visible from this package, and a second
    // call replaces the factory set earlier.
    instance.viewModelFactory = viewModelFactory;
  }
}

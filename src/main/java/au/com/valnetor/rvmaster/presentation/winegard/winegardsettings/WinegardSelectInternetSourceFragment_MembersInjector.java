/*
 * Populates a WinegardSelectInternetSourceFragment after construction. injectMembers sets the
 * android injector declared by its DaggerFragment base and then the fragment's own
 * viewModelFactory field, taking each value from a provider held since create. Each injectMembers
 * call resolves both providers again.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WinegardSelectInternetSourceFragment_MembersInjector implements MembersInjector<WinegardSelectInternetSourceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<WinegardSelectInternetSourceViewModel>> viewModelFactoryProvider;

  public WinegardSelectInternetSourceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<WinegardSelectInternetSourceViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WinegardSelectInternetSourceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<WinegardSelectInternetSourceViewModel>> viewModelFactoryProvider) {
    return new WinegardSelectInternetSourceFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WinegardSelectInternetSourceFragment instance) {
    // The superclass member is set before the subclass field, the same order used by the other
    // members injectors in these files.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WinegardSelectInternetSourceFragment instance,
      ViewModelFactory<WinegardSelectInternetSourceViewModel> viewModelFactory) {
    // Plain field assignment; it overwrites any factory set earlier, so calling it twice keeps the
    // last value.
    instance.viewModelFactory = viewModelFactory;
  }
}

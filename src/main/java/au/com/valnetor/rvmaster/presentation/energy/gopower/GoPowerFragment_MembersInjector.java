/*
 * Fills the injectable fields of a GoPowerFragment that already exists, reading each value from a
 * Provider only when injection runs. The constructor and create just store the two providers, and
 * injectMembers pulls one value from each and writes it into the fragment.
 */
package au.com.valnetor.rvmaster.presentation.energy.gopower;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GoPowerFragment_MembersInjector implements MembersInjector<GoPowerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<GoPowerViewModel>> viewModelFactoryProvider;

  public GoPowerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<GoPowerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoPowerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<GoPowerViewModel>> viewModelFactoryProvider) {
    return new GoPowerFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The DaggerFragment parent's Android injector is set before the fragment's own view model
   * factory, so parent state is in place first; every call asks both providers again.
   */
  @Override
  public void injectMembers(GoPowerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller holding a ready factory can set the field without a provider; it assigns
   * the field directly, with no null check.
   */
  public static void injectViewModelFactory(
      GoPowerFragment instance, ViewModelFactory<GoPowerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

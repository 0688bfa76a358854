/*
 * Fills the injectable fields of an existing InverterFragment, reading each value from a Provider
 * only when injection runs. The constructor and create just store the two providers, and
 * injectMembers pulls one value from each and writes it into the fragment.
 */
package au.com.valnetor.rvmaster.presentation.energy.inverter;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InverterFragment_MembersInjector implements MembersInjector<InverterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<InverterViewModel>> viewModelFactoryProvider;

  public InverterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<InverterViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InverterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<InverterViewModel>> viewModelFactoryProvider) {
    return new InverterFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The DaggerFragment parent's Android injector is set before the fragment's own view model
   * factory, so parent state is in place first; every call asks both providers again.
   */
  @Override
  public void injectMembers(InverterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller holding a ready factory can set the field without a provider; it assigns
   * the field directly, with no null check.
   */
  public static void injectViewModelFactory(
      InverterFragment instance, ViewModelFactory<InverterViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills a VehicleConfigurationFragment's two injectable fields. injectMembers gives the fragment
 * its Android injector via the base-fragment injector, then its ViewModelFactory for
 * VehicleConfigurationViewModel. Both are taken from providers kept since construction and are
 * fetched again on each call.
 */
package au.com.valnetor.rvmaster.presentation.configuration;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VehicleConfigurationFragment_MembersInjector implements MembersInjector<VehicleConfigurationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider;

  public VehicleConfigurationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VehicleConfigurationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    return new VehicleConfigurationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleConfigurationFragment instance) {
    // The inherited member is filled before the fragment's own. Repeating injection swaps in fresh
    // provider results for both fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VehicleConfigurationFragment instance,
      ViewModelFactory<VehicleConfigurationViewModel> viewModelFactory) {
    // Assigns the field directly, so it must remain package-visible. Used alone, it does not
    // supply the Android injector.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Prepares a VehicleConfigurationConfirmationFragment by filling two fields. Through the
 * base-fragment injector it gets its Android injector, and then it gets a ViewModelFactory for
 * VehicleConfigurationViewModel. Both come from providers supplied at construction and are read
 * once per injectMembers call, with no caching here.
 */
package au.com.valnetor.rvmaster.presentation.configuration;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VehicleConfigurationConfirmationFragment_MembersInjector implements MembersInjector<VehicleConfigurationConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider;

  public VehicleConfigurationConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VehicleConfigurationConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    return new VehicleConfigurationConfirmationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleConfigurationConfirmationFragment instance) {
    // The base field is set before this class's field. Injecting again replaces both with the
    // providers' current output.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VehicleConfigurationConfirmationFragment instance,
      ViewModelFactory<VehicleConfigurationViewModel> viewModelFactory) {
    // Plain assignment with no check, so a null factory is stored unchanged and the field must
    // stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

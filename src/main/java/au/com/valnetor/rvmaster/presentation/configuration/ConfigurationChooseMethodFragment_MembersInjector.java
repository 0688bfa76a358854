/*
 * Sets up a ConfigurationChooseMethodFragment before use by filling two fields. The base-fragment
 * injector receives the Android injector, and then this class stores a ViewModelFactory for
 * VehicleConfigurationViewModel on the fragment. Both come from providers held since construction
 * and are read afresh on every call.
 */
package au.com.valnetor.rvmaster.presentation.configuration;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConfigurationChooseMethodFragment_MembersInjector implements MembersInjector<ConfigurationChooseMethodFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider;

  public ConfigurationChooseMethodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfigurationChooseMethodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    return new ConfigurationChooseMethodFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfigurationChooseMethodFragment instance) {
    // The inherited member is filled before the fragment's own field. Injecting twice swaps in new
    // provider results for both.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConfigurationChooseMethodFragment instance,
      ViewModelFactory<VehicleConfigurationViewModel> viewModelFactory) {
    // Direct assignment without any check, so the field must stay package-visible. On its own it
    // leaves the Android injector untouched.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills a ConfigModelsFragment's injectable fields from two providers fixed at construction.
 * injectMembers hands the fragment its Android injector through the base-fragment injector, then
 * sets its ViewModelFactory for VehicleConfigurationViewModel. Both values are fetched anew on
 * each call.
 */
package au.com.valnetor.rvmaster.presentation.configuration;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConfigModelsFragment_MembersInjector implements MembersInjector<ConfigModelsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider;

  public ConfigModelsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfigModelsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    return new ConfigModelsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfigModelsFragment instance) {
    // The superclass member goes in before the subclass field. A second injection of the same
    // fragment overwrites both with fresh provider results.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConfigModelsFragment instance,
      ViewModelFactory<VehicleConfigurationViewModel> viewModelFactory) {
    // Assigns the field directly, so it must remain visible to this package. Used alone, it does
    // not set the Android injector.
    instance.viewModelFactory = viewModelFactory;
  }
}

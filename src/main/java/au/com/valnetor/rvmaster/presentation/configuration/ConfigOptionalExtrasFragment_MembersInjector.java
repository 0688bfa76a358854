/*
 * Injects a ConfigOptionalExtrasFragment in two steps. First its Android injector is set through
 * the base-fragment injector, then its ViewModelFactory for VehicleConfigurationViewModel. Both
 * come from providers captured by the constructor or by create, and each provider is queried once
 * per injectMembers call.
 */
package au.com.valnetor.rvmaster.presentation.configuration;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConfigOptionalExtrasFragment_MembersInjector implements MembersInjector<ConfigOptionalExtrasFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider;

  public ConfigOptionalExtrasFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfigOptionalExtrasFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    return new ConfigOptionalExtrasFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfigOptionalExtrasFragment instance) {
    // Base-class field first, own field second. Repeating injection replaces both with whatever
    // the providers return then.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConfigOptionalExtrasFragment instance,
      ViewModelFactory<VehicleConfigurationViewModel> viewModelFactory) {
    // Plain field write with no null check. A null factory is stored as is, and the field must be
    // visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

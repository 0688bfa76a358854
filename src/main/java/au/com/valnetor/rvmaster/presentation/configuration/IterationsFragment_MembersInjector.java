/*
 * Fills the two injectable fields of an IterationsFragment. injectMembers passes the Android
 * injector to the base-fragment injector, then stores the ViewModelFactory for
 * VehicleConfigurationViewModel on the fragment. Each provider is held from construction and read
 * again at every injection.
 */
package au.com.valnetor.rvmaster.presentation.configuration;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class IterationsFragment_MembersInjector implements MembersInjector<IterationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider;

  public IterationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IterationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> viewModelFactoryProvider) {
    return new IterationsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IterationsFragment instance) {
    // The superclass field is set before the fragment's own. A repeated call overwrites both with
    // current provider output.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IterationsFragment instance,
      ViewModelFactory<VehicleConfigurationViewModel> viewModelFactory) {
    // Writes the field directly, so it must be visible to this package. Calling only this skips
    // the Android injector.
    instance.viewModelFactory = viewModelFactory;
  }
}

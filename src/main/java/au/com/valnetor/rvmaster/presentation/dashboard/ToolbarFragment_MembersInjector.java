/*
 * Sets the injected fields of a ToolbarFragment. injectMembers hands the Android injector to
 * DaggerFragment_MembersInjector and then stores the ToolbarViewModel factory through
 * injectViewModelFactory.
 */
package au.com.valnetor.rvmaster.presentation.dashboard;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ToolbarFragment_MembersInjector implements MembersInjector<ToolbarFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<ToolbarViewModel>> viewModelFactoryProvider;

  public ToolbarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ToolbarViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ToolbarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ToolbarViewModel>> viewModelFactoryProvider) {
    return new ToolbarFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ToolbarFragment instance) {
    // Base-class injection runs first. If either provider throws, viewModelFactory stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so ToolbarFragment.viewModelFactory must not be private. The
   * static form lets a caller supply a factory without providers.
   */
  public static void injectViewModelFactory(ToolbarFragment instance,
      ViewModelFactory<ToolbarViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

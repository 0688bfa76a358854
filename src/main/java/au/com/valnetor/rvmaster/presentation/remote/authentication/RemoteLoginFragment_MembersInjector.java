/*
 * Fills the two injectable fields of a RemoteLoginFragment. injectMembers first hands the Android
 * injector to the DaggerFragment helper, then writes the RemoteAuthenticationViewModel factory
 * directly into the fragment's field. Each call queries both providers once; the constructor and
 * create only store them.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RemoteLoginFragment_MembersInjector implements MembersInjector<RemoteLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider;

  public RemoteLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemoteLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider) {
    return new RemoteLoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The inherited field is written before the fragment's own field, and both values are resolved
   * eagerly with no lazy wrapper.
   */
  @Override
  public void injectMembers(RemoteLoginFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so the fragment's viewModelFactory must be visible from this package;
   * null is stored as is.
   */
  public static void injectViewModelFactory(RemoteLoginFragment instance,
      ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

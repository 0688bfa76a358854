/*
 * Completes a RemoteSignUpFragment by writing two dependencies into it. injectMembers resolves the
 * Android injector and hands it to the DaggerFragment helper, then resolves and assigns the
 * RemoteAuthenticationViewModel factory. The constructor and create only store the providers, so
 * one injector can be reused across fragment instances.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RemoteSignUpFragment_MembersInjector implements MembersInjector<RemoteSignUpFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider;

  public RemoteSignUpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemoteSignUpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider) {
    return new RemoteSignUpFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Order is supertype field first, then the fragment's own field, with each provider queried
   * exactly once per call.
   */
  @Override
  public void injectMembers(RemoteSignUpFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory must be visible from this package; no null check is
   * made and null is stored as is.
   */
  public static void injectViewModelFactory(RemoteSignUpFragment instance,
      ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

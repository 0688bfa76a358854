/*
 * Injects a RemoteSetupFragment's two fields after the fragment exists. injectMembers passes the
 * Android injector to the DaggerFragment helper and then stores the RemoteAuthenticationViewModel
 * factory in the fragment. The constructor and create only keep the providers, so nothing is
 * resolved until injection runs.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RemoteSetupFragment_MembersInjector implements MembersInjector<RemoteSetupFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider;

  public RemoteSetupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemoteSetupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider) {
    return new RemoteSetupFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Resolves each provider once per call, writing the supertype field before the fragment's own
   * field.
   */
  @Override
  public void injectMembers(RemoteSetupFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment into the fragment, so viewModelFactory must be accessible from this package;
   * no null check is made.
   */
  public static void injectViewModelFactory(RemoteSetupFragment instance,
      ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

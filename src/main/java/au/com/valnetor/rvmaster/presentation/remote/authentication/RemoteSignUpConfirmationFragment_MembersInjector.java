/*
 * Sets the two injectable fields of a RemoteSignUpConfirmationFragment. The Android injector goes
 * in first through the DaggerFragment helper, then the factory for RemoteAuthenticationViewModel
 * is written straight into the fragment. Both providers are stored untouched by the constructor
 * and create and queried once on each injectMembers call.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RemoteSignUpConfirmationFragment_MembersInjector implements MembersInjector<RemoteSignUpConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider;

  public RemoteSignUpConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemoteSignUpConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider) {
    return new RemoteSignUpConfirmationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The supertype field is filled before the fragment's own field, and repeated calls overwrite
   * both with fresh provider results.
   */
  @Override
  public void injectMembers(RemoteSignUpConfirmationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be visible within this package; a null
   * argument is stored unchanged.
   */
  public static void injectViewModelFactory(RemoteSignUpConfirmationFragment instance,
      ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

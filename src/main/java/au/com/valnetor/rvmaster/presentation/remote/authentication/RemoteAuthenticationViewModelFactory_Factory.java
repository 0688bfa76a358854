/*
 * Produces RemoteAuthenticationViewModelFactory objects that each wrap one
 * RemoteAuthenticationViewModel. get resolves the view model provider once per call and passes the
 * result to newInstance, which calls the wrapper's constructor. The constructor and create only
 * store the provider.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAuthenticationViewModelFactory_Factory implements Factory<RemoteAuthenticationViewModelFactory> {
  private final Provider<RemoteAuthenticationViewModel> viewModelProvider;

  public RemoteAuthenticationViewModelFactory_Factory(
      Provider<RemoteAuthenticationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RemoteAuthenticationViewModelFactory get() {
    // A new wrapper is built on every call, holding whatever view model the provider returns for
    // that call.
    return newInstance(viewModelProvider.get());
  }

  public static RemoteAuthenticationViewModelFactory_Factory create(
      Provider<RemoteAuthenticationViewModel> viewModelProvider) {
    return new RemoteAuthenticationViewModelFactory_Factory(viewModelProvider);
  }

  public static RemoteAuthenticationViewModelFactory newInstance(
      RemoteAuthenticationViewModel viewModel) {
    return new RemoteAuthenticationViewModelFactory(viewModel);
  }
}

/*
 * Builds a LockScreenViewModelFactory from a held provider of LockScreenViewModel. It passes the
 * provider itself rather than a resolved view model, so the view model is obtained later by that
 * factory and not when this class builds it.
 */
package au.com.valnetor.rvmaster.presentation.widget.lockscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockScreenViewModelFactory_Factory implements Factory<LockScreenViewModelFactory> {
  private final Provider<LockScreenViewModel> lockScreenViewModelProvider;

  public LockScreenViewModelFactory_Factory(Provider<LockScreenViewModel> lockScreenViewModelProvider) {
    this.lockScreenViewModelProvider = lockScreenViewModelProvider;
  }

  @Override
  public LockScreenViewModelFactory get() {
    // Hands over the provider unresolved, so no view model is created at this point.
    return newInstance(lockScreenViewModelProvider);
  }

  public static LockScreenViewModelFactory_Factory create(
      Provider<LockScreenViewModel> lockScreenViewModelProvider) {
    return new LockScreenViewModelFactory_Factory(lockScreenViewModelProvider);
  }

  public static LockScreenViewModelFactory newInstance(
      Provider<LockScreenViewModel> lockScreenViewModelProvider) {
    return new LockScreenViewModelFactory(lockScreenViewModelProvider);
  }
}

/*
 * Supplies RadioNavigationGroupWrapper objects, each built around the HomeActivity that the single
 * stored provider returns when get() runs.
 */
package au.com.valnetor.rvmaster.presentation.home.navigation;

import au.com.valnetor.rvmaster.presentation.home.HomeActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioNavigationGroupWrapper_Factory
    implements Factory<RadioNavigationGroupWrapper> {
  private final Provider<HomeActivity> activityProvider;

  public RadioNavigationGroupWrapper_Factory(Provider<HomeActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RadioNavigationGroupWrapper get() {
    // A fresh wrapper is constructed on every call, even if the provider hands back the same
    // activity as before.
    return newInstance(activityProvider.get());
  }

  public static RadioNavigationGroupWrapper_Factory create(Provider<HomeActivity> activityProvider) {
    return new RadioNavigationGroupWrapper_Factory(activityProvider);
  }

  public static RadioNavigationGroupWrapper newInstance(HomeActivity activity) {
    return new RadioNavigationGroupWrapper(activity);
  }
}

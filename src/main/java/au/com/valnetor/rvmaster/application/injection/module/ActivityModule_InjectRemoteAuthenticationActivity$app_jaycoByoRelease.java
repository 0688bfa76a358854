/*
 * Wires RemoteAuthenticationActivity into dagger.android: its subcomponent factory is added to the
 * class-keyed map of injector factories, and each injection runs inside a new @PerActivity
 * subcomponent.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease.RemoteAuthenticationActivitySubcomponent.class)
public abstract class ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease {
  private ActivityModule_InjectRemoteAuthenticationActivity$app_jaycoByoRelease() {}

  /**
   * Only the key ties this binding to RemoteAuthenticationActivity; a wrong ClassKey would leave
   * the activity without a matching injector at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(RemoteAuthenticationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemoteAuthenticationActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface RemoteAuthenticationActivitySubcomponent extends AndroidInjector<RemoteAuthenticationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteAuthenticationActivity> {}
  }
}

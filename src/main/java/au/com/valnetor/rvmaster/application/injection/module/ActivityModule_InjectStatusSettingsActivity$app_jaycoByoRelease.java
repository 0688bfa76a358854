/*
 * Registers StatusSettingsActivity the same way: its activity-scoped subcomponent factory goes
 * into the injector map under that class key. The subcomponent lists no modules of its own, so the
 * activity can receive only what the parent component already provides.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.settings.status.StatusSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectStatusSettingsActivity$app_jaycoByoRelease.StatusSettingsActivitySubcomponent.class)
public abstract class ActivityModule_InjectStatusSettingsActivity$app_jaycoByoRelease {
  /**
   * The private constructor keeps the class from being instantiated; it exists only to carry
   * annotations.
   */
  private ActivityModule_InjectStatusSettingsActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(StatusSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatusSettingsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface StatusSettingsActivitySubcomponent extends AndroidInjector<StatusSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatusSettingsActivity> {}
  }
}

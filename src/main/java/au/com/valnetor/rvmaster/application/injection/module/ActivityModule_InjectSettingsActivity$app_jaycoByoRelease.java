/*
 * Registers SettingsActivity with dagger.android: the nested subcomponent is attached to this
 * module, and its factory is bound into the injector map keyed by SettingsActivity.class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectSettingsActivity$app_jaycoByoRelease.SettingsActivitySubcomponent.class)
public abstract class ActivityModule_InjectSettingsActivity$app_jaycoByoRelease {
  /**
   * The private constructor keeps this binding-only module from being instantiated.
   */
  private ActivityModule_InjectSettingsActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}

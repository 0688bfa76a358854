/*
 * Contributes the UserPreferencesSettingsActivity entry to the dagger.android injector-factory
 * map, so that activity is injected through a @PerActivity subcomponent of its own.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease.UserPreferencesSettingsActivitySubcomponent.class)
public abstract class ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease {
  private ActivityModule_InjectUserPreferencesSettingsActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(UserPreferencesSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserPreferencesSettingsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface UserPreferencesSettingsActivitySubcomponent extends AndroidInjector<UserPreferencesSettingsActivity> {
    /**
     * The inherited create method receives the activity itself and binds it into the new
     * subcomponent. Objects built there can then depend on that exact
     * UserPreferencesSettingsActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserPreferencesSettingsActivity> {}
  }
}

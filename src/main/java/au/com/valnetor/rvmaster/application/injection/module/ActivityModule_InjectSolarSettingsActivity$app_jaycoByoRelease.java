/*
 * Lets dagger.android inject SolarSettingsActivity: the module declares a @PerActivity
 * subcomponent and maps SolarSettingsActivity.class to that subcomponent's factory.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease.SolarSettingsActivitySubcomponent.class)
public abstract class ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease {
  private ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SolarSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SolarSettingsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface SolarSettingsActivitySubcomponent extends AndroidInjector<SolarSettingsActivity> {
    /**
     * The injector calls create with the SolarSettingsActivity instance and then inject on the
     * subcomponent it gets back, so a new subcomponent is made for each activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SolarSettingsActivity> {}
  }
}

/*
 * Links SensorSettingsActivity to its own per-activity subcomponent by putting that subcomponent's
 * factory into the class-keyed injector-factory map.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.settings.sensor.SensorSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease.SensorSettingsActivitySubcomponent.class)
public abstract class ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease {
  private ActivityModule_InjectStatusSettingActivity$app_jaycoByoRelease() {}

  /**
   * The map key is SensorSettingsActivity.class. Each key may be bound only once across the whole
   * graph, so another module contributing the same class would fail the build with a duplicate-key
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(SensorSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SensorSettingsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface SensorSettingsActivitySubcomponent extends AndroidInjector<SensorSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SensorSettingsActivity> {}
  }
}

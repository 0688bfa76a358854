/*
 * Lets Dagger's Android injection find an injector for TemperatureSettingsActivity: the builder of
 * a per-activity subcomponent is bound into the class-keyed map of AndroidInjector factories, so a
 * lookup by that activity's class yields it.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import android.app.Activity;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.climate.temperaturesettings.TemperatureSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityModule_InjectTemperatureSettingsActivity$app_jaycoByoRelease
                .TemperatureSettingsActivitySubcomponent
                .class
)
public abstract class ActivityModule_InjectTemperatureSettingsActivity$app_jaycoByoRelease {
  /**
   * The private constructor keeps the class uninstantiable, since it only carries binding
   * declarations.
   */
  private ActivityModule_InjectTemperatureSettingsActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TemperatureSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TemperatureSettingsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface TemperatureSettingsActivitySubcomponent
      extends AndroidInjector<TemperatureSettingsActivity> {
    /**
     * The builder is empty, so Dagger supplies its implementation along with the seed-instance
     * handling inherited from AndroidInjector.Builder.
     */
    abstract class Builder extends AndroidInjector.Builder<TemperatureSettingsActivity> {}
  }
}

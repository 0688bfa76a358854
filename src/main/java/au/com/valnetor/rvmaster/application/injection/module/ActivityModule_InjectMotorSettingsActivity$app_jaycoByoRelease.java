/*
 * Makes MotorSettingsActivity injectable via dagger.android by declaring a @PerActivity
 * subcomponent and binding its factory into the class-keyed injector map.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease.MotorSettingsActivitySubcomponent.class)
public abstract class ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease {
  private ActivityModule_InjectMotorSettingsActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MotorSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MotorSettingsActivitySubcomponent.Factory builder);

  /**
   * Because it appears in the module's subcomponents list, this subcomponent is a child of any
   * component that installs the module and can reach that parent's bindings.
   */
  @PerActivity
  @Subcomponent
  public interface MotorSettingsActivitySubcomponent extends AndroidInjector<MotorSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MotorSettingsActivity> {}
  }
}

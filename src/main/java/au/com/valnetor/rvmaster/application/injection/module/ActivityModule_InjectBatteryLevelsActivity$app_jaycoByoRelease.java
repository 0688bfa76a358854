/*
 * Lets dagger.android inject BatteryLevelsActivity: the subcomponent factory is bound into the
 * activity injector map under BatteryLevelsActivity.class, and each injection creates a
 * subcomponent that carries the @PerActivity scope.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease.BatteryLevelsActivitySubcomponent.class)
public abstract class ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease {
  private ActivityModule_InjectBatteryLevelsActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BatteryLevelsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatteryLevelsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface BatteryLevelsActivitySubcomponent extends AndroidInjector<BatteryLevelsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BatteryLevelsActivity> {}
  }
}

/*
 * Lets VehicleConfigurationActivity be injected: its subcomponent factory is placed in the
 * injector-factory map under the activity's class, and the subcomponent does the field injection.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease.VehicleConfigurationActivitySubcomponent.class)
public abstract class ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease {
  private ActivityModule_InjectVehicleConfigurationActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(VehicleConfigurationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VehicleConfigurationActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface VehicleConfigurationActivitySubcomponent extends AndroidInjector<VehicleConfigurationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleConfigurationActivity> {}
  }
}

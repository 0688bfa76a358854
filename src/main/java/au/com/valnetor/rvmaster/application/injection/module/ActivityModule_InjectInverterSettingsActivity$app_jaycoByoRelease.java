/*
 * Enables dagger.android injection of InverterSettingsActivity: the module lists a @PerActivity
 * subcomponent, and the binding below maps InverterSettingsActivity.class to that subcomponent's
 * factory.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease.InverterSettingsActivitySubcomponent.class)
public abstract class ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease {
  private ActivityModule_InjectInverterSettingsActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(InverterSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InverterSettingsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface InverterSettingsActivitySubcomponent extends AndroidInjector<InverterSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InverterSettingsActivity> {}
  }
}

/*
 * Supplies dagger.android with a way to inject EnergySettingsActivity: a @PerActivity subcomponent
 * is declared here, and its factory is placed in the injector map under
 * EnergySettingsActivity.class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease.EnergySettingsActivitySubcomponent.class)
public abstract class ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease {
  private ActivityModule_InjectEnergySettingsActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EnergySettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnergySettingsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface EnergySettingsActivitySubcomponent extends AndroidInjector<EnergySettingsActivity> {
    /**
     * The factory's create receives the EnergySettingsActivity being injected and returns the
     * subcomponent whose inject method fills that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnergySettingsActivity> {}
  }
}

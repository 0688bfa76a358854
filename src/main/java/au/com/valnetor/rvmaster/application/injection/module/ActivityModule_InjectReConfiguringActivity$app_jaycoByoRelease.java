/*
 * Registers ReConfiguringActivity for dagger.android injection: the module names a @PerActivity
 * subcomponent and binds that subcomponent's factory into the injector map under
 * ReConfiguringActivity.class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfiguringActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease.ReConfiguringActivitySubcomponent.class)
public abstract class ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease {
  private ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ReConfiguringActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReConfiguringActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface ReConfiguringActivitySubcomponent extends AndroidInjector<ReConfiguringActivity> {
    /**
     * Given a ReConfiguringActivity, create returns the subcomponent; calling inject on it then
     * populates the activity's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReConfiguringActivity> {}
  }
}

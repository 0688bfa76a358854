/*
 * Makes UpdateAppActivity injectable by contributing its subcomponent factory to the class-keyed
 * map that the dispatching injector consults.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.update.UpdateAppActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease.UpdateAppActivitySubcomponent.class)
public abstract class ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease {
  private ActivityModule_InjectUpdateAppActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateAppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateAppActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface UpdateAppActivitySubcomponent extends AndroidInjector<UpdateAppActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateAppActivity> {}
  }
}

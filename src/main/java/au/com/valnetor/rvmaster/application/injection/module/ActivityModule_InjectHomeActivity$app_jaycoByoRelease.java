/*
 * Registers HomeActivity with dagger.android. The binding puts the subcomponent's factory into the
 * injector map under HomeActivity's class key, which lets a dispatching injector find it when the
 * activity is injected. The subcomponent is activity-scoped and takes its bindings from
 * HomeModule.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.home.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectHomeActivity$app_jaycoByoRelease.HomeActivitySubcomponent.class)
public abstract class ActivityModule_InjectHomeActivity$app_jaycoByoRelease {
  private ActivityModule_InjectHomeActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = HomeModule.class)
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}

/*
 * Makes RvNodeSelectionActivity injectable with dagger.android by binding a @PerActivity
 * subcomponent's factory into the injector map under RvNodeSelectionActivity.class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease.RvNodeSelectionActivitySubcomponent.class)
public abstract class ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease {
  private ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RvNodeSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RvNodeSelectionActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface RvNodeSelectionActivitySubcomponent extends AndroidInjector<RvNodeSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RvNodeSelectionActivity> {}
  }
}

/*
 * Registers DimScreenActivity with dagger.android by adding its subcomponent factory to the
 * class-keyed injector map; injecting one DimScreenActivity creates one @PerActivity subcomponent.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease.DimScreenActivitySubcomponent.class)
public abstract class ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease {
  private ActivityModule_InjectDimScreenActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DimScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DimScreenActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface DimScreenActivitySubcomponent extends AndroidInjector<DimScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DimScreenActivity> {}
  }
}

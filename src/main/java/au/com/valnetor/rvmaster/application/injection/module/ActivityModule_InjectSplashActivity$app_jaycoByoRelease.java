/*
 * Registers SplashActivity with dagger.android. The map binding below stores the factory of a
 * per-activity subcomponent under the SplashActivity class key. When the activity asks to be
 * injected, the dispatching injector looks up that key and builds the subcomponent to fill the
 * activity's fields.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_InjectSplashActivity$app_jaycoByoRelease.SplashActivitySubcomponent.class)
public abstract class ActivityModule_InjectSplashActivity$app_jaycoByoRelease {
  private ActivityModule_InjectSplashActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}

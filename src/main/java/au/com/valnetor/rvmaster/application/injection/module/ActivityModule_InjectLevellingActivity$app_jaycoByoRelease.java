/*
 * Registers LevellingActivity with dagger.android: its subcomponent factory is bound under
 * LevellingActivity.class, and each injection builds a subcomponent scoped @PerActivity.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.levelling.LevellingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectLevellingActivity$app_jaycoByoRelease.LevellingActivitySubcomponent.class)
public abstract class ActivityModule_InjectLevellingActivity$app_jaycoByoRelease {
  /**
   * Private so the module is never instantiated; it holds only abstract declarations.
   */
  private ActivityModule_InjectLevellingActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LevellingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LevellingActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface LevellingActivitySubcomponent extends AndroidInjector<LevellingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LevellingActivity> {}
  }
}

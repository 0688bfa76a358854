/*
 * Registers WinegardSettingsActivity with the dispatching injector by keying its per-activity
 * subcomponent factory on the activity class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease.WinegardSettingsActivitySubcomponent.class)
public abstract class ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease {
  private ActivityModule_InjectWinegardSettingsActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WinegardSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WinegardSettingsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface WinegardSettingsActivitySubcomponent extends AndroidInjector<WinegardSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WinegardSettingsActivity> {}
  }
}

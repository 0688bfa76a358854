/*
 * Wires AboutActivity into dagger.android injection: the binding below adds the nested
 * subcomponent's factory to a map keyed by AboutActivity.class, and that subcomponent, scoped
 * @PerActivity, injects each AboutActivity.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.about.AboutActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectAboutActivity$app_jaycoByoRelease.AboutActivitySubcomponent.class)
public abstract class ActivityModule_InjectAboutActivity$app_jaycoByoRelease {
  private ActivityModule_InjectAboutActivity$app_jaycoByoRelease() {}

  /**
   * The map may hold only one entry per ClassKey, so binding AboutActivity.class a second time
   * makes the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }
}

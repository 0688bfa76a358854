/*
 * Hooks DiagnosticsActivity into dagger.android: the subcomponent declared below is listed on the
 * module, and its factory is bound into the injector map under DiagnosticsActivity.class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease.DiagnosticsActivitySubcomponent.class)
public abstract class ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease {
  private ActivityModule_InjectDiagnosticsActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DiagnosticsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiagnosticsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface DiagnosticsActivitySubcomponent extends AndroidInjector<DiagnosticsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiagnosticsActivity> {}
  }
}

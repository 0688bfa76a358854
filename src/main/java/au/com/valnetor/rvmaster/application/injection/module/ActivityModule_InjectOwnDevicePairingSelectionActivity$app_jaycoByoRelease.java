/*
 * Lets dagger.android inject OwnDevicePairingSelectionActivity: a subcomponent scoped @PerActivity
 * is declared, and its factory goes into the shared injector map keyed by
 * OwnDevicePairingSelectionActivity.class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease.OwnDevicePairingSelectionActivitySubcomponent.class)
public abstract class ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease {
  private ActivityModule_InjectOwnDevicePairingSelectionActivity$app_jaycoByoRelease() {}

  /**
   * The key must match the activity's class exactly, since the lookup uses the instance's runtime
   * class; a subclass would need an entry of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(OwnDevicePairingSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OwnDevicePairingSelectionActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface OwnDevicePairingSelectionActivitySubcomponent extends AndroidInjector<OwnDevicePairingSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OwnDevicePairingSelectionActivity> {}
  }
}

/*
 * Makes BluetoothUnpairActivity injectable through dagger.android: its @PerActivity subcomponent's
 * factory is stored, via @IntoMap, under the key BluetoothUnpairActivity.class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease.BluetoothUnpairActivitySubcomponent.class)
public abstract class ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease {
  /**
   * The private constructor blocks instances, because the module only carries an abstract binding
   * and a subcomponent declaration.
   */
  private ActivityModule_InjectBluetoothUnpairActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BluetoothUnpairActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BluetoothUnpairActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface BluetoothUnpairActivitySubcomponent extends AndroidInjector<BluetoothUnpairActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BluetoothUnpairActivity> {}
  }
}

/*
 * Registers BluetoothPairActivity for dagger.android injection by binding its subcomponent factory
 * into a class-keyed map of injector factories, with the subcomponent scoped @PerActivity.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerActivity;
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease.BluetoothPairActivitySubcomponent.class)
public abstract class ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease {
  private ActivityModule_InjectBluetoothPairActivity$app_jaycoByoRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BluetoothPairActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BluetoothPairActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface BluetoothPairActivitySubcomponent extends AndroidInjector<BluetoothPairActivity> {
    /**
     * The injector finds this factory by the activity's class, calls create with the
     * BluetoothPairActivity instance, then calls inject on the subcomponent it gets back.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BluetoothPairActivity> {}
  }
}

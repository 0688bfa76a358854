/*
 * Lets SensorFragment be field-injected by binding its subcomponent factory into the injector map
 * under the SensorFragment class key.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.sensors.SensorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeSensorFragment.SensorFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSensorFragment {
  private FragmentModule_ContributeSensorFragment() {}

  /**
   * The factory is bound, not instantiated, here; a new subcomponent is created only when a
   * SensorFragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SensorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SensorFragmentSubcomponent.Factory factory);

  @PerFragment
  @Subcomponent
  public interface SensorFragmentSubcomponent extends AndroidInjector<SensorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SensorFragment> {}
  }
}

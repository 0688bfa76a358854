/*
 * Lets MotorSettingsFragment be field-injected. The module declares a per-fragment subcomponent
 * and binds the subcomponent's factory into the injector map, keyed by the MotorSettingsFragment
 * class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentModule_ContributeMotorSettingsFragment.MotorSettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMotorSettingsFragment {
  private FragmentModule_ContributeMotorSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MotorSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MotorSettingsFragmentSubcomponent.Factory factory);

  /**
   * Scoped with PerFragment, so a binding with that scope is created once per subcomponent, which
   * is once per injected MotorSettingsFragment, and is shared only inside that injection.
   */
  @PerFragment
  @Subcomponent
  public interface MotorSettingsFragmentSubcomponent extends AndroidInjector<MotorSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MotorSettingsFragment> {}
  }
}

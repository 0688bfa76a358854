/*
 * Lets MotorsFragment be field-injected by declaring its subcomponent and binding that
 * subcomponent's factory into the injector map under the MotorsFragment class key.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.motors.MotorsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeMotorsFragment.MotorsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMotorsFragment {
  /**
   * Private constructor: the module is only read for its bindings and is never instantiated.
   */
  private FragmentModule_ContributeMotorsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MotorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MotorsFragmentSubcomponent.Factory factory);

  @PerFragment
  @Subcomponent
  public interface MotorsFragmentSubcomponent extends AndroidInjector<MotorsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MotorsFragment> {}
  }
}

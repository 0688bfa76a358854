/*
 * Lets VehicleConfigurationFragment be field-injected by declaring its subcomponent and binding
 * that subcomponent's factory into the injector map under the VehicleConfigurationFragment class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentModule_ContributeVehicleConfigurationFragment.VehicleConfigurationFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVehicleConfigurationFragment {
  private FragmentModule_ContributeVehicleConfigurationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VehicleConfigurationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleConfigurationFragmentSubcomponent.Factory factory);

  /**
   * Unscoped subcomponent: Dagger allows no scoped bindings in it, so each dependency it supplies
   * is created anew for each request.
   */
  @Subcomponent
  public interface VehicleConfigurationFragmentSubcomponent
      extends AndroidInjector<VehicleConfigurationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleConfigurationFragment> {}
  }
}

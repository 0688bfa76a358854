/*
 * Lets VehicleConfigurationConfirmationFragment be field-injected. The module declares its
 * subcomponent and binds the subcomponent's factory into the fragment-injector map, keyed by the
 * VehicleConfigurationConfirmationFragment class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentModule_ContributeVehicleConfigurationConfirmationFragment.VehicleConfigurationConfirmationFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeVehicleConfigurationConfirmationFragment {
  private FragmentModule_ContributeVehicleConfigurationConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VehicleConfigurationConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleConfigurationConfirmationFragmentSubcomponent.Factory factory);

  /**
   * This subcomponent carries no scope annotation, so it can hold no scoped bindings, and each
   * request made through it yields a new object.
   */
  @Subcomponent
  public interface VehicleConfigurationConfirmationFragmentSubcomponent
      extends AndroidInjector<VehicleConfigurationConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<VehicleConfigurationConfirmationFragment> {}
  }
}

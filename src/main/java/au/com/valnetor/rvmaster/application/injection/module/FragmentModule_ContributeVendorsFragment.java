/*
 * Lets VendorsFragment be field-injected. The module declares a PerFragment subcomponent and binds
 * its factory into the fragment-injector map under the VendorsFragment class key.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VendorsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeVendorsFragment.VendorsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeVendorsFragment {
  private FragmentModule_ContributeVendorsFragment() {}

  /**
   * Map entry for the dispatcher. A fragment whose runtime class is not VendorsFragment itself
   * will not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(VendorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VendorsFragmentSubcomponent.Factory factory);

  @PerFragment
  @Subcomponent
  public interface VendorsFragmentSubcomponent extends AndroidInjector<VendorsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VendorsFragment> {}
  }
}

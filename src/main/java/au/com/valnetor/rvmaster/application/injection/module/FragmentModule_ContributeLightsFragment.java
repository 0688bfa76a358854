/*
 * Lets LightsFragment be field-injected through dagger-android by binding its subcomponent factory
 * into the fragment-injector map under the LightsFragment class key.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeLightsFragment.LightsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeLightsFragment {
  private FragmentModule_ContributeLightsFragment() {}

  /**
   * Adds the factory as a map entry. The lookup uses the fragment's exact runtime class, so a
   * subclass of LightsFragment finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(LightsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LightsFragmentSubcomponent.Factory factory);

  @PerFragment
  @Subcomponent
  public interface LightsFragmentSubcomponent extends AndroidInjector<LightsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LightsFragment> {}
  }
}

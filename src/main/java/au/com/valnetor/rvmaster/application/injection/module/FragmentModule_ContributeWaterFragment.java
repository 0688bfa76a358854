/*
 * Lets WaterFragment be field-injected by binding its subcomponent factory into the injector map
 * under the WaterFragment class key.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.water.WaterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeWaterFragment {
  private FragmentModule_ContributeWaterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WaterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WaterFragmentSubcomponent.Factory factory);

  @PerFragment
  @Subcomponent
  public interface WaterFragmentSubcomponent extends AndroidInjector<WaterFragment> {
    /**
     * The factory's create call takes the WaterFragment being injected and binds it into the new
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WaterFragment> {}
  }
}

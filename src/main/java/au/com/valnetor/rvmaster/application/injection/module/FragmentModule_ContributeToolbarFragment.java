/*
 * Lets ToolbarFragment be field-injected. The module declares a PerFragment subcomponent and
 * registers that subcomponent's factory under the ToolbarFragment class key.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeToolbarFragment.ToolbarFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeToolbarFragment {
  private FragmentModule_ContributeToolbarFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ToolbarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ToolbarFragmentSubcomponent.Factory factory);

  /**
   * Scoped per fragment: objects with the PerFragment scope live as long as this subcomponent,
   * which serves one ToolbarFragment injection.
   */
  @PerFragment
  @Subcomponent
  public interface ToolbarFragmentSubcomponent extends AndroidInjector<ToolbarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ToolbarFragment> {}
  }
}

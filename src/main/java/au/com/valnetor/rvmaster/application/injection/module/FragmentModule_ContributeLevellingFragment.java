/*
 * Lets a LevellingFragment be field-injected through dagger-android. The module declares a
 * per-fragment subcomponent and puts that subcomponent's factory into a map keyed by the
 * LevellingFragment class, and the injector takes the matching factory from that map for each
 * fragment it injects.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.levelling.LevellingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeLevellingFragment.LevellingFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeLevellingFragment {
  /**
   * Private, so the module is never instantiated; it carries only abstract bindings and
   * annotations.
   */
  private FragmentModule_ContributeLevellingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LevellingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LevellingFragmentSubcomponent.Factory factory);

  @PerFragment
  @Subcomponent
  public interface LevellingFragmentSubcomponent extends AndroidInjector<LevellingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LevellingFragment> {}
  }
}

/*
 * Lets RemoteLoginFragment be field-injected. The module declares its PerFragment subcomponent and
 * binds the subcomponent's factory into the fragment-injector map, keyed by the
 * RemoteLoginFragment class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentModule_ContributeRemoteLoginFragment.RemoteLoginFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRemoteLoginFragment {
  private FragmentModule_ContributeRemoteLoginFragment() {}

  /**
   * Only one module in the graph may add this class key. A second entry for RemoteLoginFragment in
   * the same map fails the build with a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(RemoteLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemoteLoginFragmentSubcomponent.Factory factory);

  @PerFragment
  @Subcomponent
  public interface RemoteLoginFragmentSubcomponent extends AndroidInjector<RemoteLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteLoginFragment> {}
  }
}

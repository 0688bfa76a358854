/*
 * Lets RemoteSetupFragment be field-injected by registering its subcomponent factory in the
 * fragment-injector map, keyed by the RemoteSetupFragment class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSetupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentModule_ContributeRemoteSetupFragment.RemoteSetupFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRemoteSetupFragment {
  private FragmentModule_ContributeRemoteSetupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RemoteSetupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemoteSetupFragmentSubcomponent.Factory factory);

  @PerFragment
  @Subcomponent
  public interface RemoteSetupFragmentSubcomponent extends AndroidInjector<RemoteSetupFragment> {
    /**
     * The factory receives the fragment instance and binds it into the new subcomponent, where the
     * instance can itself be requested as a dependency.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteSetupFragment> {}
  }
}

/*
 * Lets RemoteLogoutFragment be field-injected. The module declares a subcomponent for it and binds
 * that subcomponent's factory into the injector map under the RemoteLogoutFragment class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLogoutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRemoteLogoutFragment {
  private FragmentModule_ContributeRemoteLogoutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RemoteLogoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemoteLogoutFragmentSubcomponent.Factory factory);

  /**
   * Each injection builds a fresh subcomponent, so PerFragment-scoped objects are not shared
   * between two RemoteLogoutFragment instances.
   */
  @PerFragment
  @Subcomponent
  public interface RemoteLogoutFragmentSubcomponent extends AndroidInjector<RemoteLogoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteLogoutFragment> {}
  }
}

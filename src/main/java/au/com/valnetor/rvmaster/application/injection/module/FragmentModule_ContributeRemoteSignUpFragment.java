/*
 * Lets RemoteSignUpFragment be field-injected. The module declares its subcomponent and binds the
 * subcomponent's factory into the fragment-injector map under the RemoteSignUpFragment class key.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentModule_ContributeRemoteSignUpFragment.RemoteSignUpFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRemoteSignUpFragment {
  /**
   * Private, so the module is never instantiated; it only carries bindings.
   */
  private FragmentModule_ContributeRemoteSignUpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RemoteSignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemoteSignUpFragmentSubcomponent.Factory factory);

  @PerFragment
  @Subcomponent
  public interface RemoteSignUpFragmentSubcomponent extends AndroidInjector<RemoteSignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteSignUpFragment> {}
  }
}

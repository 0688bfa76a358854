/*
 * Lets RemoteSignUpConfirmationFragment be field-injected. The module declares a PerFragment
 * subcomponent for it and binds the subcomponent's factory into the injector map, keyed by the
 * RemoteSignUpConfirmationFragment class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentModule_ContributeRemoteSignUpConfirmationFragment.RemoteSignUpConfirmationFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRemoteSignUpConfirmationFragment {
  private FragmentModule_ContributeRemoteSignUpConfirmationFragment() {}

  /**
   * Exposes the factory under the wildcard type the map needs. The key must be the fragment's
   * exact runtime class, or injection finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(RemoteSignUpConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemoteSignUpConfirmationFragmentSubcomponent.Factory factory);

  @PerFragment
  @Subcomponent
  public interface RemoteSignUpConfirmationFragmentSubcomponent
      extends AndroidInjector<RemoteSignUpConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteSignUpConfirmationFragment> {}
  }
}

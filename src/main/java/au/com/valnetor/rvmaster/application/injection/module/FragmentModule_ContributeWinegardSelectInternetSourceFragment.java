/*
 * Lets WinegardSelectInternetSourceFragment be field-injected. The module declares a PerFragment
 * subcomponent for it and binds the subcomponent's factory into the fragment-injector map, keyed
 * by the WinegardSelectInternetSourceFragment class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSelectInternetSourceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentModule_ContributeWinegardSelectInternetSourceFragment.WinegardSelectInternetSourceFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeWinegardSelectInternetSourceFragment {
  private FragmentModule_ContributeWinegardSelectInternetSourceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WinegardSelectInternetSourceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WinegardSelectInternetSourceFragmentSubcomponent.Factory factory);

  /**
   * Because of the PerFragment scope, scoped objects are built once per injected fragment and not
   * reused by a later instance of this fragment.
   */
  @PerFragment
  @Subcomponent
  public interface WinegardSelectInternetSourceFragmentSubcomponent
      extends AndroidInjector<WinegardSelectInternetSourceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WinegardSelectInternetSourceFragment> {}
  }
}

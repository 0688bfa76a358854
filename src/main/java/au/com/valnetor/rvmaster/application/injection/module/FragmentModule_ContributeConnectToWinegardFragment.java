/*
 * Registers injection for `ConnectToWinegardFragment` through a `@PerFragment` subcomponent. Its
 * factory is stored in a multibound map keyed by the fragment class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.ConnectToWinegardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeConnectToWinegardFragment.ConnectToWinegardFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeConnectToWinegardFragment {

    private FragmentModule_ContributeConnectToWinegardFragment() {}

    @PerFragment
    @Subcomponent
    public interface ConnectToWinegardFragmentSubcomponent extends AndroidInjector<ConnectToWinegardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectToWinegardFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(ConnectToWinegardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectToWinegardFragmentSubcomponent.Factory builder);
}

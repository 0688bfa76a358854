/*
 * Registers DoorsAndVentsFragment with dagger.android. The fragment-scoped subcomponent has no
 * modules of its own, and its factory is bound into the injector map under the fragment's class
 * key, so a dispatching injector can build it when the fragment is injected.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.doorsandvents.DoorsAndVentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeDoorsAndVentsFragment.DoorsAndVentsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDoorsAndVentsFragment {

    private FragmentModule_ContributeDoorsAndVentsFragment() {}

    @PerFragment
    @Subcomponent
    public interface DoorsAndVentsFragmentSubcomponent extends AndroidInjector<DoorsAndVentsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DoorsAndVentsFragment> { }
    }

    /**
     * The class literal is the map key, and Dagger rejects a second factory bound under the same
     * key in one component as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(DoorsAndVentsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DoorsAndVentsFragmentSubcomponent.Factory builder);
}

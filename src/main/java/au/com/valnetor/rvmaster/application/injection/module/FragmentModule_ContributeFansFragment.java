/*
 * Registers `FansFragment` for member injection by mapping its class to the factory of a
 * `@PerFragment` subcomponent.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.fans.FansFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeFansFragment.FansFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeFansFragment {

    private FragmentModule_ContributeFansFragment() {}

    @PerFragment
    @Subcomponent
    public interface FansFragmentSubcomponent extends AndroidInjector<FansFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FansFragment> { }
    }

    /**
     * The entry is selected by the fragment's exact class; a missing or different key means no
     * injector is found.
     */
    @Binds
    @IntoMap
    @ClassKey(FansFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FansFragmentSubcomponent.Factory builder);
}

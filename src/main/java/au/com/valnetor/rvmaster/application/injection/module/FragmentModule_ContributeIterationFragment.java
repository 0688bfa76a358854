/*
 * Registers member injection for `IterationsFragment` by mapping that class to the factory of a
 * `@PerFragment` subcomponent.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.configuration.IterationsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeIterationFragment.IterationsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeIterationFragment {

    private FragmentModule_ContributeIterationFragment() {}

    /**
     * The subcomponent is typed on `IterationsFragment`, and its factory must receive an instance
     * of that class.
     */
    @PerFragment
    @Subcomponent
    public interface IterationsFragmentSubcomponent extends AndroidInjector<IterationsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IterationsFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(IterationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IterationsFragmentSubcomponent.Factory builder);
}

/*
 * Lets `ClimateFragment` receive member injection. The factory of a `@PerFragment` subcomponent is
 * entered into the class-keyed injector map, so lookup by the fragment's runtime class finds it.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.climate.ClimateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeClimateFragment {

    private FragmentModule_ContributeClimateFragment() {}

    @PerFragment
    @Subcomponent
    public interface ClimateFragmentSubcomponent extends AndroidInjector<ClimateFragment> {
        /**
         * The factory takes the `ClimateFragment` being injected and returns the subcomponent that
         * injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClimateFragment> { }
    }

    /**
     * The key is the concrete fragment class, so a subclass of `ClimateFragment` would need its
     * own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ClimateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClimateFragmentSubcomponent.Factory builder);
}

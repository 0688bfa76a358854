/*
 * Lets `GoPowerFragment` be member-injected. Its `@PerFragment` subcomponent factory is placed in
 * the class-keyed injector map.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.energy.gopower.GoPowerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeGoPowerFragment.GoPowerFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGoPowerFragment {

    private FragmentModule_ContributeGoPowerFragment() {}

    @PerFragment
    @Subcomponent
    public interface GoPowerFragmentSubcomponent extends AndroidInjector<GoPowerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GoPowerFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(GoPowerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoPowerFragmentSubcomponent.Factory builder);
}

/*
 * Contributes the injector factory that lets `EnergyFragment` be member-injected through its own
 * `@PerFragment` subcomponent, found by class key.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.energy.EnergyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeEnergyFragment {

    private FragmentModule_ContributeEnergyFragment() {}

    /**
     * The subcomponent extends `AndroidInjector`, so its single job is injecting the
     * `EnergyFragment` passed to its factory.
     */
    @PerFragment
    @Subcomponent
    public interface EnergyFragmentSubcomponent extends AndroidInjector<EnergyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EnergyFragment> { }
    }

    /**
     * Binds the nested Factory into the map under `EnergyFragment.class` for lookup at injection
     * time.
     */
    @Binds
    @IntoMap
    @ClassKey(EnergyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EnergyFragmentSubcomponent.Factory builder);
}

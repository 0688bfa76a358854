/*
 * Contributes a class-keyed injector factory so `InverterFragment` is injected through its own
 * `@PerFragment` subcomponent.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.energy.inverter.InverterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeInverterFragment.InverterFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeInverterFragment {

    private FragmentModule_ContributeInverterFragment() {}

    @PerFragment
    @Subcomponent
    public interface InverterFragmentSubcomponent extends AndroidInjector<InverterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InverterFragment> { }
    }

    /**
     * Keyed by `InverterFragment.class`. The key has to be unique among all entries contributed to
     * the same map.
     */
    @Binds
    @IntoMap
    @ClassKey(InverterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InverterFragmentSubcomponent.Factory builder);
}

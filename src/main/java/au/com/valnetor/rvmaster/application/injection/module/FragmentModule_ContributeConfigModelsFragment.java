/*
 * Contributes a class-keyed `AndroidInjector` factory so `ConfigModelsFragment` can be
 * member-injected through a subcomponent of its own.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.presentation.configuration.ConfigModelsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeConfigModelsFragment {

    private FragmentModule_ContributeConfigModelsFragment() {}

    /**
     * This subcomponent carries no scope annotation, so it cannot own scoped bindings. Everything
     * it creates is unscoped and made fresh on each request.
     */
    @Subcomponent
    public interface ConfigModelsFragmentSubcomponent extends AndroidInjector<ConfigModelsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfigModelsFragment> { }
    }

    /**
     * Adds the factory to the injector map under `ConfigModelsFragment.class`; that key must be
     * unique in the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfigModelsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfigModelsFragmentSubcomponent.Factory builder);
}

/*
 * Wires `ConfigOptionalExtrasFragment` into class-keyed injection. Its subcomponent factory is
 * placed in the map that is consulted when the fragment is injected.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.presentation.configuration.ConfigOptionalExtrasFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeConfigOptionalExtrasFragment {

    private FragmentModule_ContributeConfigOptionalExtrasFragment() {}

    /**
     * Declared without a scope annotation. Dagger therefore rejects any scoped binding installed
     * here, and instances are not retained per fragment.
     */
    @Subcomponent
    public interface ConfigOptionalExtrasFragmentSubcomponent extends AndroidInjector<ConfigOptionalExtrasFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfigOptionalExtrasFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(ConfigOptionalExtrasFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfigOptionalExtrasFragmentSubcomponent.Factory builder);
}

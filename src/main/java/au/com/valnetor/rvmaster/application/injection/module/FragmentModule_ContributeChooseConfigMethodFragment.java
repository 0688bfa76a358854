/*
 * Registers an `AndroidInjector` factory for `ConfigurationChooseMethodFragment`. Member injection
 * of that fragment then runs through its own `@PerFragment` subcomponent, found by the fragment's
 * class in a multibound map.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigurationChooseMethodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeChooseConfigMethodFragment.ConfigurationChooseMethodFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeChooseConfigMethodFragment {

    /**
     * Private constructor: the class is only read as an abstract module declaration and is never
     * instantiated.
     */
    private FragmentModule_ContributeChooseConfigMethodFragment() {}

    @PerFragment
    @Subcomponent
    public interface ConfigurationChooseMethodFragmentSubcomponent extends AndroidInjector<ConfigurationChooseMethodFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfigurationChooseMethodFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(ConfigurationChooseMethodFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfigurationChooseMethodFragmentSubcomponent.Factory builder);
}

/*
 * Makes `DashboardFragment` injectable: its `@PerFragment` subcomponent factory is contributed to
 * the class-keyed injector map used during member injection.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDashboardFragment {

    private FragmentModule_ContributeDashboardFragment() {}

    @PerFragment
    @Subcomponent
    public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DashboardFragment> { }
    }

    /**
     * The map entry is keyed by `DashboardFragment.class`. Registering the same class twice would
     * fail when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(DashboardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardFragmentSubcomponent.Factory builder);
}

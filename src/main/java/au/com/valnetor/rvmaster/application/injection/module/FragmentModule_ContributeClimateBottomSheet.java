/*
 * Makes `ClimateBottomSheet` injectable by adding a map entry from its class to the factory of a
 * dedicated subcomponent scoped with `@PerFragment`.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.application.annotation.PerFragment;
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent.class
)
public abstract class FragmentModule_ContributeClimateBottomSheet {

    private FragmentModule_ContributeClimateBottomSheet() {}

    @PerFragment
    @Subcomponent
    public interface ClimateBottomSheetSubcomponent extends AndroidInjector<ClimateBottomSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClimateBottomSheet> { }
    }

    /**
     * Dagger supplies the Factory argument from the nested interface. The method only exposes it
     * under the `ClimateBottomSheet` key.
     */
    @Binds
    @IntoMap
    @ClassKey(ClimateBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClimateBottomSheetSubcomponent.Factory builder);
}

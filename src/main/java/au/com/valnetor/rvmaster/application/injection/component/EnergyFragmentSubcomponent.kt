/*
 * Dagger subcomponent whose inject call fills an EnergyFragment's dependencies, created per
 * instance by its builder and scoped with the fragment-level annotation.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.energy.EnergyFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerFragment
@Subcomponent
interface EnergyFragmentSubcomponent : AndroidInjector<EnergyFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EnergyFragment>()

}

/*
 * Dagger subcomponent whose inject call fills a ClimateFragment's dependencies, created per
 * instance by its builder and scoped with the fragment-level annotation.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.climate.ClimateFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerFragment
@Subcomponent
interface ClimateFragmentSubcomponent : AndroidInjector<ClimateFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ClimateFragment>()

}

/*
 * Dagger subcomponent whose inject call fills a LightsFragment's dependencies, created per
 * instance by its builder and scoped with the fragment-level annotation.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerFragment
@Subcomponent
interface LightsFragmentSubcomponent : AndroidInjector<LightsFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LightsFragment>()

}

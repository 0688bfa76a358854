/*
 * Dagger subcomponent whose inject call fills a WaterFragment's dependencies, created per instance
 * by its builder and scoped with the fragment-level annotation.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.water.WaterFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerFragment
@Subcomponent
interface WaterFragmentSubcomponent: AndroidInjector<WaterFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WaterFragment>()

}

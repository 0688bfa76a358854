/*
 * Dagger subcomponent whose inject call fills a MotorsFragment's dependencies, created per
 * instance by its builder and scoped with the fragment-level annotation.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.motors.MotorsFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerFragment
@Subcomponent
interface MotorsFragmentSubcomponent : AndroidInjector<MotorsFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MotorsFragment>()

}

/*
 * Dagger subcomponent whose inject call fills a VehicleConfigurationFragment's dependencies; it
 * uses the activity-level scope annotation rather than the fragment-level one.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent
interface VehicleConfigurationFragmentSubcomponent : AndroidInjector<VehicleConfigurationFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VehicleConfigurationFragment>()

}

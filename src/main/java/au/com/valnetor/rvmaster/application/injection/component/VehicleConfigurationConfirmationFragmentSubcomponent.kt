/*
 * Dagger subcomponent whose inject call fills a VehicleConfigurationConfirmationFragment's
 * dependencies; it uses the activity-level scope annotation rather than the fragment-level one,
 * like the other configuration screens.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationConfirmationFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent
interface VehicleConfigurationConfirmationFragmentSubcomponent : AndroidInjector<VehicleConfigurationConfirmationFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VehicleConfigurationConfirmationFragment>()

}

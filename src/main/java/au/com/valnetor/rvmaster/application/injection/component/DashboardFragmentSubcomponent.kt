/*
 * Dagger subcomponent whose inject call fills a DashboardFragment's dependencies, created per
 * instance by its builder and scoped with the fragment-level annotation.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerFragment
@Subcomponent
interface DashboardFragmentSubcomponent : AndroidInjector<DashboardFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DashboardFragment>()

}

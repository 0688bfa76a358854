/*
 * Dagger subcomponent whose inject call fills a ToolbarFragment's dependencies, scoped with the
 * fragment-level annotation.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.application.injection.module.ToolbarModule
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerFragment
@Subcomponent(
        modules = [
            ToolbarModule::class
        ]
)
interface ToolbarFragmentSubcomponent : AndroidInjector<ToolbarFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ToolbarFragment>()

}

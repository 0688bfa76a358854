/*
 * Dagger subcomponent whose inject call fills a ConfigModelsFragment's dependencies; it uses the
 * activity-level scope annotation, not the fragment-level one.
 */
package au.com.valnetor.rvmaster.application.injection.component

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.presentation.configuration.ConfigModelsFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent
interface ConfigModelsFragmentSubcomponent : AndroidInjector<ConfigModelsFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ConfigModelsFragment>()

}

/*
 * Adds StraightThroughRule to the Dagger multibound
 * Set<SupportedFeaturesProductRevisionMapper.Rule>, so StraightThroughRule must be injectable or
 * provided elsewhere in the graph.
 */
package au.com.valnetor.rvmaster.application.module.injection

import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesProductRevisionMapper
import au.com.valnetor.rvmaster.domain.deviceinformation.productrevision.StraightThroughRule

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface ProductRevisionModule {

    @Binds
    @IntoSet
    fun provideStraightThroughRule(rule: StraightThroughRule): SupportedFeaturesProductRevisionMapper.Rule
}

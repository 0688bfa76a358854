/*
 * A mapper rule that ignores the product revision and hands back the very instance it was given,
 * leaving every supported feature as it was.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation.productrevision

import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesProductRevisionMapper
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import javax.inject.Inject

class StraightThroughRule @Inject constructor() : SupportedFeaturesProductRevisionMapper.Rule {
    override fun map(
        productRevision: String,
        supportedFeatures: BleProtocolSupportedFeatures
    ): BleProtocolSupportedFeatures {
        return supportedFeatures
    }
}

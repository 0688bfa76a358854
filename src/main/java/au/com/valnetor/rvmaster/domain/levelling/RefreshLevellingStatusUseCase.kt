/*
 * Asks the transport layer for fresh levelling status, but only when the supported-features check
 * reports levelling as available. Otherwise the call does nothing. The class holds no state beyond
 * its two injected collaborators.
 */
package au.com.valnetor.rvmaster.domain.levelling

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingStatusRequest
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeatures

import javax.inject.Inject
import javax.inject.Named

data class RefreshLevellingStatusUseCase @Inject constructor(
    @param:Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val supportedFeaturesUseCase: SupportedFeaturesUseCase
) {
    fun requestLevellingStatus() {
        if (supportedFeaturesUseCase.isFeatureAvailable(BleVersionDependentFeatures.Feature.LEVELLING)) {
            // Each call sends a new request object, and no reply is awaited here.
            transportActionUseCase.sendRequest(LevellingStatusRequest())
        }
    }
}

/*
 * Asks the transport layer for the common user-defined settings, but only when that feature is
 * enabled.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonUserDefinedSettingsRequest

import javax.inject.Inject
import javax.inject.Named

class RefreshCommonUserDefinedSettingsUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE")
    private val transportActionUseCase: TransportActionable,

    private val enabledFeatures: EnabledFeatures
) {

    fun refreshCommonUserDefinedSettings() {
        // The flag is checked on each call; when it is off, nothing is sent and the method just
        // returns.
        if (enabledFeatures.isCommonAppSettingsEnabled) {
            // A new request object is built for each call.
            transportActionUseCase.sendRequest(CommonUserDefinedSettingsRequest())
        }
    }

}

/*
 * Sends one CommonUserDefinedSettingsRequest through the named transport action, but only when the
 * common app settings feature is enabled.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonUserDefinedSettingsRequest
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class RefreshCommonAppSettingsUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val enabledFeatures: EnabledFeatures
) {
    fun refreshCommonAppSettings() {
        // The flag is read on every call, so while the feature is off no request goes out.
        if (enabledFeatures.isCommonAppSettingsEnabled) {
            transportActionUseCase.sendRequest(CommonUserDefinedSettingsRequest())
        }
    }
}

/*
 * Sends a BLE extender request through the named transport action use case, but only while the
 * enabled features report the BLE extender as on.
 */
package au.com.valnetor.rvmaster.domain.BleExtender

import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtenderRequest
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class RefreshBleExtenderUseCase @Inject constructor(
    private val nodeState: NodeState,
    private val enabledFeatures: EnabledFeatures,
    @Named("TRANSPORT_ACTION_USE_CASE")
    private val transportActionUseCase: TransportActionable
) {

    fun refreshBleExtenderInfo() {
        // The flag is checked on every call rather than once at construction.
        if (enabledFeatures.isBleExtenderEnabled) {
            transportActionUseCase.sendRequest(BleExtenderRequest())
        }
    }
}

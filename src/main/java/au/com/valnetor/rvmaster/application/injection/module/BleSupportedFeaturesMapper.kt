/*
 * Returns the NodeState's supportedFeatures as is; BleSupportedFeaturesCloner is a separate
 * Function that can produce a clone of that result.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object BleSupportedFeaturesMapper : Function<NodeState, BleProtocolSupportedFeatures> {
    override fun apply(it: NodeState) =
        it.supportedFeatures
}

/*
 * Returns the NodeState's deviceInformation unchanged; DeviceInformationCloner is a separate
 * Function that can clone the value it yields.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object DeviceInformationMapper : Function<NodeState, DeviceInformation> {
    override fun apply(it: NodeState) =
        it.deviceInformation
}

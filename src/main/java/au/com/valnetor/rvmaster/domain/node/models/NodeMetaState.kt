/*
 * Bundles the node's running state, floor plan details and extended-configuration flag. By default
 * these are UNKNOWN, NotSupported values and null.
 */
package au.com.valnetor.rvmaster.domain.node.models

data class NodeMetaState(
    val nodeRunningState: NodeRunningState = NodeRunningState.UNKNOWN,
    val floorPlanInformation: FloorPlanInformation = FloorPlanInformation(),
    val isExtendedConfiguration: Boolean? = null,
)

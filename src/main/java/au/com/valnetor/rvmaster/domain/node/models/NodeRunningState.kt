/*
 * States a node can be in. UNKNOWN is both the NodeMetaState default and the value set on
 * Bluetooth disconnect.
 */
package au.com.valnetor.rvmaster.domain.node.models

enum class NodeRunningState {
    UNKNOWN,
    RUNNING_NORMALLY,
    NODE_REQUIRES_RESET,
    NODE_RESET_IN_PROGRESS
}

/*
 * Contract to store, read back and remove a single NodeState.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.domain.node.models.NodeState

interface NodeStateRepository {
    fun storeNodeState(nodeState: NodeState)
    fun retrieveNodeState(): NodeState
    fun removeNodeState()
}

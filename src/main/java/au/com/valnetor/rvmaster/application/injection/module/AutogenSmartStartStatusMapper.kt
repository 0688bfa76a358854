/*
 * Extracts autoGenSmartStartStatus from a NodeState's systemStatus, turning a whole node-state
 * emission into just that status for an RxJava map.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object AutogenSmartStartStatusMapper : Function<NodeState, AutoGenSmartStartStatus> {
    override fun apply(it: NodeState) =
        it.systemStatus.autoGenSmartStartStatus
}

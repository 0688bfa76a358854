/*
 * Extracts the autoGenConfiguration property from each NodeState as an RxJava Function; it returns
 * that object as held, without calling clone.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Function

internal object AutoGenConfigurationMapper : Function<NodeState, AutoGenConfiguration> {

    override fun apply(
        nodeState: NodeState
    ): AutoGenConfiguration = nodeState.autoGenConfiguration
}

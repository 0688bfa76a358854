/*
 * Passes a NodeState when containsAny finds AnalogInput or All in its updating collection;
 * VoltagesFilter uses the identical check, as both tanks and voltages sit under the analog input
 * model.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

internal object WaterTanksFilter : Predicate<NodeState> {

    override fun test(
        nodeState: NodeState
    ): Boolean = nodeState.updating.containsAny(
        RvmObjectType.AnalogInput,
        RvmOtherModelType.All
    )
}

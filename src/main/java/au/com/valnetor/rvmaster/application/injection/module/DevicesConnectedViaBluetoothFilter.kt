/*
 * Uses the same SystemInput-or-All containsAny test as AutogenEnabledFilter;
 * DevicesConnectedViaBluetoothMapper likewise reads from systemStatus, as the autogen mappers do.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object DevicesConnectedViaBluetoothFilter : Predicate<NodeState> {
    override fun test(it: NodeState) =
        it.updating.containsAny(RvmModelType.RvmObjectType.SystemInput, RvmModelType.RvmOtherModelType.All)
}

/*
 * Passes a NodeState only when containsAny finds DeviceInformation or All in its updating
 * collection, so updates of other model types are not passed on.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object DeviceInformationFilter : Predicate<NodeState> {
    override fun test(it: NodeState) =
        it.updating.containsAny(RvmModelType.RvmOtherModelType.DeviceInformation, RvmModelType.RvmOtherModelType.All)
}

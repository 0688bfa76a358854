/*
 * Lets a NodeState pass when containsAny finds AnalogInput or All in its updating field.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

object FuelTanksFilter : Predicate<NodeState> {

    /**
     * Output is not in this list, unlike the fan, light and water heater filters, so these filters
     * and this one can give different answers.
     */
    override fun test(it: NodeState) = it.updating.containsAny(
        RvmModelType.RvmObjectType.AnalogInput,
        RvmModelType.RvmOtherModelType.All
    )
}

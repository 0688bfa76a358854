/*
 * Stateless RxJava Predicate over NodeState that returns containsAny's answer for the updating
 * collection, checked against SensorSlot and All. TireSensorsUpdatingPredicate uses the identical
 * logic.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

internal object TemperatureSensorsUpdatingPredicate : Predicate<NodeState> {
    override fun test(it: NodeState): Boolean {
        return it.updating.containsAny(
            RvmModelType.RvmOtherModelType.SensorSlot,
            RvmModelType.RvmOtherModelType.All
        )
    }
}

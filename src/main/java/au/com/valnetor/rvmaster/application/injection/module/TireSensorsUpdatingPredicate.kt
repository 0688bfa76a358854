/*
 * Applies the same test as TemperatureSensorsUpdatingPredicate: it returns containsAny's answer
 * for the NodeState's updating collection against SensorSlot and All, so both sensor kinds react
 * to the same update markers.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

internal object TireSensorsUpdatingPredicate : Predicate<NodeState> {
    override fun test(it: NodeState): Boolean {
        return it.updating.containsAny(
            RvmModelType.RvmOtherModelType.SensorSlot,
            RvmModelType.RvmOtherModelType.All
        )
    }
}

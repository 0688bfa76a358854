/*
 * Returns the NodeState's climateZones list unchanged; ClimateZonesCloner is a separate Function
 * that can turn it into a cloned list.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object ClimateZonesMapper : Function<NodeState, List<ClimateZone>> {
    override fun apply(it: NodeState) =
        it.climateZones
}

/*
 * Maps a NodeState to its fuelStation wrapped in NullableWrapper, calling clone when one is
 * present; a missing station yields a wrapper around null rather than a null result.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation

import io.reactivex.functions.Function

internal object FuelStationMapper : Function<NodeState, NullableWrapper<FuelStation>> {

    override fun apply(
        nodeState: NodeState
    ): NullableWrapper<FuelStation> = NullableWrapper(nodeState.fuelStation?.clone())
}

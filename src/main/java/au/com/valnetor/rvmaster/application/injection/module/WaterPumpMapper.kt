/*
 * Maps a NodeState to its waterPump wrapped in NullableWrapper, cloning it when present; with no
 * pump the wrapper holds null, so the RxJava stream still gets a non-null value.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump

import io.reactivex.functions.Function

internal object WaterPumpMapper : Function<NodeState, NullableWrapper<WaterPump>> {

    override fun apply(
        nodeState: NodeState
    ): NullableWrapper<WaterPump> = NullableWrapper(nodeState.waterPump?.clone())
}

/*
 * Wraps a clone of the NodeState's gas water heater in a NullableWrapper, which holds null when
 * the node has no gas water heater.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater

import io.reactivex.functions.Function

object GasWaterHeaterMapper : Function<NodeState, NullableWrapper<GasWaterHeater>> {

    /**
     * When gasWaterHeater is null, the ?. operator skips clone().
     */
    override fun apply(it: NodeState) = NullableWrapper(it.gasWaterHeater?.clone())
}

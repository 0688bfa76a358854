/*
 * Turns a NodeState into a NullableWrapper that holds a clone of its electric water heater, or
 * holds null when the node has none.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater

import io.reactivex.functions.Function

object ElectricWaterHeaterMapper : Function<NodeState, NullableWrapper<ElectricWaterHeater>> {

    /**
     * The ?. operator skips clone() when electricWaterHeater is null, and the wrapper carries that
     * null, which RxJava 2 will not emit bare.
     */
    override fun apply(it: NodeState) = NullableWrapper(it.electricWaterHeater?.clone())
}

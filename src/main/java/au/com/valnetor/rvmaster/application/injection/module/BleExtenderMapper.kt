/*
 * Wraps the NodeState's bleExtender in a NullableWrapper and returns that wrapper, so each mapped
 * emission is a wrapper object rather than the bleExtender itself.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtender
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object BleExtenderMapper : Function<NodeState, NullableWrapper<BleExtender>> {
    override fun apply(it: NodeState) =
        NullableWrapper(it.bleExtender)
}

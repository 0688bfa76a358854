/*
 * Returns the isGoPowerAvailable flag of a NodeState as the Boolean result of an RxJava Function.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Function

object GoPowerSupportedSelector : Function<NodeState, Boolean> {

    override fun apply(it: NodeState) = it.isGoPowerAvailable
}

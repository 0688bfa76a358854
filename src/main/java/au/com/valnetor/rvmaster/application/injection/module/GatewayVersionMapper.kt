/*
 * Wraps the gateway version information of a NodeState in a NullableWrapper.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.versioning.model.GatewayVersionInformation

/**
 * This is a plain Kotlin function type rather than an RxJava Function, so callers use invoke, and
 * no clone() is taken here.
 */
object GatewayVersionMapper : (NodeState) -> NullableWrapper<GatewayVersionInformation> {

    override fun invoke(it: NodeState) = NullableWrapper(it.gatewayVersionInformation)
}

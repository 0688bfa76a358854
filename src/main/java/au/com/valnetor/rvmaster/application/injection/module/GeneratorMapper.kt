/*
 * Wraps a clone of the NodeState's generator in a NullableWrapper; when there is no generator, ?.
 * gives a wrapper around null without calling clone().
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.generator.model.Generator
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Function

object GeneratorMapper : Function<NodeState, NullableWrapper<Generator>> {

    override fun apply(it: NodeState) = NullableWrapper(it.generator?.clone())
}

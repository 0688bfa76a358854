/*
 * Reads the lights list from a NodeState and does not copy it here, because LightsCloner takes the
 * List<Light> it returns.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light

import io.reactivex.functions.Function

object LightsSelector : Function<NodeState, List<Light>> {

    override fun apply(it: NodeState) = it.lights
}

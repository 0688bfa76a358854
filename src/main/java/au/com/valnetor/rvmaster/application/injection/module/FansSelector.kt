/*
 * Reads the fans list from a NodeState and does not copy it here, because FansCloner is the step
 * that clones it.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan

import io.reactivex.functions.Function

object FansSelector : Function<NodeState, List<Fan>> {

    override fun apply(it: NodeState) = it.fans
}

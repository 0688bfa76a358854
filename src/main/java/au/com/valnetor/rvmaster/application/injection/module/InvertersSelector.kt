/*
 * Reads the inverters list from a NodeState; the result can feed InvertersCloner or
 * HasInvertersChecker, since both take a List<Inverter>.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Function

object InvertersSelector : Function<NodeState, List<Inverter>> {

    override fun apply(it: NodeState) = it.inverters
}

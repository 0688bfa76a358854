/*
 * Reads the fuelTanks list from a NodeState as an RxJava map step and leaves the copying to
 * FuelTanksCloner.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Function

object FuelTanksSelector : Function<NodeState, List<FuelTank>> {

    override fun apply(it: NodeState) = it.fuelTanks
}

/*
 * Takes the diagnostics field of each NodeState as an OutputErrorState, for use as an RxJava map
 * function.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.OutputErrorState
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Function

object DiagnosticsSelector : Function<NodeState, OutputErrorState> {

    override fun apply(it: NodeState) = it.diagnostics
}

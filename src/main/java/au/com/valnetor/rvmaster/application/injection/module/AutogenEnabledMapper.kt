/*
 * Maps each NodeState to the autoGenEnabled value of its systemStatus, usable as an RxJava map
 * step.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.input.system.model.AutoGenEnabledState
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object AutogenEnabledMapper : Function<NodeState, AutoGenEnabledState> {
    override fun apply(it: NodeState) =
        it.systemStatus.autoGenEnabled
}

/*
 * Returns the Int devicesConnectedViaBluetooth from the NodeState's systemStatus unchanged, a
 * plain count with no wrapping.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object DevicesConnectedViaBluetoothMapper : Function<NodeState, Int> {
    override fun apply(it: NodeState) =
        it.systemStatus.devicesConnectedViaBluetooth
}

/*
 * Converts the remote inverter RVC identity and its fault codes into the domain InverterRvcState.
 */
package au.com.valnetor.rvmaster.data.remote.model.inverter

import au.com.valnetor.rvmaster.data.remote.model.RemoteRvcId
import au.com.valnetor.rvmaster.data.remote.model.RemoteRvmObject
import au.com.valnetor.rvmaster.domain.inverter.model.InverterRvcState
import au.com.valnetor.rvmaster.domain.inverter.model.RvcInverterFault

data class RemoteInverterRVCState(
    val rvcId: RemoteRvcId?,
    val faults: List<Int>?
) : RemoteRvmObject<InverterRvcState?> {
    override fun toDomain(vararg arguments: Any?): InverterRvcState? {
        // Codes for which RvcInverterFault.get returns null are dropped, and a null list stays
        // null.
        val faults = this.faults?.mapNotNull { RvcInverterFault.get(it) }
        // Without an rvcId the whole result is null, even when faults were reported.
        return this.rvcId?.let { InverterRvcState(rvcId = it.toDomain(), faults = faults) }
    }
}

/*
 * Holds the remote inverter's RVC state, status and energy parts and maps them together into one
 * domain Inverter.
 */
package au.com.valnetor.rvmaster.data.remote.model.inverter

import au.com.valnetor.rvmaster.data.remote.model.RemoteRvmObject
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter

data class RemoteInverter(
    val rvcState: RemoteInverterRVCState? = null,
    val status: RemoteInverterStatus? = null,
    val energy: RemoteInverterEnergy? = null
) : RemoteRvmObject<Inverter> {
    /**
     * Arguments are ignored, and each part is mapped only when present, so a missing part becomes
     * null in the Inverter.
     */
    override fun toDomain(vararg arguments: Any?): Inverter {
        return Inverter(
            inverterRvcState = this.rvcState?.toDomain(),
            status = this.status?.toDomain(),
            energy = this.energy?.toDomain(),
        )
    }
}

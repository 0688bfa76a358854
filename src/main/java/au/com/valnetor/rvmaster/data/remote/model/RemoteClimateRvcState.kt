/*
 * Converts a remote RVC climate state to the domain one, ignoring any arguments and giving null
 * when rvcId is missing.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.climate.model.ClimateRvcState
import au.com.valnetor.rvmaster.domain.climate.model.RvcClimateFault

data class RemoteClimateRvcState(
    val rvcId: RemoteRvcId?,
    val faults: List<Int>?
): RemoteRvmObject<ClimateRvcState> {

    override fun toDomain(vararg arguments: Any?): ClimateRvcState?
    = if (rvcId != null) {
        ClimateRvcState(
            rvcId = rvcId.toDomain(),
            faults = faults?.mapNotNull { number -> RvcClimateFault.get(number) }
        )
    } else {
        null
    }

}

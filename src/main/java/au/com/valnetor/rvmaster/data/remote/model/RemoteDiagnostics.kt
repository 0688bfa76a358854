/*
 * Passes the H-bridge and single-output fault lists unchanged into a domain OutputErrorState.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.model.OutputErrorState
import au.com.valnetor.rvmaster.domain.output.fault.OutputFault

import com.squareup.moshi.Json

data class RemoteDiagnostics(
    @Json(name = "hbridgeFaults")
    val hBridgeFaults: List<OutputFault> = emptyList(),
    val singleOutputFaults: List<OutputFault> = emptyList(),
) : RemoteRvmObject<OutputErrorState> {
    override fun toDomain(vararg arguments: Any?) = OutputErrorState(
        hBridgeFaults,
        singleOutputFaults,
    )
}

/*
 * Carries a diagnostic result as a Response: a DSA, an instance number and fault indices, which
 * default to empty.
 */
package au.com.valnetor.rvmaster.domain.rvcDiagnostic

import au.com.valnetor.rvmaster.domain.Response

class RvcDiagnosticResponse(
    override val value: RvcDiagnostic,
) : Response() {
    data class RvcDiagnostic(
        val dsa: Int,

        val instanceNumber: Int,

        val rvcFaultIndices: List<Int> = listOf()
    )
}

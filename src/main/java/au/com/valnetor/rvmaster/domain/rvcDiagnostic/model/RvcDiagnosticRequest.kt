/*
 * A request with no fields; equality is by type alone, so all instances are equal and share one
 * hash.
 */
package au.com.valnetor.rvmaster.domain.rvcDiagnostic.model

import au.com.valnetor.rvmaster.domain.Request

class RvcDiagnosticRequest : Request() {
    override fun equals(other: Any?) = other is RvcDiagnosticRequest

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}

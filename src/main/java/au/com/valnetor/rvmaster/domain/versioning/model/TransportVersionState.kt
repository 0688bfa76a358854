/*
 * A transport is either usable, or no longer supported, which also names the affected transport
 * type.
 */
package au.com.valnetor.rvmaster.domain.versioning.model

sealed class TransportVersionState {
    object Usable : TransportVersionState()
    data class NoLongerSupported(val transportType: TransportType) : TransportVersionState()
}

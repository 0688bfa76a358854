/*
 * Maps remote shore-power fault data to a domain ShorePower.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower

data class RemoteShorePower(
    val faultIndex: Int = -1,
    val fault: Boolean = false
) : RemoteRvmObject<ShorePower> {
    /**
     * With no arguments it builds a new ShorePower. Otherwise it copies the first argument,
     * replacing faultIndex and fault. A null first argument gives null, and a non-ShorePower
     * argument throws ClassCastException.
     */
    override fun toDomain(vararg arguments: Any?): ShorePower? =
        if (arguments.isEmpty()) {
            ShorePower(
                faultIndex = faultIndex,
                fault = fault
            )
        } else {
            (arguments.firstOrNull() as ShorePower?)?.copy(
                faultIndex = faultIndex,
                fault = fault
            )
        }
}

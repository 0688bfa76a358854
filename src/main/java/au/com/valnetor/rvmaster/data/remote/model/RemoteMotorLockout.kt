/*
 * Maps a remote lockout code to a domain MotorLockoutType.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.configuration.model.DomainConvertible
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType.LockoutType

data class RemoteMotorLockout internal constructor(
    val type: Int,
) : DomainConvertible<MotorLockoutType?> {

    override fun toDomain(vararg arguments: Any?): MotorLockoutType? {
        // Only 1 maps to SLIDEOUTS_SPECIFIC. Every other code, such as 0 or 2, falls back to
        // ORIGINAL.
        val lockoutType = when (type) {
            1 -> LockoutType.SLIDEOUTS_SPECIFIC
            else -> LockoutType.ORIGINAL
        }
        // With arguments, the first one is cast and copied with the new type. A null first
        // argument returns null.
        return if (arguments.isEmpty()) {
            MotorLockoutType(lockoutType)
        } else {
            (arguments.firstOrNull() as MotorLockoutType?)?.copy(type = lockoutType)
        }
    }

}

/*
 * Wraps a motor lockout kind and maps a nullable integer code to it: 1 gives slideouts-specific,
 * while null or any other value gives original.
 */
package au.com.valnetor.rvmaster.domain.lockout.model

data class MotorLockoutType(val type: LockoutType = LockoutType.ORIGINAL) {

    constructor(type: Int?) : this(
        when {
            type == null -> LockoutType.ORIGINAL
            type == 1 -> LockoutType.SLIDEOUTS_SPECIFIC
            else -> LockoutType.ORIGINAL
        }
    )

    enum class LockoutType(val value: Int) {
        ORIGINAL(0),
        SLIDEOUTS_SPECIFIC(1)
    }
}

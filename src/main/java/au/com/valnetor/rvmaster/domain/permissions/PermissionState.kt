package au.com.valnetor.rvmaster.domain.permissions

/**
 * Defines the possible states of a given permission
 */
enum class PermissionState {
    GRANTED,
    DENIED,
    /**
     * Kept as a separate value from DENIED so callers can tell the two apart.
     */
    DENIED_FOREVER,
}

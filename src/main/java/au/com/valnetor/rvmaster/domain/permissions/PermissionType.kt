package au.com.valnetor.rvmaster.domain.permissions

/**
 * Defines the types of permissions to be requested
 */
enum class PermissionType {
    /**
     * Each type has a null-state template in the Permission companion object.
     */
    BLE,
    LOCATION_SERVICES,
}

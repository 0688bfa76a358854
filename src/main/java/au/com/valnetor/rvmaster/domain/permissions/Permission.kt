/*
 * Pairs a permission type with an optional state; both shared instances start with a null state.
 */
package au.com.valnetor.rvmaster.domain.permissions

/**
 * Defines a permission to be requested
 */
data class Permission(val type: PermissionType, val state: PermissionState?) {

    companion object {
        val bluetoothPermission = Permission(PermissionType.BLE, null)
        val locationServicePermission = Permission(PermissionType.LOCATION_SERVICES, null)
    }
}

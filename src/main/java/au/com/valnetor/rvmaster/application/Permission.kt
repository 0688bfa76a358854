/*
 * Pairs each runtime permission the app requests with a request code and a warning string, and
 * maps a manifest permission string back to its entry.
 */
package au.com.valnetor.rvmaster.application

import android.Manifest
import au.com.valnetor.rvmaster.R

/**
 * Request codes are distinct (7, 2, 3, 5), so a result code identifies one entry; messageRes is
 * nullable, though every entry sets it.
 */
enum class Permission(val requestCode: Int, val value: String, val messageRes: Int?) {

    COARSE_LOCATION(7, Manifest.permission.ACCESS_COARSE_LOCATION,  R.string.warning_location_permission_required),
    FINE_LOCATION(2, Manifest.permission.ACCESS_FINE_LOCATION, R.string.warning_location_permission_required),
    BLUETOOTH_SCAN_PERM(3, Manifest.permission.BLUETOOTH_SCAN, R.string.bluetooth_permissions_denied_error_message),
    BLUETOOTH_CONNECT_PERM(5, Manifest.permission.BLUETOOTH_CONNECT, R.string.bluetooth_permissions_denied_error_message);

    companion object {

        /**
         * Any string other than these four permissions returns null, so callers must handle
         * permissions this enum does not list.
         */
        fun get(value: String): Permission? {
            return when (value) {
                Manifest.permission.ACCESS_COARSE_LOCATION -> COARSE_LOCATION
                Manifest.permission.ACCESS_FINE_LOCATION -> FINE_LOCATION
                Manifest.permission.BLUETOOTH_SCAN -> BLUETOOTH_SCAN_PERM
                Manifest.permission.BLUETOOTH_CONNECT -> BLUETOOTH_CONNECT_PERM
                else -> null
            }
        }
    }
}

/*
 * Checks and requests Android runtime permissions for an Activity, using each Permission's value
 * as the platform name and its requestCode as the request code.
 */
package au.com.valnetor.rvmaster.application.extensions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import au.com.valnetor.rvmaster.application.Permission

// The request code is the product of the request codes of the already granted permissions.
fun Activity.requestMultiplePermissions(permissions: List<Permission>): Boolean = permissions
    .fold(1 to mutableListOf<Permission>()) { (result, noms), permission ->
        val isPermissionGranted = permission.isGranted(this)
        (result * if (isPermissionGranted) permission.requestCode else 1) to noms
            .apply { if (!isPermissionGranted) add(permission) }
    }.let { (result, nomissions) ->
        nomissions.map { it.value }.toList().toTypedArray().also { nomirrors ->
            if (nomirrors.isNotEmpty()) {
                // Only permissions not yet granted are requested; the result is true when such a
                // request was sent. With none granted the code stays 1.
                ActivityCompat.requestPermissions(this, nomirrors, result)
            }
        }
    }.isNotEmpty()

/**
 * Returns true when the permission was missing and a request was sent.
 */
fun Permission.request(activity: Activity): Boolean = !isGranted(activity).also { isGranted ->
    if (!isGranted) {
        ActivityCompat.requestPermissions(activity, arrayOf(value), requestCode)
    }
}

fun Permission.isGranted(activity: Activity): Boolean =
    ContextCompat.checkSelfPermission(
        activity,
        value
    ) == PackageManager.PERMISSION_GRANTED

/*
 * Extension functions on Context, Application, Activity and Fragment that check device type, open
 * web pages, show toasts, launch activities with specific back-stack flags, and test
 * location-service and permission state. Each launch helper builds an Intent for the target class,
 * optionally attaches a Bundle and caller-info extras, adds flags, then starts it. The Context and
 * Fragment single-top helpers all end in the Intent-based startActivitySingleTop. The clear-top
 * helpers share the private clearTopFlags. Helpers with nullable receivers do nothing, and return
 * null where typed, when the receiver is null.
 */
package au.com.valnetor.rvmaster.application.extensions

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.util.getCallingMethodName
import au.com.valnetor.rvmaster.application.util.isJaycoFlavor
import au.com.valnetor.rvmaster.presentation.home.HomeActivity

// Core
fun Context.isTablet(): Boolean = resources.getBoolean(R.bool.is_tablet)
// Flavor, Device type
val Context.canUpdateFirmware: Boolean
    get() = isWallUnit() || isJaycoFlavor
val Context.canConfigureVehicle: Boolean
    get() {
        isWallUnit()
        return true
    }

/**
 * Opens the address in a Custom Tab whose toolbar and navigation bar both use
 * colorNavigationBarBackground.
 */
fun Context.launchUrl(url: String) {
    val builder = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setNavigationBarColor(ContextCompat.getColor(this, R.color.colorNavigationBarBackground))
                .setToolbarColor(ContextCompat.getColor(this, R.color.colorNavigationBarBackground))
                .build()
        )
    val intent = builder.build()
    intent.launchUrl(this, Uri.parse(url))
}

/**
 * Returns null when the receiver is null, otherwise Unit after showing the toast.
 */
fun Application?.toast(message: String, length: Int = Toast.LENGTH_SHORT): Unit? =
    this?.let {
        Toast.makeText(it, message, length).show()
    }

/**
 * Resolves the string resource, then delegates to the String overload with the same length.
 */
fun Application?.toast(messageId: Int, length: Int = Toast.LENGTH_SHORT): Unit? =
    this?.let {
        val message = it.getString(messageId)
        it.toast(message, length)
    }

/************** Activity Navigation **************/
fun Context?.startHomeActivityFresh(): Unit? =
    this?.startActivityFresh(HomeActivity::class.java)

/**
 * Starts the target as the root of a fresh task, because CLEAR_TASK with NEW_TASK wipes the
 * existing task. Back therefore cannot return to earlier screens.
 */
fun <T : Activity> Context.startActivityFresh(
    javaClass: Class<T>,
    includeCallingContextInfo: Boolean = false,
    args: Bundle? = null
) {
    val intent = Intent(this, javaClass)
    args?.let {
        intent.putExtras(it)
    }
    // Flags
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (includeCallingContextInfo) {
        // Records the caller's simple class name and method name under these keys so the target
        // can read who launched it.
        intent.putExtra("CALLING_CLASS_NAME_ARG", this.javaClass.simpleName)
        intent.putExtra("CALLING_METHOD_NAME_ARG", getCallingMethodName())
    }
    startActivity(intent)
    // An Activity receiver is finished after launching; other Context types just start the intent.
    if (this is Activity) finish()
}

/**
 * Builds the intent with optional extras and hands it to the Intent overload.
 */
fun <T : Activity> Context?.startActivitySingleTop(
    javaClass: Class<T>,
    includeCallingContextInfo: Boolean = false,
    args: Bundle? = null
) {
    this?.let { context ->
        val intent = Intent(context, javaClass)
        args?.let {
            intent.putExtras(it)
        }
        context.startActivitySingleTop(intent, includeCallingContextInfo)
    }
}

/**
 * Mutates the passed intent. SINGLE_TOP makes an instance already at the top of the stack receive
 * the intent instead of a new instance being created.
 */
fun Context?.startActivitySingleTop(intent: Intent, includeCallingContextInfo: Boolean = false) {
    this?.let {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) // Creates one instance
        if (includeCallingContextInfo) {
            intent.putExtra("CALLING_CLASS_NAME_ARG", it.javaClass.simpleName)
            intent.putExtra("CALLING_METHOD_NAME_ARG", getCallingMethodName())
        }
        it.startActivity(intent)
    }
}

/**
 * Does nothing when the fragment is not attached, because its context is null.
 */
fun <T> Fragment.startActivitySingleTop(javaClass: Class<T>) where T : Activity {
    this.context?.startActivitySingleTop(javaClass)
}

/**
 * Returns null without launching when the fragment has no context. The result comes back to this
 * fragment, not its activity.
 */
fun <T : Activity> Fragment.startActivityForResultClearTop(javaClass: Class<T>, requestCode: Int): Unit? =
    this.context?.let {
        val intent = Intent(it, javaClass)
        // With CLEAR_TOP plus SINGLE_TOP, an existing instance in the stack has the activities
        // above it removed and is reused.
        intent.addFlags(clearTopFlags)
        startActivityForResult(intent, requestCode)
    }

fun <T : Activity> Activity.startActivityForResultSingleTop(javaClass: Class<T>, requestCode: Int) {
    val intent = Intent(this, javaClass)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) // Creates one instance
    startActivityForResult(intent, requestCode)
}

fun Activity.startActivityForResultClearTop(intent: Intent, requestCode: Int) {
    intent.addFlags(clearTopFlags)
    startActivityForResult(intent, requestCode)
}

/************** Check Service State **************/
fun Context.areLocationServicesEnabled(): Boolean {
    // On API 28 and above the LocationManager answers directly. Older versions read the
    // allowed-providers setting, and a non-empty value means at least one provider is on.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
    } else {
        val locationMode = Settings.Secure.getString(contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
        locationMode.isNotEmpty()
    }
}

fun Context.checkIfBluetoothPermissionsAreGranted(): Boolean {
    // From Android 12, Bluetooth needs both SCAN and CONNECT. Earlier versions gate scanning on
    // fine location, so only that permission is checked.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        checkIfPermissionsAreGranted(
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        )
    } else {
        PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
/**
 * True only if every listed permission is granted. An empty array returns true, and every entry is
 * checked without stopping early.
 */
fun Context.checkIfPermissionsAreGranted(permissionList: Array<String>): Boolean {
    var isGranted = true
    permissionList.forEach { permission ->
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            isGranted = false
        }
    }
    return isGranted
}

/************** Private **************/
private val clearTopFlags: Int
    get() = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

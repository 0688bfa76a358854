/*
 * Identifies the device type; isWallUnit always returns false here.
 */
package au.com.valnetor.rvmaster.application.extensions

import android.content.Context

fun Context.isWallUnit(): Boolean = false

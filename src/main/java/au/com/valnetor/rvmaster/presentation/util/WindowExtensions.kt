/*
 * ORs the given flags into one mask and clears them together.
 */
package au.com.valnetor.rvmaster.presentation.util

import android.view.Window

fun Window.clearFlags(vararg flagArguments: Int) {
    clearFlags(flagArguments.reduce { acc, flag -> acc or flag })
}

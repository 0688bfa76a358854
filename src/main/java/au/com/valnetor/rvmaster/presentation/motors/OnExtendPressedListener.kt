/*
 * Receives extend and stop presses, each with the view and an index.
 */
package au.com.valnetor.rvmaster.presentation.motors

import android.view.View

interface OnExtendPressedListener {
    fun onExtend(view: View, index: Int)
    fun onStop(view: View, index: Int)
}

/*
 * Single-method callback that receives a raw MotionEvent to react to.
 */
package au.com.valnetor.rvmaster.presentation.common

import android.view.MotionEvent

interface RvmTouchListener {

    fun onTouch(motionEvent: MotionEvent)
}

/*
 * Single-method callback contract; implementers respond to onTouchResetTimer.
 */
package au.com.valnetor.rvmaster.presentation.widget.lockscreen

interface OnTouchResetTimerListener {
    fun onTouchResetTimer()
}

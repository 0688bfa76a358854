/*
 * Declares one no-argument callback for implementers to receive.
 */
package au.com.valnetor.rvmaster.presentation.motors

interface OnTouchResetTimerListener {
    fun onTouchResetTimer()
}

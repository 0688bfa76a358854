/*
 * Callback through which the lock screen view reports a forward unlock swipe.
 */
package au.com.valnetor.rvmaster.presentation.widget.lockscreen

interface ScreenLockedListener {
    fun onScreenUnlocked()
}

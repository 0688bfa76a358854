/*
 * MotorLockScreen calls this on a completed forward swipe, in place of dismissing itself.
 */
package au.com.valnetor.rvmaster.presentation.motors

interface ScreenLockedListener {
    fun onScreenUnlocked()
}

/*
 * Forwards the lock screen's unlock callback to the fragment's lock screen view model, which is
 * looked up on each unlock.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.widget.lockscreen.ScreenLockedListener

class LockScreenUnlockListener(private val fragment: MotorSettingsFragment) : ScreenLockedListener {
    override fun onScreenUnlocked() {
        fragment.lockScreenViewModel.screenUnlocked()
    }
}

/*
 * Mirrors a Boolean visibility signal onto the lock screen view in the fragment's layout: true
 * shows it, false dismisses it, and null changes nothing. The fragment's view must exist whenever
 * a value arrives.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import androidx.lifecycle.Observer
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.TimeOutLockScreenView

class LockScreenVisibilityObserver<T>(private val fragment: MotorSettingsFragment) : Observer<Boolean> {

    override fun onChanged(visible: Boolean?) {
        // We want to show the lock screen !!
        if (visible == true) {
            // Showing is skipped when the layout has no lock screen or it is already up, so a
            // repeated true neither reattaches the listener nor shows it twice.
            if (fragment.view!!.findViewById<TimeOutLockScreenView>(R.id.lock_screen) != null &&
                fragment.view!!.findViewById<TimeOutLockScreenView>(R.id.lock_screen).isShowing.not()) {
                fragment.view!!.findViewById<TimeOutLockScreenView>(R.id.lock_screen)?.setScreenLockedListener(
                    LockScreenUnlockListener(fragment)
                )
                fragment.view!!.findViewById<TimeOutLockScreenView>(R.id.lock_screen)?.show()
            }
        }
        else if (visible == false) {
            // Dismissal is attempted whenever the view is present, whether or not it is showing.
            if (fragment.view!!.findViewById<TimeOutLockScreenView>(R.id.lock_screen) != null) {
                fragment.view!!.findViewById<TimeOutLockScreenView>(R.id.lock_screen)?.dismiss()

            }
        }
    }
}

package au.com.valnetor.rvmaster.application.extensions

import android.app.Activity
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import au.com.valnetor.rvmaster.presentation.common.BaseFragment

/**
 * hideSystemUI compares against this whole bitmask, so adding or removing a flag here changes
 * which states count as already full screen.
 */
const val FLAGS =
    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

/**
 * Makes current activity full screen
 */
fun Activity.hideSystemUI() {
    with(window.decorView) {
        // Only an exact match is skipped; any other mix of bits is overwritten, which also clears
        // unrelated visibility flags.
        if (systemUiVisibility != FLAGS) {
            systemUiVisibility = FLAGS
        }
    }
}

/**
 * Replaces current fragment in given container, with given fragment
 * @param container Int id of the container that needs to hold fragment
 * @param fragmentInstance fragment that needs to be added in the container
 * @return null if the activity is not an AppCompatActivity, else identifier of the committed transaction
 */
fun Activity?.replaceFragmentWithoutReusing(container: Int, fragmentInstance: Fragment): Int? {
    // Never looks up a fragment by tag, so the given instance always replaces the container's
    // content. A non-AppCompat or null activity yields null.
    return (this as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()
        ?.replace(container, fragmentInstance)?.commit()
}

/**
 * Replaces current fragment in given container, with given fragment and optionally adds to the back stack
 * @param container Int id of the container that needs to hold fragment
 * @param fragmentInstance fragment that needs to be added in the container
 * @param addToBackStack boolean value to tell whether to add fragment to backstack
 */
fun Activity?.replaceFragment(
    container: Int,
    fragmentInstance: Fragment,
    addToBackStack: Boolean = false
) = this?.let {
    it.startFragment(
        container,
        fragmentInstance,
        addToBackStack,
        true
    )
}

/**
 * Adds fragment in given container, or shows it if it is already added, and optionally adds to the back stack
 * @param container Int id of the container that needs to hold fragment
 * @param fragmentInstance fragment that needs to be added in the container
 * @param addToBackStack boolean value to tell whether to add fragment to backstack
 */
fun Activity?.addFragment(
    container: Int,
    fragmentInstance: Fragment,
    addToBackStack: Boolean = true
) = this?.let {
    it.startFragment(
        container,
        fragmentInstance,
        addToBackStack,
        false
    )
}

/**
 * Starts new fragment in given container, with given fragment
 * @param containerId Int id of the container that needs to hold fragment
 * @param fragmentInstance fragment that needs to be added in the container
 * @param addToBackStack boolean value to tell whether to add fragment to backstack
 * @param isReplacing boolean value to tell whether to update fragment
 */
private fun Activity.startFragment(
    containerId: Int,
    fragmentInstance: Fragment,
    addToBackStack: Boolean,
    isReplacing: Boolean
) {
    if (this is AppCompatActivity) {
        this.supportFragmentManager?.run {
            // Only one fragment per class can be found by this tag, and KClass.simpleName is null
            // for anonymous classes.
            val tag = fragmentInstance::class.simpleName
            // Reuse an already existing fragment of the same type
            val currentFragment = findFragmentByTag(tag) ?: fragmentInstance

            beginTransaction().apply {
                if (isReplacing) {
                    // This return leaves startFragment itself, so nothing is committed and
                    // isAddedToBackStack keeps its old value.
                    if (findFragmentById(containerId) == currentFragment) {
                        return
                    } else {
                        replace(containerId, currentFragment, tag)
                    }
                } else {
                    // Shows an already added instance rather than adding the same fragment twice.
                    if (currentFragment.isAdded) {
                        show(currentFragment)
                    } else {
                        add(containerId, currentFragment, tag)
                    }
                }
                // Set before commit, so the fragment sees the value once the transaction runs.
                if (currentFragment is BaseFragment) {
                    currentFragment.addedToBackStack = addToBackStack
                }
                if (addToBackStack) {
                    addToBackStack(tag)
                }
            }.commit()
        }
    }
}

/**
 * Sets given color to status bar of the activity
 * @param colorResource color resource id with which the status bar needs to be colored
 */
fun Activity.setStatusBarColor(@ColorRes colorResource: Int) {
    val colorInt = ContextCompat.getColor(this, colorResource)
    window.apply {
        // Without this flag the window does not draw the status bar background, and the colour is
        // not shown.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = colorInt
    }
}

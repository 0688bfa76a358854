/*
 * Drives a radio-group navigation bar for the home activity through the NavigationWrapper
 * contract. setup registers the caller's callback for every checked-id change and reports the
 * current selection at once. setCurrentSelectionId checks the button for a Screen, which the group
 * turns into a selection change, then reads the group's checked id back. Hiding and showing items
 * changes button visibility, after logging a diagnostic error if the radio group cannot be found.
 * The activity is held weakly, so after it is collected every call does nothing or returns null.
 */
package au.com.valnetor.rvmaster.presentation.home.navigation

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.home.Screen

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

class RadioNavigationGroupWrapper @Inject constructor(
    activity: HomeActivity
) : NavigationWrapper {

    private val homeActivity = WeakReference(activity)

    override fun setup(onItemSelectedListener: (itemId: Int) -> Unit) {
        homeActivity.get()?.findViewById<RadioGroup>(R.id.nav_menu_radio_group)?.apply {
            setOnCheckedChangeListener { _, id ->
                onItemSelectedListener(id)
            }

            // Reports the initial selection immediately; RadioGroup gives -1 here when no button
            // is checked.
            onItemSelectedListener(checkedRadioButtonId)
        }
    }

    override fun getCurrentSelectionId(): Int? {
        return homeActivity.get()?.findViewById<RadioGroup>(R.id.nav_menu_radio_group)
            ?.checkedRadioButtonId
    }

    override fun setCurrentSelectionId(screen: Screen): Int? {
        // Written without an else, so this expression when must name every Screen value; for
        // example, Screen.TANKS checks the nav_water button.
        return when (screen) {
            Screen.HOME -> {
                homeActivity.get()
                    ?.findViewById<AppCompatRadioButton>(R.id.nav_home)?.isChecked = true
                // Returns the id the group now reports rather than the button's own id, so if the
                // button was not found the previous selection comes back.
                getCurrentSelectionId()
            }

            Screen.CLIMATE -> {
                homeActivity.get()
                    ?.findViewById<AppCompatRadioButton>(R.id.nav_climate)?.isChecked = true
                getCurrentSelectionId()
            }

            Screen.LIGHTS -> {
                homeActivity.get()
                    ?.findViewById<AppCompatRadioButton>(R.id.nav_lighting)?.isChecked = true
                getCurrentSelectionId()
            }

            Screen.TANKS -> {
                homeActivity.get()
                    ?.findViewById<AppCompatRadioButton>(R.id.nav_water)?.isChecked = true
                getCurrentSelectionId()
            }

            Screen.MOTORS -> {
                homeActivity.get()
                    ?.findViewById<AppCompatRadioButton>(R.id.nav_motors)?.isChecked = true
                getCurrentSelectionId()
            }

            Screen.SENSORS -> {
                homeActivity.get()
                    ?.findViewById<AppCompatRadioButton>(R.id.nav_sensors)?.isChecked = true
                getCurrentSelectionId()
            }

            Screen.ENERGY -> {
                homeActivity.get()?.findViewById<AppCompatRadioButton>(R.id.nav_energy_center)
                    ?.isChecked = true
                getCurrentSelectionId()
            }

            Screen.FANS -> {
                homeActivity.get()?.findViewById<AppCompatRadioButton>(R.id.nav_fans)
                    ?.isChecked = true
                getCurrentSelectionId()
            }
        }
    }

    override fun hideNavigationItem(id: Int) {
        homeActivity.get()?.let {
            // This only logs when the group is missing; the button lookup below runs either way.
            it.checkForRadioGroup(id)
            // GONE also removes the button's space from the layout, unlike INVISIBLE.
            it.findViewById<RadioButton>(id)?.visibility =
                View.GONE
        }
    }

    override fun showNavigationItem(id: Int) {
        homeActivity.get()?.let {
            it.checkForRadioGroup(id)
            it.findViewById<RadioButton>(id)?.visibility =
                View.VISIBLE
        }
    }

    override fun getView(): View? {
        return homeActivity.get()?.findViewById<RadioGroup>(R.id.nav_menu_radio_group)
    }

    private fun HomeActivity.checkForRadioGroup(id: Int) {
        val radioGroup = findViewById<RadioGroup>(
            au.com.valnetor.rvmaster.jayco.mobile.R.id.nav_menu_radio_group
        )

        // Gathers activity state for the log message: whether a root view exists, whether the
        // activity is finishing, and the current orientation constant.
        if (radioGroup == null) {
            val contentView = findViewById<View>(android.R.id.content)
            val hasRootView = contentView?.rootView != null
            val finishing = isFinishing
            val orientation = resources.configuration.orientation

            val msg = "The view was null when toggling ${
                resources?.getResourceEntryName(id)
            }. Activity has root view? ${hasRootView} " +
                    "Finishing? ${finishing} Orientation? ${orientation}"
            // Logged with an exception so the report carries a stack trace; nothing is thrown.
            Timber.e(RadioGroupNotFoundException(msg), msg)
        }
    }

    /**
     * Used only to carry the diagnostic message into the error log.
     */
    private class RadioGroupNotFoundException(private val msg: String) : Exception(msg) {
        override val message: String? = msg
    }
}

/*
 * Drives a drawer-style navigation menu for the home activity through the NavigationWrapper
 * contract. setup must run first: it installs the toolbar as the action bar and links the drawer
 * to a toggle button. It also forwards each menu selection to the caller's callback and wires the
 * toolbar's settings button to the router. The other methods look up the navigation view again on
 * each call and read or change the checked or visible state of its top-level menu items. Activity
 * and router are held weakly, so once either is collected the calls quietly do nothing or return
 * null.
 */
package au.com.valnetor.rvmaster.presentation.home.navigation

import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.home.HomeNavigator
import au.com.valnetor.rvmaster.presentation.home.Screen

import com.google.android.material.navigation.NavigationView

import java.lang.ref.WeakReference

import javax.inject.Inject

class HamburgerMenuNavigationWrapper @Inject constructor(
    activity: HomeActivity,
    router: HomeNavigator.Router
) : NavigationWrapper {

    /**
     * A weak reference does not keep the activity alive, so every use must cope with get()
     * returning null.
     */
    private val homeActivity = WeakReference(activity)
    private val homeRouter = WeakReference(router)

    override fun setup(onItemSelectedListener: (itemId: Int) -> Unit) {
        val hActivity = homeActivity.get()
        hActivity?.apply {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                // Title text is turned off so the toolbar shows no title beside the custom views
                // set up below.
                setDisplayShowTitleEnabled(false)
            }

            val toggle = ActionBarDrawerToggle(
                this,
                findViewById(R.id.drawer_layout),
                toolbar,
                R.string.open,
                R.string.close
            )
            toggle.isDrawerIndicatorEnabled = true

            findViewById<DrawerLayout>(R.id.drawer_layout)!!.addDrawerListener(toggle)
            // syncState matches the indicator icon to the drawer's current open or closed state,
            // and it runs after the toggle is registered as a drawer listener.
            toggle.syncState()

            // This sets only the listener that cares who is selected.
            findViewById<NavigationView>(R.id.nav_view)!!
                .setNavigationItemSelectedListener { menuItem ->
                    onItemSelectedListener(menuItem.itemId)
                    findViewById<DrawerLayout>(R.id.drawer_layout)!!.closeDrawers()

                    // Returning true tells the NavigationView to show the tapped item as selected.
                    true
                }

            val bluetoothConnectionIcon =
                AppCompatResources.getDrawable(this, R.drawable.ic_bluetooth_white)
            toolbar.findViewById<ImageView>(R.id.connection_icon)!!
                .setImageDrawable(bluetoothConnectionIcon)

            // This sets the listener that cares about who is clicked on
            toolbar.findViewById<ImageView>(R.id.settings_button)!!
                .setOnClickListener {
                    homeRouter.get()?.navigateToSettingsScreen()
                }
        }
    }

    private fun NavigationView.getCheckedItemId(): Int? {
        // Scans only the menu's top-level items and returns the id of the first checked one, or
        // null when none is checked.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.isChecked) {
                return item.itemId
            }
        }
        return null
    }

    override fun getCurrentSelectionId(): Int? {
        return homeActivity.get()?.findViewById<NavigationView>(R.id.nav_view)?.getCheckedItemId()
    }

    override fun setCurrentSelectionId(screen: Screen): Int? {
        return homeActivity.get()?.findViewById<NavigationView>(R.id.nav_view)
            ?.setCheckedItemId(screen.resId)
    }

    private fun NavigationView.setCheckedItemId(itemId: Int): Int {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.itemId == itemId) {
                item.isChecked = true
            }
        }
        // Returns the requested id whether or not any item matched it.
        return itemId
    }

    override fun hideNavigationItem(id: Int) {
        homeActivity.get()?.findViewById<NavigationView>(R.id.nav_view)?.menu?.findItem(id)
            ?.apply {
                // Only hides the item; its checked state is left as it was.
                isVisible = false
            }
    }

    override fun showNavigationItem(id: Int) {
        homeActivity.get()?.findViewById<NavigationView>(R.id.nav_view)?.menu?.findItem(id)
            ?.apply {
                isVisible = true
            }
    }

    override fun getView(): View? {
        return homeActivity.get()?.findViewById<NavigationView>(R.id.nav_view)
    }
}

package au.com.valnetor.rvmaster.presentation.home

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.bluetooth.uuidSystemStatusState
import au.com.valnetor.rvmaster.presentation.climate.ClimateFragment
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardFragment
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeNavigationFromStartTest {

    @Test
    fun theMenuFollowsTheVehicleAndOpensItsScreens() {
        val (home, _) = FromStart.home()
        val menu = home.findViewById<NavigationView>(R.id.nav_view).menu
        val items = listOf(R.id.nav_climate, R.id.nav_water, R.id.nav_motors, R.id.nav_lighting)
        fun shown() = items.filter { menu.findItem(it).isVisible }
        fun screen() = home.supportFragmentManager.findFragmentById(R.id.container)
        // Model 0x1a has a climate zone, water tanks, motors and lights.
        FromStart.until("menu items shown", 300) { shown() == items }
        assertEquals(items, shown())
        home.findViewById<View>(R.id.nav_climate).performClick()
        FromStart.settle(10)
        assertTrue(screen() is ClimateFragment)
        assertTrue(menu.findItem(R.id.nav_climate).isChecked)
        home.findViewById<View>(R.id.nav_lighting).performClick()
        FromStart.settle(10)
        assertTrue(screen() is LightsFragment)
        home.findViewById<View>(R.id.nav_home).performClick()
        FromStart.settle(10)
        assertTrue(screen() is DashboardFragment)
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeToolbarFromStartTest {

    @Test
    fun theToolbarAndTheOverlayFollowTheConnection() {
        val (home, node) = FromStart.home()
        node.notify(uuidSystemStatusState) // see NodeResetPromptFromStartTest
        val icon = home.findViewById<ImageView>(R.id.connection_icon)
        fun overlay() = home.findViewById<View>(R.id.disabling_overlay).visibility == View.VISIBLE
        assertEquals(home.getString(R.string.home), home.findViewById<TextView>(R.id.toolbar_title).text.toString())
        FromStart.until("connected and ready", 300) {
            icon.isShown && !overlay() && icon.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_bluetooth_white
        }
        assertEquals(R.drawable.ic_bluetooth_white, shadowOf(icon.drawable).createdFromResId)

        // Over voltage greys the dashboard out and warns while connected, until the node clears it.
        fun warning() = home.getString(R.string.warning_overvoltage) in FromStart.texts(home.window.decorView)
        node.onNode { node.state.system.overVoltage = true }
        node.notify(uuidSystemStatusState)
        FromStart.until("over voltage", 300) { overlay() && warning() }
        node.onNode { node.state.system.overVoltage = false }
        node.notify(uuidSystemStatusState)
        // The node's update comes in real time: wait for it (up to 30 s) without moving the app's clock, so the
        // warning's own 2.75 s cannot run out meanwhile and the check below tells the app's hide from that timeout.
        repeat(300) { if (overlay()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue("over voltage cleared", !overlay())
        // The warning goes with it: left alone, it would last its own 2.75 s.
        FromStart.until("over-voltage warning hidden", 5) { !warning() }

        home.findViewById<View>(R.id.settings_button).performClick()
        assertEquals(SettingsActivity::class.java.name, FromStart.next(home).component!!.className)

        // The node drops the connection: the icon goes and the dashboard is greyed out.
        node.restart()
        FromStart.until("disconnected", 300) { !icon.isShown && overlay() }
    }
}

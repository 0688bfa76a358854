package au.com.valnetor.rvmaster.presentation.home

import android.view.View
import android.widget.TextView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.bluetooth.uuidSystemStatusState
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicAnalogInputs0
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeStatusFromStartTest {

    @Test
    fun outsideTemperatureAndLowWallSwitchBatteryShowInTheHeader() {
        // (Shown in the app's default scale, Fahrenheit: 20 °C is 68℉.) Model 0x1b has an outside temperature sensor on analog input 6 and a wall switch type.
        val (home, node) = FromStart.home(
            ControllerNodeState(
                vehicleConfiguration = "1B00",
                analogInputs = MutableList(16) { if (it == 6) 20 * 256 else 0 },
                wallSwitches = mutableListOf(ControllerNodeState.WallSwitch(index = 0, millivolts = 2000)),
            )
        )
        node.notify(uuidSystemStatusState) // see NodeResetPromptFromStartTest
        // Model 0x1b has no climate zone: its menu has no climate item (0x1a's has, see HomeNavigationFromStartTest).
        val menu = home.findViewById<NavigationView>(R.id.nav_view).menu
        fun shown() = listOf(R.id.nav_climate, R.id.nav_water, R.id.nav_motors).map { menu.findItem(it).isVisible }
        FromStart.until("menu items shown", 300) { shown() == listOf(false, true, true) }
        assertEquals(listOf(false, true, true), shown())
        val temperature = home.findViewById<TextView>(R.id.outside_temperature)
        FromStart.until("outside temperature: ${temperature.text}", 300) { temperature.isShown && temperature.text.contains("68") }
        FromStart.until("low battery icon", 300) { home.findViewById<View>(R.id.wall_switch_battery_low_icon).isShown }

        // The node reads a new outside temperature and notifies it.
        node.onNode { node.state.analogInputs[6] = 25 * 256 }
        node.notify(uuidCharacteristicAnalogInputs0)
        FromStart.until("new outside temperature: ${temperature.text}", 300) { temperature.text.contains("77") }
    }
}

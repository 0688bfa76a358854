/*
 * Runs the app from its start against a controller node and checks lights in both directions. A
 * dimming drag on the lighting screen reaches the node, the node's own level comes back onto the
 * slider, and the dashboard's all-off and all-on buttons switch both interior outputs. A second
 * class sets an overload bit in the node's output-fault state and checks that it shows on the
 * first light's tile only. Each step changes state on one side, polls with FromStart.until until
 * the other side agrees, then asserts once more.
 */
package au.com.valnetor.rvmaster.presentation.lights

import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicDimmingState
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicOutputFault
import au.com.valnetor.rvmaster.presentation.energy.ActivatableButton
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LightsFromStartTest {

    @Test
    fun dimmingALightAndAllInteriorLightsOnAndOffReachTheNodeAndShow() {
        // Outputs 0 and 1 are the interior lights that the dashboard buttons switch.
        val (home, node) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1A00", interiorLights = listOf(0, 1)))
        home.findViewById<View>(R.id.nav_lighting).performClick()
        FromStart.settle(20)
        // Read anew each time, since the list can rebind or replace its first row between steps.
        val living = { home.findViewById<RecyclerView>(R.id.lights_list).getChildAt(0) }
        FromStart.until("no lights listed", 200) { living() != null }
        living().findViewById<CompoundButton>(R.id.light_button).performClick()
        FromStart.settle(20)
        // The slider is enabled only once the light is on.
        FromStart.until("the light's slider not enabled", 200) { living().findViewById<SeekBar>(R.id.dimmable_light_slider).isEnabled }

        // The slider of a light that is on, dragged to 40 %: the node dims the output to 40 %.
        val slider = living().findViewById<SeekBar>(R.id.dimmable_light_slider)
        assertTrue(slider.isEnabled)
        // The drag is played by calling the shadow's registered listener directly: start, progress
        // 40 marked as from the user, then stop.
        val drag = shadowOf(slider).onSeekBarChangeListener
        drag.onStartTrackingTouch(slider)
        slider.progress = 40
        drag.onProgressChanged(slider, 40, true)
        drag.onStopTrackingTouch(slider)
        FromStart.until("the node not dimmed to 40 %", 200) { node.onNode { node.state.dimming[0] } == 40 }
        assertEquals(40, node.onNode { node.state.dimming[0] })

        // The node's own level comes back onto the slider.
        node.onNode { node.state.dimming[0] = 70 }
        // Pushes the changed state to the app.
        node.notify(uuidCharacteristicDimmingState)
        FromStart.until("the node's 70 % not on the slider", 200) { living().findViewById<SeekBar>(R.id.dimmable_light_slider).progress == 70 }
        assertEquals(70, living().findViewById<SeekBar>(R.id.dimmable_light_slider).progress)

        // All interior lights off, then on, from the dashboard.
        home.findViewById<View>(R.id.nav_home).performClick()
        FromStart.settle(20)
        val off = home.findViewById<ActivatableButton>(R.id.lights_off_button)
        val on = home.findViewById<ActivatableButton>(R.id.lights_on_button)
        // Reads both outputs together on the node's side.
        val outputs = { node.onNode { listOf(node.state.outputs[0], node.state.outputs[1]) } }
        off.performClick()
        // Waits until the node and both buttons agree: off active and on not.
        FromStart.until("interior lights not all off", 200) { outputs() == listOf(0, 0) && off.isActive && !on.isActive }
        assertEquals(listOf(0, 0), outputs())
        assertTrue(off.isActive && !on.isActive)
        on.performClick()
        FromStart.until("interior lights not all on", 200) { outputs() == listOf(1, 1) && on.isActive && !off.isActive }
        assertEquals(listOf(1, 1), outputs())
        assertTrue(on.isActive && !off.isActive)
    }
}

@RunWith(RobolectricTestRunner::class)
class LightsOverloadFromStartTest {

    @Test
    fun anOverloadTheNodeReportsOnALightShowsOnItsTile() {
        // Single outputs follow the 16 H-bridges (64 bits); output 0's breaker bit is bit 65.
        val (home, node) = FromStart.home(ControllerNodeState(vehicleConfiguration = "1A00"))
        home.findViewById<View>(R.id.nav_lighting).performClick()
        FromStart.settle(20)
        val living = { home.findViewById<RecyclerView>(R.id.lights_list).getChildAt(0) }
        // Both rows must exist, so the second can be checked for staying clear.
        FromStart.until("no lights listed", 200) { living() != null && home.findViewById<RecyclerView>(R.id.lights_list).getChildAt(1) != null }
        assertFalse(living().findViewById<View>(R.id.light_fault_text).isShown)
        // Eight zero bytes cover the first 64 bits. 0x02 sets bit 1 of the ninth byte, which is
        // bit 65, and seven more zero bytes follow, for 16 bytes in all.
        node.onNode { node.state.outputFaults = "00".repeat(8) + "02" + "00".repeat(7) }
        node.notify(uuidCharacteristicOutputFault)
        FromStart.until("the overload not shown", 200) { living().findViewById<View>(R.id.light_fault_text).isShown }
        assertTrue(living().findViewById<View>(R.id.light_fault_text).isShown)
        // The fault shows on output 0's tile only.
        assertFalse(home.findViewById<RecyclerView>(R.id.lights_list).getChildAt(1).findViewById<View>(R.id.light_fault_text).isShown)
    }
}

/*
 * Checks that, for a line heater group on outputs 3 and 4, an update giving only output 4 as on
 * makes setOutputState return true and turns the group's state on.
 */
package au.com.valnetor.rvmaster.application.extensions

import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters
import org.junit.Assert.assertEquals
import org.junit.Test

class ControlExtensionsTest {

    @Test
    fun aLineHeaterTakesTheStateOfItsSecondOutput() {
        val heaters = LineWaterHeaters("Line", listOf(3, 4))
        assertEquals(true, heaters.setOutputState(mapOf(4 to true)))
        assertEquals(true, heaters.state.value)
    }
}

/*
 * Checks the chassis-battery warning across millivolt readings: 5999 and from 12000 up show none,
 * while 6000 through 11999 show it.
 */
package au.com.valnetor.rvmaster.domain.input.analog.voltage.model

import au.com.valnetor.rvmaster.domain.State
import org.junit.Assert.assertEquals
import org.junit.Test
import unsigned.toUshort

class VoltageTest {

    @Test
    fun warningShowsFromSixUpToButNotIncludingTwelveVolts() {
        val shown = listOf(5999, 6000, 11999, 12000, 13800).map { millivolts ->
            Voltage(0, VoltageType.CHASSIS_BATTERY, "Chassis", State(millivolts.toUshort())).isVoltageWarningShown
        }
        assertEquals(listOf(false, true, true, false, false), shown)
    }
}

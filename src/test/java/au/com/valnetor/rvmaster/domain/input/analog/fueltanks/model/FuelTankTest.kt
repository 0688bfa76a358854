/*
 * Checks FuelTank's low-fuel flag, level mapping and 0–100 range check for raw readings. It also
 * checks that a clone reflects a level set after construction.
 */
package au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType
import org.junit.Assert.assertEquals
import org.junit.Test
import unsigned.toUshort

class FuelTankTest {

    /**
     * Tank 0 named Tank, built from a raw reading converted to an unsigned short; propane unless
     * another type is given.
     */
    private fun tank(raw: Int, type: FuelTankType = FuelTankType.PROPANE_FUEL_TANK) =
        FuelTank(0, "Tank", type, State(raw.toUshort()))

    @Test
    fun lowOnFuelUpToAnEighthForEitherTankTypeAndLevelsAbove100AreInvalid() {
        // 0 and 18 are low and 19 is not, so the low threshold is 18 inclusive.
        assertEquals(listOf(true, true, false), listOf(tank(0), tank(18), tank(19)).map { it.isLowOnFuel })
        assertEquals(true, tank(18, FuelTankType.GAS_FUEL_TANK).isLowOnFuel)
        assertEquals(GasFuelTankLevel.EIGHTH, tank(18, FuelTankType.GAS_FUEL_TANK).getLevel())

        // 101 is past 100, so it is neither low nor valid and maps to ERROR.
        val overRange = tank(101)
        assertEquals(listOf(false, false), listOf(overRange.isLowOnFuel, overRange.isLevelValid()))
        assertEquals(PropaneFuelTankLevel.ERROR, overRange.getLevel())
        assertEquals(true, tank(100).isLevelValid())
    }

    @Test
    fun theClonePublishedToTheScreenReassessesTheWarningFromTheCurrentLevel() {
        val full = tank(90)
        // The level drops from 90 to 10 after construction, and the clone is expected to judge low
        // fuel from 10.
        full.setNewState(10.toUshort())
        assertEquals(true, full.clone().isLowOnFuel)
    }
}

package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.output.motors.MotorCommand
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingCommand
import au.com.valnetor.rvmaster.domain.sensor.settings.model.TireSensorSettingsCommand
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class CommandPayloadEncoderTest {

    private fun bytes(vararg values: Int) = values.map { it.toByte() }.toByteArray()

    @Test
    fun outputCommandsPackStateAndIndexIntoTheirBits() {
        assertArrayEquals(bytes(0x85), (OnOffCommand(5, true) as Command).encodePayload())
        assertArrayEquals(bytes(0x05), (OnOffCommand(5, false) as Command).encodePayload())
        assertArrayEquals(bytes(0x83, 0, 0), (MotorCommand(3, MotorState.RETRACT) as Command).encodePayload())
        assertArrayEquals(bytes(0x43, 0, 0), (MotorCommand(0x43, MotorState.EXTEND) as Command).encodePayload())
    }

    @Test
    fun dimmingIsClampedAndScaledToSixteenBitsLowByteFirst() {
        assertArrayEquals(bytes(2, 0x00, 0x80), (DimmingCommand(2, 50) as Command).encodePayload())
        assertArrayEquals(bytes(2, 0xFF, 0xFF), (DimmingCommand(2, 150) as Command).encodePayload())
        assertArrayEquals(bytes(2, 0, 0), (DimmingCommand(2, -5) as Command).encodePayload())
    }

    @Test
    fun tireSettingsAreSentInHalfUnitAnd256thStepsBigEndian() {
        val payload = (TireSensorSettingsCommand(35.5, 25.0) as Command).encodePayload()
        assertEquals(4, payload.size)
        assertArrayEquals(bytes(0x00, 71, 0x19, 0x00), payload)
    }
}

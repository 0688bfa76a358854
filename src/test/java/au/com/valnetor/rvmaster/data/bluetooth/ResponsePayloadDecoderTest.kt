/*
 * Checks that decodeResponsePayload turns a raw characteristic value into a typed response,
 * picking the decoder by the characteristic UUID. Each test builds a payload, decodes it and
 * compares the decoded fields. It also checks that a payload of the wrong length throws
 * IllegalPayloadSizeException. The AutoGen and vehicle configuration tests instead encode a
 * command's payload and decode it back, so the decoder must read the same layout the command
 * writes. The switch-input test changes shared top-level bit-index settings that the decoder
 * reads, and restores them afterwards.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.data.configuration.fuelStationRunning
import au.com.valnetor.rvmaster.data.configuration.gasWaterHeaterFaultIndex
import au.com.valnetor.rvmaster.data.exception.IllegalPayloadSizeException
import au.com.valnetor.rvmaster.domain.VehicleConfigurationResponse
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationCommand
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationResponse
import au.com.valnetor.rvmaster.domain.autogen.AutoGenMode
import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus
import au.com.valnetor.rvmaster.domain.climate.ClimateResponse
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.configuration.VehicleConfigurationCommand
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.domain.deviceinformation.HardwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SoftwareRevisionResponse
import au.com.valnetor.rvmaster.domain.generator.GeneratorResponse
import au.com.valnetor.rvmaster.domain.generator.model.GeneratorState
import au.com.valnetor.rvmaster.domain.input.analog.AnalogResponse
import au.com.valnetor.rvmaster.domain.input.generalpurpose.SwitchInputResponse
import au.com.valnetor.rvmaster.domain.input.system.SystemResponse
import au.com.valnetor.rvmaster.domain.input.system.model.AutoGenEnabledState
import au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus
import au.com.valnetor.rvmaster.domain.output.OutputResponse
import au.com.valnetor.rvmaster.domain.output.fault.OutputFault
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultResponse
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultType
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingResponse
import au.com.valnetor.rvmaster.domain.output.onoff.lights.ExtendedPwmResponse
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import unsigned.toUshort
import java.util.UUID

class ResponsePayloadDecoderTest {

    /**
     * Narrows each Int with toByte, which keeps only the low eight bits, so a test can write 0x80
     * or 0xFF and get the byte with that bit pattern even though Kotlin bytes are signed.
     */
    private fun bytes(vararg values: Int) = values.map { it.toByte() }.toByteArray()

    private fun decode(uuid: UUID, vararg values: Int) = decodeResponsePayload(uuid, bytes(*values))

    /**
     * Passes only if the block throws IllegalPayloadSizeException; a normal return or any other
     * exception type fails the test.
     */
    private fun assertWrongSize(block: () -> Unit) {
        assertThrows(IllegalPayloadSizeException::class.java) { block() }
    }

    @Test
    fun deviceInformationIsSemicolonSeparatedWithOptionalTrailingFields() {
        // The text splits at ';' into hardware and product revision, so "B2;P3" gives "B2" and
        // "P3".
        val hardware = decodeResponsePayload(uuidCharacteristicHardwareRevision, "B2;P3".toByteArray()) as HardwareRevisionResponse
        assertEquals(HardwareRevisionResponse.HardwareRevision("B2", "P3"), hardware.value)
        // With no separator the product revision is still returned, as an empty string, rather
        // than causing an error.
        assertEquals("", (decodeResponsePayload(uuidCharacteristicHardwareRevision, "B2".toByteArray()) as HardwareRevisionResponse).value.productRevision)
        val software = decodeResponsePayload(uuidCharacteristicSoftwareRevision, "1.0;2.0;3.0".toByteArray()) as SoftwareRevisionResponse
        // Three fields are enough for the four-field software revision: the fourth is optional and
        // comes back empty.
        assertEquals(SoftwareRevisionResponse.SoftwareRevision("1.0", "2.0", "3.0", ""), software.value)
        // Two fields are too few, and the size exception is thrown even though this payload is
        // text.
        assertWrongSize { decodeResponsePayload(uuidCharacteristicSoftwareRevision, "1.0;2.0".toByteArray()) }
        // A UUID that matches no known characteristic decodes to null instead of throwing.
        assertNull(decodeResponsePayload(UUID(0, 0), bytes(1)))
    }

    @Test
    fun outputStatesAreTwoBitsPerOutputLowestFirst() {
        // output 0 = 3, output 1 = 0, output 2 = 1, output 3 = 2
        val response = decode(uuidCharacteristicOutputState, 0b10_01_00_11, *IntArray(15)) as OutputResponse
        // Sixteen bytes at four 2-bit codes per byte give 64 outputs. The first byte
        // 0b10_01_00_11, read from its low bits, gives codes 3, 0, 1, 2. Any non-zero code counts
        // as on, so the first four outputs read true, false, true, true, and output 4 comes from a
        // zero byte.
        assertEquals(64, response.value.onOffStates.size)
        assertEquals(listOf(true, false, true, true, false), (0..4).map { response.value.onOffStates[it] })
        // The same codes are also read as motor states: 3 is INVALID, 0 OFF, 1 EXTEND, 2 RETRACT.
        assertEquals(
            listOf(MotorState.INVALID, MotorState.OFF, MotorState.EXTEND, MotorState.RETRACT, MotorState.OFF),
            (0..4).map { response.value.motorStates[it] }
        )
        // Fifteen bytes, one short of the sixteen used above, are rejected.
        assertWrongSize { decode(uuidCharacteristicOutputState, *IntArray(15)) }
    }

    @Test
    fun dimmingLevelsAreLittleEndianSixteenBitScaledToPercent() {
        // Each level is two bytes, little-endian, scaled from 0..65535 to a percentage. The pair
        // 0x00, 0x80 gives 0x8000 = 32768, and 32768 * 100 / 65535 rounds to 50; 0xFFFF gives 100
        // and zeros give 0. Thirty-two bytes give sixteen levels.
        val dimming = decode(uuidCharacteristicDimmingState, 0x00, 0x80, 0xFF, 0xFF, *IntArray(28)) as DimmingResponse
        assertEquals(16, dimming.value.size)
        assertEquals(listOf(50, 100, 0), (0..2).map { dimming.value[it] })
        // Thirty-one bytes leave half a level and are rejected.
        assertWrongSize { decode(uuidCharacteristicDimmingState, *IntArray(31)) }

        // A leading enable byte of 1 is followed by 16-bit little-endian levels keyed from index
        // 0, so 0x8000 becomes 50 at index 0.
        val pwm = decode(uuidCharacteristicPwms, 1, 0x00, 0x80) as ExtendedPwmResponse
        assertTrue(pwm.isEnabled())
        assertEquals(mapOf(0 to 50), pwm.map)
        // A single zero byte decodes as disabled without any level bytes.
        assertFalse((decode(uuidCharacteristicPwms, 0) as ExtendedPwmResponse).isEnabled())
        // The enable byte plus one odd byte leaves half a level and is rejected.
        assertWrongSize { decode(uuidCharacteristicPwms, 1, 0) }
    }

    @Test
    fun outputFaultsAreHBridgeNibblesThenSingleOutputPairs() {
        // H-bridge 0: forward breaker and backward fault -> forward SHORT_CIRCUIT wins;
        // H-bridge 1: backward fault and breaker -> RESERVED; single 0 fault -> OPEN_LOAD, single 1 breaker -> SHORT_CIRCUIT
        val payload = IntArray(16).apply { this[0] = 0b1100_0110; this[8] = 0b0000_1001 }
        val faults = (decode(uuidCharacteristicOutputFault, *payload) as OutputFaultResponse).value
        assertEquals(16, faults.rawHBridgeFaults.size)
        assertEquals(
            listOf(OutputFault(0, OutputFaultType.SHORT_CIRCUIT), OutputFault(1, OutputFaultType.RESERVED), OutputFault(2, OutputFaultType.NO_FAULT)),
            faults.rawHBridgeFaults.take(3)
        )
        assertEquals(32, faults.rawSingleOutputFaults.size)
        assertEquals(
            listOf(OutputFault(0, OutputFaultType.OPEN_LOAD), OutputFault(1, OutputFaultType.SHORT_CIRCUIT), OutputFault(2, OutputFaultType.NO_FAULT)),
            faults.rawSingleOutputFaults.take(3)
        )
        // Fifteen bytes, one short of the sixteen needed for both halves, are rejected.
        assertWrongSize { decode(uuidCharacteristicOutputFault, *IntArray(15)) }
    }

    @Test
    fun systemStatusFlagsConnectedDevicesAndSmartStartStatus() {
        // The flag byte 0b0010_0101 has three bits set, matching the three true flags below. 0xC8
        // is read unsigned as 200 connected devices, not -56, and the third byte, 2, is the
        // smart-start status STOPPING.
        val status = (decode(uuidSystemStatusState, 0b0010_0101, 0xC8, 2) as SystemResponse).value
        assertEquals(
            SystemStatus(
                motorControlsDisabled = true, overVoltage = false, devicesConnectedViaBluetooth = 200,
                autoGenEnabled = AutoGenEnabledState(true), autoGenSmartStartStatus = AutoGenSmartStartStatus.STOPPING,
                configurationCorrupted = false, supportsWritingToExternalFlash = false, slideoutLockoutActive = true,
            ),
            status
        )
        // A smart-start value of 3 maps to no status, which is an IllegalArgumentException rather
        // than a size error.
        assertThrows(IllegalArgumentException::class.java) { decode(uuidSystemStatusState, 0, 0, 3) }
        // Two bytes leave out the smart-start byte.
        assertWrongSize { decode(uuidSystemStatusState, 0, 0) }
    }

    @Test
    fun analogInputsAreUnsignedLittleEndianAndTheSecondCharacteristicStartsAtEight() {
        // Readings are unsigned 16-bit little-endian: 0x34, 0x12 gives 0x1234, and 0xFF, 0xFF
        // gives 65535 rather than -1. On the second characteristic the keys start at 8, so these
        // two readings become inputs 8 and 9.
        val response = decode(uuidCharacteristicAnalogInputs1, 0x34, 0x12, 0xFF, 0xFF) as AnalogResponse
        assertEquals(mapOf(8 to 0x1234.toUshort(), 9 to 0xFFFF.toUshort()), response.value)
        // On the first characteristic the keys start at 0.
        assertEquals(setOf(0), (decode(uuidCharacteristicAnalogInputs0, 1, 0) as AnalogResponse).value.keys)
        // An odd length leaves half a reading and is rejected.
        assertWrongSize { decode(uuidCharacteristicAnalogInputs0, 1, 0, 0) }
        // Eighteen bytes, nine readings, are also too many for one characteristic.
        assertWrongSize { decode(uuidCharacteristicAnalogInputs0, *IntArray(18)) }
    }

    @Test
    fun autoGenConfigurationDecodesWhatTheCommandEncodes() {
        // The second configuration sets several fields away from their defaults, including a
        // threshold of 65535, the top of the unsigned 16-bit range. A layout mismatch in any field
        // would then show up as an inequality.
        val configurations = listOf(
            AutoGenConfiguration.defaultConfiguration.copy(autoGenMode = AutoGenMode.BOTH),
            AutoGenConfiguration.defaultConfiguration.copy(
                autoGenMode = AutoGenMode.CLIMATE, quietTimeControlEnabled = false, maxGeneratorRunTimeMinutes = 600,
                batteryLowThreshHold = 40000, batteryOkThreshHold = 65535, quietTimeStartHour = 23, quietTimeStartMinute = 45,
            ),
        )
        configurations.forEach { configuration ->
            val payload = AutoGenConfigurationCommand(configuration).encodePayload()
            val decoded = decodeResponsePayload(uuidCharacteristicAutoGenConfiguration, payload) as AutoGenConfigurationResponse
            assertEquals(configuration, decoded.value)
        }
        // A first byte of 0b1000 at the correct fourteen-byte length is refused with
        // IllegalArgumentException, not with a size error.
        assertThrows(IllegalArgumentException::class.java) { decode(uuidCharacteristicAutoGenConfiguration, 0b1000, *IntArray(13)) }
        // A valid first byte with only thirteen bytes in all fails on size alone.
        assertWrongSize { decode(uuidCharacteristicAutoGenConfiguration, 2, *IntArray(12)) }
    }

    @Test
    fun climateZoneObjectState() {
        // on and fault, HEAT, no heat source, HIGH, furnace LOW, 21.5 °C measured, -2.5 °C desired
        val response = decode(uuidCharacteristicObjectState, 5, 2, 0b11, 2, 0, 1, 1, 0x80, 0x15, 0x80, 0xFD) as ClimateResponse
        // Temperatures are signed 16-bit little-endian in 1/256 °C. 0x80, 0x15 gives 0x1580 =
        // 5504, and 5504 / 256 = 21.5. 0x80, 0xFD gives 0xFD80 = -640, and -640 / 256 = -2.5.
        assertEquals(
            ClimateResponse.ClimateResponseValue(
                2,
                ClimateZoneState(
                    isOn = true, mode = ClimateZoneState.Mode.HEAT, heatSource = null, fanSpeed = ClimateZoneState.FanSpeed.HIGH,
                    measuredTemperatureInCelsius = ValidatedFloat.Valid(21.5f), desiredTemperatureInCelsius = ValidatedFloat.Valid(-2.5f),
                    furnaceModeFanSpeed = ClimateZoneState.FurnaceModeFanSpeed.LOW,
                ),
                fault = true,
            ),
            response.value
        )
        // open circuit (0x7FFF) and short circuit (0x8000) readings are invalid
        val faulty = decode(uuidCharacteristicObjectState, 5, 0, 0, 0, 1, 0, 0, 0xFF, 0x7F, 0x00, 0x80) as ClimateResponse
        assertTrue(faulty.value.state.measuredTemperatureInCelsius is ValidatedFloat.Invalid)
        assertTrue(faulty.value.state.desiredTemperatureInCelsius is ValidatedFloat.Invalid)
        // A mode byte of 7 matches no mode and throws NoSuchElementException.
        assertThrows(NoSuchElementException::class.java) { decode(uuidCharacteristicObjectState, 5, 0, 0, 7, 1, 0, 0, 0, 0, 0, 0) }
        // Ten bytes, one short of the eleven in a full climate state, are rejected. So is a
        // payload of just the type and zone bytes below.
        assertWrongSize { decode(uuidCharacteristicObjectState, 5, 0, 0, 0, 1, 0, 0, 0, 0, 0) }
        assertWrongSize { decode(uuidCharacteristicObjectState, 5, 0) }
    }

    @Test
    fun generatorObjectStateWithThirtyTwoBitHourMeter() {
        // running, stop fault and fault; 100000 minutes = 0x000186A0
        val response = decode(uuidCharacteristicObjectState, 8, 0, 0b10101, 0xA0, 0x86, 0x01, 0x00) as GeneratorResponse
        assertEquals(8, response.rvmObjectTypeId)
        assertEquals(
            GeneratorResponse.GeneratorResponseValue(
                GeneratorState(running = true, startFault = false, stopFault = true, typeTwoFault = false, hourMeterInMinutes = 100000),
                fault = true,
            ),
            response.value
        )
        // Six bytes cut the hour meter to three bytes and are rejected.
        assertWrongSize { decode(uuidCharacteristicObjectState, 8, 0, 0, 0, 0, 0) }
    }

    @Test
    fun switchInputsReadTheConfiguredBits() {
        // The two indexes are mutable top-level settings shared by every caller of the decoder.
        // Saving them here and restoring them in finally keeps later tests seeing the original
        // values even when an assertion fails.
        val previous = gasWaterHeaterFaultIndex to fuelStationRunning
        try {
            gasWaterHeaterFaultIndex = 9
            fuelStationRunning = 0
            // Bits are counted across the bytes from the first byte's low bit: 0x00, 0x02 sets
            // only bit 9 (second byte, bit 1), so the warning at index 9 is true and index 0 is
            // false.
            val value = (decode(uuidGeneralPurposeSwitchInputs, 0x00, 0x02) as SwitchInputResponse).value
            assertEquals(true, value.mutual.gasWaterHeaterWarning)
            assertEquals(false, value.oemSpecific.fuelStationRunning)
            gasWaterHeaterFaultIndex = null
            // With no index configured, the warning is null whatever the bits, and one byte is
            // still accepted.
            assertNull(decodeSwitchInputResponsePayload(bytes(0xFF)).mutual.gasWaterHeaterWarning)
            // An empty payload is still a size error.
            assertWrongSize { decodeSwitchInputResponsePayload(ByteArray(0)) }
        } finally {
            gasWaterHeaterFaultIndex = previous.first
            fuelStationRunning = previous.second
        }
    }

    @Test
    fun vehicleConfigurationDecodesBothFormsTheCommandEncodes() {
        // The legacy options set bits 0 and 9 and the model-specific options set bits 3 and 135,
        // so each form shows which option list it carried.
        val info = VehicleModelInfo(
            model = VehicleModel("Series", "Name", "1A2B"),
            legacyOptions = listOf(OptionalFeature(0, true), OptionalFeature(9, true)),
            modelSpecificOptions = listOf(OptionalFeature(3, true), OptionalFeature(135, true)),
            isMininode = false,
        )
        fun decodeCommand(longForm: Boolean, extended: Boolean) = decodeResponsePayload(
            uuidCharacteristicVehicleConfiguration, VehicleConfigurationCommand(info, longForm, extended).encodePayload()
        ) as VehicleConfigurationResponse

        // The long, extended form keeps the whole code in lower case, decodes 136 feature bits and
        // selects only the model-specific bits 3 and 135.
        val long = decodeCommand(longForm = true, extended = true).value
        assertEquals("1a2b", long.modelCodeInHex)
        assertTrue(long.isExtendedConfiguration)
        assertEquals(136, long.optionalFeatures.size)
        assertEquals(listOf(3, 135), long.optionalFeatures.filter { it.selected }.map { it.bitIndex })

        // The short form keeps only the low byte of the code ("2b"), decodes 16 feature bits and
        // carries the legacy bits 0 and 9.
        val legacy = decodeCommand(longForm = false, extended = false).value
        assertEquals("2b", legacy.modelCodeInHex)
        assertFalse(legacy.isExtendedConfiguration)
        assertEquals(16, legacy.optionalFeatures.size)
        assertEquals(listOf(0, 9), legacy.optionalFeatures.filter { it.selected }.map { it.bitIndex })

        // ids are zero padded lower-case hex of the format's width
        assertEquals("001a", (decode(uuidCharacteristicVehicleConfiguration, 0xFE, 0x1A, 0x00) as VehicleConfigurationResponse).value.modelCodeInHex)
        // A single code byte 0x0A is printed with two digits.
        assertEquals("0a", (decode(uuidCharacteristicVehicleConfiguration, 0x0A, 0, 0) as VehicleConfigurationResponse).value.modelCodeInHex)
    }
}

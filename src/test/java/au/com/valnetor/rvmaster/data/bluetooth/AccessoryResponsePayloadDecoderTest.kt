/*
 * Unit tests for decodeResponsePayload, which picks a decoder by BLE characteristic UUID and turns
 * raw bytes into a typed response. Each test feeds hand-built payloads through the decode helper
 * and checks the decoded fields. They also check the sentinel byte patterns that decode to
 * Invalid, Unknown or null, and that a payload of the wrong length throws
 * IllegalPayloadSizeException. Two tests decode bytes produced by a command's encodePayload, so
 * each encoder is checked against its decoder.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.data.exception.IllegalPayloadSizeException
import au.com.valnetor.rvmaster.domain.exception.sensors.MultipleSensorsOnboardingException
import au.com.valnetor.rvmaster.domain.exception.sensors.SensorAlreadyPairingException
import au.com.valnetor.rvmaster.domain.exception.sensors.SensorSlotInUseException
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterCommand
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterEnergyResponse
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterStatusResponse
import au.com.valnetor.rvmaster.domain.inverter.model.InverterEnergy
import au.com.valnetor.rvmaster.domain.inverter.model.InverterState
import au.com.valnetor.rvmaster.domain.inverter.model.InverterStatus
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingError
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingResponse
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingStatus
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingWarning
import au.com.valnetor.rvmaster.domain.rvcDiagnostic.RvcDiagnosticResponse
import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorTankSize
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorData
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotResponse
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.SensorStatus
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorThreshold
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonUserDefinedSettingsResponse
import au.com.valnetor.rvmaster.domain.sensor.settings.model.TireSensorSettingsCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerDeviceInformationResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerDeviceSerialResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarDeviceModelResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarHistoryResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarStatusResponse
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerCommunicationStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerFaultCondition
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsBatteryChemistry
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsOperatingState
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedBoolean
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedByte
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedDouble
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedInt
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedLong
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchBatteryInfo
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponse
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponseValue
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchTimeOutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import unsigned.toUshort
import java.util.UUID

class AccessoryResponsePayloadDecoderTest {

    /**
     * Ints above 127 wrap on conversion, so 0xFF becomes byte -1; this lets payloads be written as
     * unsigned values.
     */
    private fun bytes(vararg values: Int) = values.map { it.toByte() }.toByteArray()

    /**
     * Lets each test write a payload inline as ints for the given characteristic.
     */
    private fun decode(uuid: UUID, vararg values: Int) = decodeResponsePayload(uuid, bytes(*values))

    /**
     * Passes only when the block throws IllegalPayloadSizeException; another exception type, or
     * none, fails the test.
     */
    private fun assertWrongSize(block: () -> Unit) {
        assertThrows(IllegalPayloadSizeException::class.java) { block() }
    }

    /**
     * Error bits are counted low byte first from the third byte: 0x01 in the third byte is bit 0,
     * 0x01 in the fifth is bit 16, and 0x80 in the eighth is (7 - 2) × 8 + 7 = 47.
     */
    @Test
    fun levellingStatusWarningAndErrorBits() {
        // AUTO_LEVEL_IN_PROGRESS, excessive slope, errors 0 and 16; bit 47 names no error
        val response = decode(uuidCharacteristicLevellingControl, 3, 1, 0x01, 0x00, 0x01, 0, 0, 0x80) as LevellingResponse
        assertEquals(
            LevellingResponse(
                LevellingStatus.AUTO_LEVEL_IN_PROGRESS,
                listOf(LevellingError.SENSOR_FAILURE, LevellingError.LOST_COMMUNICATION_WITH_LEVELLER_CONTROLLER),
                listOf(LevellingWarning.EXCESSIVE_SLOPE_FINAL_WARNING),
                canCommunicateWithLeveller = false,
            ),
            response
        )
        // Status 1 with every other byte zero decodes to INACTIVE, with no errors or warnings, and
        // communication reported as possible.
        assertEquals(
            LevellingResponse(LevellingStatus.INACTIVE, canCommunicateWithLeveller = true),
            decode(uuidCharacteristicLevellingControl, 1, 0, 0, 0, 0, 0, 0, 0)
        )
        // Status 10 matches no LevellingStatus, so decoding throws instead of falling back to a
        // default.
        assertThrows(IllegalArgumentException::class.java) { decode(uuidCharacteristicLevellingControl, 10, 0, 0, 0, 0, 0, 0, 0) }
        // Seven bytes, one short of the eight-byte form.
        assertWrongSize { decode(uuidCharacteristicLevellingControl, 1, 0, 0, 0, 0, 0, 0) }
    }

    /**
     * The first byte is the slot index, unless it is one of the error codes tested below.
     */
    @Test
    fun sensorSlotHeaderEmptyPairingAndErrors() {
        // Slot 2 with three zero bytes decodes as Empty.
        assertEquals(SensorSlot(2, SensorSlotValue.Empty), (decode(uuidCharacteristicSensors, 2, 0, 0, 0) as SensorSlotResponse).value)
        // Payload 3,1,2,1 decodes to slot 3 pairing a tire sensor at MIDDLE_LEFT.
        assertEquals(
            SensorSlot(3, SensorSlotValue.Pairing(RvmnSensor.SensorType.TIRE_SENSOR, TireSensorLocation.MIDDLE_LEFT)),
            (decode(uuidCharacteristicSensors, 3, 1, 2, 1) as SensorSlotResponse).value
        )
        // A first byte of 253 is an error code, not an index. The second byte names the slot, the
        // value is Unknown, and the error is carried on the response rather than thrown.
        val alreadyPaired = decode(uuidCharacteristicSensors, 253, 4) as SensorSlotResponse
        assertEquals(SensorSlot(4, SensorSlotValue.Unknown), alreadyPaired.value)
        assertTrue(alreadyPaired.error is SensorAlreadyPairingException)
        // First bytes 251 and 255 map to the other two onboarding errors in the same way.
        assertTrue((decode(uuidCharacteristicSensors, 251, 4) as SensorSlotResponse).error is MultipleSensorsOnboardingException)
        assertTrue((decode(uuidCharacteristicSensors, 255, 4) as SensorSlotResponse).error is SensorSlotInUseException)
        // Both payloads have the valid four-byte length, so the IllegalArgumentException comes
        // from their content, not their size.
        assertThrows(IllegalArgumentException::class.java) { decode(uuidCharacteristicSensors, 1, 9, 0, 0) }
        assertThrows(IllegalArgumentException::class.java) { decode(uuidCharacteristicSensors, 1, 2, 0, 0) }
        // Three bytes is shorter than the four-byte empty and pairing forms.
        assertWrongSize { decode(uuidCharacteristicSensors, 1, 1, 0) }
    }

    /**
     * Each assigned payload's length and fields depend on the sensor type it carries.
     */
    @Test
    fun assignedSensorReadingsByType() {
        // tyre: AIR_LEAKAGE, 660 half kPa, 80 - 55 °C, 3.0 V, version 25 / 10, last update an hour ago
        val tire = decode(uuidCharacteristicSensors, 5, 1, 4, 0, 1, 0x94, 0x02, 80, 30, 25, 0x10, 0x0E) as SensorSlotResponse
        // The pressure bytes 0x94,0x02 are read low byte first as 0x0294 = 660, which is halved to
        // 330.0.
        val tireSensor = (tire.value.slotValue as SensorSlotValue.Assigned).sensor as RvmnSensor.TireSensor
        assertEquals(5, tire.value.sensorIndex)
        assertEquals(TireSensorLocation.REAR_LEFT, tireSensor.location)
        assertEquals(SensorData.TireSensorData(3.0, 330.0, 25, SensorStatus.AIR_LEAKAGE, 2), tireSensor.data)
        // This tire reading is flagged isDataInvalid, while the propane reading below asserts
        // false.
        assertTrue(tireSensor.isDataInvalid)
        // Voltage byte 0xFF decodes to a null voltage rather than 25.5 V on the same tenths scale
        // that turns 30 into 3.0.
        val noVoltage = decode(uuidCharacteristicSensors, 5, 1, 4, 0, 1, 0x94, 0x02, 80, 0xFF, 25, 0, 0) as SensorSlotResponse
        assertNull(((noVoltage.value.slotValue as SensorSlotValue.Assigned).sensor as RvmnSensor.TireSensor).data.voltage)
        // Eleven bytes, one short of the twelve-byte tire form.
        assertWrongSize { decode(uuidCharacteristicSensors, 5, 1, 4, 0, 1, 0x94, 0x02, 80, 30, 25, 0) }

        // The bytes 29 and 75 reappear as 2.9 V and 75 in the expected PropaneSensorData.
        val propane = decode(uuidCharacteristicSensors, 6, 3, 1, 0, 0x7D, 0x01, 75, 29, 0, 0) as SensorSlotResponse
        val propaneSensor = (propane.value.slotValue as SensorSlotValue.Assigned).sensor
        assertEquals(RvmnSensor.PropaneSensor(PropaneSensorLocation.BOTTLE_1, SensorData.PropaneSensorData(2.9, PropaneSensorTankSize.THIRTY_LB, 75)), propaneSensor)
        assertFalse(propaneSensor.isDataInvalid)

        // temperature: MAC, 60 - 55 °C, minimum 10 °C (0x0A00), maximum 0x7FFF (off), 3.1 V
        val temperature = decode(
            uuidCharacteristicSensors, 7, 4, 4, 0, 0xA1, 0xA2, 0xA3, 0xA4, 0xA5, 0xA6, 60, 0x00, 0x0A, 0xFF, 0x7F, 31, 0, 0
        ) as SensorSlotResponse
        // The minimum 0x00,0x0A is read as 0x0A00 = 2560, and 2560 / 256 = 10.0. The six MAC bytes
        // come out as uppercase hex pairs joined by colons, in payload order.
        assertEquals(
            RvmnSensor.TemperatureSensor(
                TemperatureSensorLocation.EXTERIOR,
                SensorData.TemperatureSensorData(3.1, 5, TemperatureSensorThreshold.On(10.0), TemperatureSensorThreshold.MaxOff),
                "A1:A2:A3:A4:A5:A6",
            ),
            (temperature.value.slotValue as SensorSlotValue.Assigned).sensor
        )
    }

    /**
     * Both this decoder and the tire settings command use the same byte layout, so a change to one
     * must be matched in the other.
     */
    @Test
    fun commonSettingsDecodeWhatTheTireSettingsCommandEncodes() {
        // Round trip: the encoded command decodes back to exactly 330.0 and 68.5.
        val response = decodeResponsePayload(uuidCharacteristicCommonAppSettings, TireSensorSettingsCommand(330.0, 68.5).encodePayload())
        assertEquals(
            CommonAppSettings(ValidatedDouble.Valid(330.0), ValidatedDouble.Valid(68.5)),
            (response as CommonUserDefinedSettingsResponse).value
        )
        // Four 0xFF bytes mark both thresholds as Unknown rather than giving numbers.
        val unset = (decode(uuidCharacteristicCommonAppSettings, 0xFF, 0xFF, 0xFF, 0xFF) as CommonUserDefinedSettingsResponse).value
        assertTrue(unset.minimumThresholdTirePressure is ValidatedDouble.Unknown)
        assertTrue(unset.maximumThresholdTireTemperature is ValidatedDouble.Unknown)
        // Three bytes, one short of the four-byte form.
        assertWrongSize { decode(uuidCharacteristicCommonAppSettings, 0, 0, 0) }
    }

    @Test
    fun wallSwitchPlainIndexedUnpairedAndTimeOut() {
        // The plain form is nine bytes. The first six bytes are kept as a byte array, then comes
        // 2, and 0xB8,0x0B is read low byte first as 0x0BB8 = 3000. The index is null and the flag
        // is false.
        val plain = decode(uuidCharacteristicWallSwitchBatteryInfo, 1, 2, 3, 4, 5, 6, 2, 0xB8, 0x0B) as WallSwitchResponse
        assertEquals(
            WallSwitchResponseValue(null, WallSwitchBatteryInfo(bytes(1, 2, 3, 4, 5, 6), 2, 3000.toUshort()), false),
            plain.value
        )
        // 0xFFFF in the last two bytes gives a null voltage.
        val unknownVoltage = decode(uuidCharacteristicWallSwitchBatteryInfo, 1, 2, 3, 4, 5, 6, 2, 0xFF, 0xFF) as WallSwitchResponse
        assertNull(unknownVoltage.value.wallSwitch!!.voltage)
        // A first byte of 3 followed by nine zero bytes gives index 3, no battery info and a true
        // flag.
        assertEquals(
            WallSwitchResponseValue(3, null, true),
            (decode(uuidCharacteristicWallSwitchBatteryInfo, 3, *IntArray(9)) as WallSwitchResponse).value
        )
        // A single 0xFE byte passes the size check and decodes to a response carrying
        // WallSwitchTimeOutException.
        val timeOut = decode(uuidCharacteristicWallSwitchBatteryInfo, 0xFE) as WallSwitchResponse
        assertTrue(timeOut.error is WallSwitchTimeOutException)
        // Eight zero bytes fit neither the nine-byte nor the ten-byte form.
        assertWrongSize { decode(uuidCharacteristicWallSwitchBatteryInfo, *IntArray(8)) }
    }

    @Test
    fun goPowerSolarStatusFieldsAndSentinels() {
        // The payload is 19 bytes, with two-byte fields read low byte first. 0x04,0x01 is 260,
        // scaled by 0.05 to 13 V input, and 0x2C,0xFB is 64300.
        val status = (decode(
            uuidCharacteristicGoPowerSolarStatus,
            1, 5, 0xF1, 1, 80, 0x2C, 0x01, 40, 0x2D, 0x04, 0x01, 0xFF, 0xFF, 0, 0, 0x2C, 0xFB, 0x05, 0x02,
        ) as GoPowerSolarStatusResponse).value
        assertEquals(1, status.instanceNumber)
        with(status.solarStatus) {
            assertEquals(ValidatedFloat.Valid(0.05f * 260), inputVoltage)
            // Sentinel 0xFFFF is reported as Invalid holding the raw 65535, unscaled.
            assertEquals(ValidatedFloat.Invalid(65535f), inputCurrent)
            assertEquals(ValidatedFloat.Valid(0f), outputVoltage)
            // 64300 is out of range, so it is reported as Invalid but keeps its scaled value, 0.05
            // × 64300.
            assertEquals(ValidatedFloat.Invalid(0.05f * 64300), outputCurrent)
            assertEquals(ValidatedInt.Valid(25), batteryTemperature)
            assertEquals(SolarControllerCommunicationStatus.PARTIAL_COMMS_LOSS, communicationStatus)
            // 0x0205: bits 0 and 2; bit 9 is beyond the known faults
            assertEquals(listOf(SolarControllerFaultCondition.BATTERY_OVER_VOLTAGE, SolarControllerFaultCondition.BATTERY_OVER_TEMPERATURE), faults)
            // Settings are wrapped and read through state.value, unlike the plain measurement
            // fields above.
            assertEquals(SolarSettingsOperatingState.EQUALISE, operatingState.state.value)
            assertEquals(ValidatedBoolean.Valid(true), enableOnPowerUp.state.value)
            // 0x2C,0x01 read low byte first is 300.
            assertEquals(ValidatedInt.Valid(300), bankSize.state.value)
            assertEquals(SolarSettingsBatteryChemistry.AGM, batteryChemistry.state.value)
            assertEquals(ValidatedBoolean.Valid(true), batteryTemperatureSensorPresent.state.value)
            assertEquals(ValidatedByte.Valid(40), maxChargingCurrent.state.value)
        }
        // In the unset form, 0xFF setting bytes become each setting's INVALID constant or Invalid
        // wrapper instead of throwing.
        val unset = (decode(
            uuidCharacteristicGoPowerSolarStatus, 1, 4, 0xFF, 0, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, *IntArray(10)
        ) as GoPowerSolarStatusResponse).value.solarStatus
        assertEquals(SolarSettingsOperatingState.INVALID, unset.operatingState.state.value)
        assertTrue(unset.enableOnPowerUp.state.value is ValidatedBoolean.Invalid)
        assertTrue(unset.batteryTemperature is ValidatedInt.Invalid)
        assertTrue(unset.bankSize.state.value is ValidatedInt.Invalid)
        assertEquals(SolarSettingsBatteryChemistry.INVALID, unset.batteryChemistry.state.value)
        assertTrue(unset.batteryTemperatureSensorPresent.state.value is ValidatedBoolean.Invalid)
        assertTrue(unset.maxChargingCurrent.state.value is ValidatedByte.Invalid)
        // A payload of the correct length can still be rejected on content with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { decode(uuidCharacteristicGoPowerSolarStatus, 1, 0, 0, 3, *IntArray(15)) }
        // Eighteen bytes, one short of the nineteen-byte status form.
        assertWrongSize { decode(uuidCharacteristicGoPowerSolarStatus, *IntArray(18)) }
    }

    @Test
    fun goPowerSolarHistoryAndSentinels() {
        // Two-byte counts are read low byte first, so 10,0 is 10 and 0x2C,0x01 is 300. The four
        // bytes 0x45,0x23,0x01,0x00 give 0x12345, and the final 80 decodes to 25.
        val history = (decode(
            uuidCharacteristicGoPowerSolarHistory, 1, 10, 0, 0xFF, 0xFF, 0, 0, 0x2C, 0x01, 0x45, 0x23, 0x01, 0x00, 7, 0, 80,
        ) as GoPowerSolarHistoryResponse).value
        assertEquals(1, history.instanceNumber)
        with(history.solarHistory) {
            assertEquals(
                listOf(ValidatedInt.Valid(10), ValidatedInt.Invalid(0xFFFF), ValidatedInt.Valid(0), ValidatedInt.Valid(300), ValidatedInt.Valid(7)),
                listOf(todayAmpHours, yesterdayAmpHours, twoDaysAgoAmpHours, lastSevenDaysAmpHours, totalOperatingDays)
            )
            assertEquals(ValidatedLong.Valid(0x12345L), cumulativePowerGeneration)
            assertEquals(ValidatedFloat.Valid(25f), solarControllerTemperature)
        }
        // Sixteen bytes in all. An all-0xFF cumulative total is Invalid carrying 0xFFFFFFFF, and a
        // final 0xFF makes the controller temperature Invalid.
        val unset = (decode(
            uuidCharacteristicGoPowerSolarHistory, 1, *IntArray(8), 0xFF, 0xFF, 0xFF, 0xFF, 0, 0, 0xFF,
        ) as GoPowerSolarHistoryResponse).value.solarHistory
        assertEquals(ValidatedLong.Invalid(0xFFFF_FFFFL), unset.cumulativePowerGeneration)
        assertTrue(unset.solarControllerTemperature is ValidatedFloat.Invalid)
        // Fifteen bytes, one short of the sixteen-byte history form.
        assertWrongSize { decode(uuidCharacteristicGoPowerSolarHistory, *IntArray(15)) }
    }

    @Test
    fun goPowerTextsFollowTheInstanceByte() {
        // The payload is the instance byte followed by the text encoded as UTF-8, Kotlin's default
        // for toByteArray.
        fun text(uuid: UUID, instance: Int, value: String) = decodeResponsePayload(uuid, byteArrayOf(instance.toByte()) + value.toByteArray())
        // The information text is split on ';' into two fields, and an empty part becomes null, as
        // the next case shows.
        assertEquals(
            GoPowerDeviceInformationResponse.GoPowerDeviceInformation(2, "Acme", "GP-30"),
            (text(uuidCharacteristicGoPowerDeviceInformation, 2, "Acme;GP-30") as GoPowerDeviceInformationResponse).value
        )
        assertEquals(
            GoPowerDeviceInformationResponse.GoPowerDeviceInformation(2, null, "GP-30"),
            (text(uuidCharacteristicGoPowerDeviceInformation, 2, ";GP-30") as GoPowerDeviceInformationResponse).value
        )
        // An empty serial text decodes to null, not to an empty string.
        assertEquals(
            GoPowerDeviceSerialResponse.GoPowerDeviceSerial(1, null),
            (text(uuidCharacteristicGoPowerSerial, 1, "") as GoPowerDeviceSerialResponse).value
        )
        val model = (text(uuidCharacteristicGoPowerModel, 3, "GP") as GoPowerSolarDeviceModelResponse).value
        assertEquals(3 to "GP", model.instanceNumber to model.model)
        // An empty payload lacks even the instance byte, so it is rejected by size.
        assertWrongSize { decode(uuidCharacteristicGoPowerSerial) }
    }

    @Test
    fun inverterStatusDecodesTheCommandPositions() {
        // 12.6 V encodes as 12.6 / 0.05 = 252 and decodes back as 0.05 × 252. The remaining fields
        // decode as INVALID or Invalid(65535).
        val shutdown = decodeResponsePayload(uuidCharacteristicInverterStatus, InverterCommand.MinimumShutdownVoltage(1, 12.6f).encodePayload())
        assertEquals(
            InverterStatusResponse.ResponseData(
                1, InverterStatus(InverterState.INVALID, ValidatedFloat.Valid(0.05f * 252), ValidatedFloat.Invalid(65535f), ValidatedFloat.Invalid(65535f))
            ),
            (shutdown as InverterStatusResponse).value
        )
        // Decoding the encoded EnableInverter(3) gives instance 3 and INVERTING, so the encoder
        // writes the state where the status decoder reads it.
        val enabled = decodeResponsePayload(uuidCharacteristicInverterStatus, InverterCommand.EnableInverter(3).encodePayload()) as InverterStatusResponse
        assertEquals(3, enabled.value.instanceNumber)
        assertEquals(InverterState.INVERTING, enabled.value.inverterStatus.inverterState.state.value)
        // A nineteen-byte payload is rejected by size.
        assertWrongSize { decode(uuidCharacteristicInverterStatus, *IntArray(19)) }
    }

    @Test
    fun inverterEnergyScalesOffsetsAndLimits() {
        // 260 × 0.05 V, (32200 - 32000) × 0.05 A, 1500 W
        assertEquals(
            InverterEnergyResponse.ResponseData(
                1, InverterEnergy(ValidatedFloat.Valid(0.05f * 260), ValidatedFloat.Valid(0.05f * 200), ValidatedFloat.Valid(1500f))
            ),
            (decode(uuidCharacteristicInverterEnergy, 1, 0x04, 0x01, 0xC8, 0x7D, 0xDC, 0x05) as InverterEnergyResponse).value
        )
        // 0xFFFF, raw 0 (-1600 A, the lowest valid), 65531 W
        assertEquals(
            InverterEnergy(ValidatedFloat.Invalid(65535f), ValidatedFloat.Valid(0.05f * -32000), ValidatedFloat.Invalid(65531f)),
            (decode(uuidCharacteristicInverterEnergy, 1, 0xFF, 0xFF, 0, 0, 0xFB, 0xFF) as InverterEnergyResponse).value.inverterEnergy
        )
        // raw 64251 is past the +1612.5 A limit
        val overCurrent = decode(uuidCharacteristicInverterEnergy, 1, 0, 0, 0xFB, 0xFA, 0, 0) as InverterEnergyResponse
        // 0xFB,0xFA is 0xFAFB = 64251, and (64251 - 32000) × 0.05 = 1612.55, so the current is
        // Invalid.
        assertTrue(overCurrent.value.inverterEnergy.currentAmps is ValidatedFloat.Invalid)
        // Six bytes, one short of the seven-byte energy form.
        assertWrongSize { decode(uuidCharacteristicInverterEnergy, *IntArray(6)) }
    }

    @Test
    fun rvcDiagnosticFaultBitsAfterDsaAndInstance() {
        // The first two bytes are kept as 0x44 and 2. The remaining eight bytes form a 64-bit mask
        // read low byte first: 0b101 sets bits 0 and 2, and 0x80 in the last byte is bit 63.
        assertEquals(
            RvcDiagnosticResponse.RvcDiagnostic(0x44, 2, listOf(0, 2, 63)),
            (decode(uuidCharacteristicRVCDiagnostic, 0x44, 2, 0b101, 0, 0, 0, 0, 0, 0, 0x80) as RvcDiagnosticResponse).value
        )
        // Nine bytes, one short of the ten-byte diagnostic form.
        assertWrongSize { decode(uuidCharacteristicRVCDiagnostic, *IntArray(9)) }
    }
}

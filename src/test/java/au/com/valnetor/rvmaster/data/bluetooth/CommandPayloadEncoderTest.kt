/*
 * Checks the exact bytes each command type produces from encodePayload, expressed as unsigned hex
 * values. Fixed-point values, clamped ranges, packed bit fields, all-ones placeholder frames and
 * encrypted authentication are each traced to concrete arrays. The last test changes a JVM system
 * property to give BluetoothTransport a known authentication key, and restores it in a finally
 * block so later tests see the previous value.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import au.com.valnetor.rvmaster.application.util.AES
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.RvmObjectSelectionCommand
import au.com.valnetor.rvmaster.domain.authentication.AuthenticationCommand
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationCommand
import au.com.valnetor.rvmaster.domain.autogen.AutoGenMode
import au.com.valnetor.rvmaster.domain.climate.ClimateDesiredTemperatureCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateModeCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateOnOffCommand
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.configuration.VehicleConfigurationCommand
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.domain.generator.GeneratorCommand
import au.com.valnetor.rvmaster.domain.generator.SendCurrentTimeCommand
import au.com.valnetor.rvmaster.domain.generator.model.RvmnTime
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterCommand
import au.com.valnetor.rvmaster.domain.levelling.LevellingCommand
import au.com.valnetor.rvmaster.domain.levelling.LevellingState
import au.com.valnetor.rvmaster.domain.output.motors.MotorCommand
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingCommand
import au.com.valnetor.rvmaster.domain.sensor.RvmnSensorSlotCommand
import au.com.valnetor.rvmaster.domain.sensor.model.PairPropaneSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.PairTemperatureSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.PairTireSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SetTemperatureSensorThresholdCommand
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorThreshold
import au.com.valnetor.rvmaster.domain.sensor.model.UnpairSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.settings.model.TireSensorSettingsCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerClearSolarHistoryCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerChargeStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsBatteryChemistry
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchCommand
import au.com.valnetor.rvmaster.domain.wallswitches.model.PairWallSwitchCommand
import au.com.valnetor.rvmaster.domain.wallswitches.model.UnpairWallSwitchCommand
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CommandPayloadEncoderTest {

    /**
     * Each Int is narrowed to its low 8 bits, so values above 127 such as 0x85 become negative
     * bytes. This lets expected arrays be written as unsigned hex.
     */
    private fun bytes(vararg values: Int) = values.map { it.toByte() }.toByteArray()

    @Test
    fun outputCommandsPackStateAndIndexIntoTheirBits() {
        // The index fills the low bits and on sets bit 7: 5 becomes 0x05, and then 0x85 when on.
        assertArrayEquals(bytes(0x85), (OnOffCommand(5, true) as Command).encodePayload())
        assertArrayEquals(bytes(0x05), (OnOffCommand(5, false) as Command).encodePayload())
        // A motor payload is one packed byte followed by two zero bytes. RETRACT sets bit 7,
        // giving 0x83. EXTEND leaves it clear, so index 0x43 passes through unchanged.
        assertArrayEquals(bytes(0x83, 0, 0), (MotorCommand(3, MotorState.RETRACT) as Command).encodePayload())
        assertArrayEquals(bytes(0x43, 0, 0), (MotorCommand(0x43, MotorState.EXTEND) as Command).encodePayload())
    }

    @Test
    fun dimmingIsClampedAndScaledToSixteenBitsLowByteFirst() {
        // 50 percent of 65536 is 32768 (0x8000), sent low byte first as 00 80.
        assertArrayEquals(bytes(2, 0x00, 0x80), (DimmingCommand(2, 50) as Command).encodePayload())
        // 150 is clamped to 100, which maps to 0xFFFF rather than 65536, so the value still fits
        // in 16 bits.
        assertArrayEquals(bytes(2, 0xFF, 0xFF), (DimmingCommand(2, 150) as Command).encodePayload())
        // Negative levels are clamped to 0.
        assertArrayEquals(bytes(2, 0, 0), (DimmingCommand(2, -5) as Command).encodePayload())
    }

    @Test
    fun tireSettingsAreSentInHalfUnitAnd256thStepsBigEndian() {
        // 35.5 × 2 = 71 (0x0047) and 25.0 × 256 = 6400 (0x1900). Both are sent high byte first,
        // unlike most other commands here.
        val payload = (TireSensorSettingsCommand(35.5, 25.0) as Command).encodePayload()
        assertEquals(4, payload.size)
        assertArrayEquals(bytes(0x00, 71, 0x19, 0x00), payload)
    }

    /**
     * Takes the Command type directly, so later tests need no explicit cast.
     */
    private fun encode(command: Command) = command.encodePayload()

    @Test
    fun rvmObjectCommandsStartWithTypeIndexAndCommandIndex() {
        assertArrayEquals(bytes(5, 2), encode(RvmObjectSelectionCommand(5, 2)))
        // Both climate commands start with type byte 5 and then the zone argument. The third byte
        // differs per command: 2 for mode, 1 for on/off and 5 for desired temperature. The value
        // follows last.
        assertArrayEquals(bytes(5, 1, 2, 2), encode(ClimateModeCommand(ClimateZoneState.Mode.HEAT, 1)))
        assertArrayEquals(bytes(5, 2, 1, 1), encode(ClimateOnOffCommand(true, 2)))
        // 21.5 °C × 256 = 5504 (0x1580) low byte first; 21.999 × 256 = 5631.7 is truncated to 0x15FF.
        assertArrayEquals(bytes(5, 0, 5, 0x80, 0x15), encode(ClimateDesiredTemperatureCommand(21.5f, 0)))
        assertArrayEquals(bytes(5, 0, 5, 0xFF, 0x15), encode(ClimateDesiredTemperatureCommand(21.999f, 0)))
        // The first byte is the 8 passed in, and true is encoded as the final 1.
        assertArrayEquals(bytes(8, 0, 1), encode(GeneratorCommand(true, 8, GeneratorCommand.GeneratorIndices.START_GENERATOR.index)))
    }

    @Test
    fun levellingPacksTwoBitManualAxesAndOneBitComplexControls() {
        // Byte 0 holds the four manual axes as two-bit fields: front in bits 0–1, rear 2–3, left
        // 4–5 and right 6–7. RAISING is 1 and LOWERING is 2. Here 1 + (2 << 6) = 129.
        assertArrayEquals(
            bytes(129, 0, 0, 0),
            encode(LevellingCommand(front = LevellingState.RAISING, right = LevellingState.LOWERING))
        )
        val command = LevellingCommand(
            rear = LevellingState.LOWERING, left = LevellingState.RAISING,
            autoLevel = LevellingState.ACTIVATED, abortAllCommands = LevellingState.ACTIVATED,
            frontLeft = LevellingState.LOWERING, rearRight = LevellingState.RAISING,
            middleRight = LevellingState.RAISING, tongue = LevellingState.LOWERING,
        )
        // Byte 0 is (2 << 2) + (1 << 4) = 24 for rear lowering and left raising. In byte 1,
        // autoLevel sets bit 0 and abort sets bit 4. Bytes 2 and 3 give each remaining control's
        // raise and lower state its own single bit.
        assertArrayEquals(bytes(8 + 16, 1 + 16, 2 + 64, 4 + 32), encode(command))
        // A state that has no bits in a field is rejected rather than dropped: RAISING on an
        // on/off control and ACTIVATED on a manual axis.
        assertThrows(IllegalArgumentException::class.java) { encode(LevellingCommand(autoLevel = LevellingState.RAISING)) }
        assertThrows(IllegalArgumentException::class.java) { encode(LevellingCommand(front = LevellingState.ACTIVATED)) }
    }

    @Test
    fun sensorCommandsSendSlotTypeLocationThenLittleEndianValues() {
        assertArrayEquals(bytes(3), encode(RvmnSensorSlotCommand(3)))
        // The sensor type code comes after the slot: 1 for a tire sensor, 3 for propane and 4 for
        // temperature. Location comes third.
        assertArrayEquals(bytes(2, 1, 5), encode(PairTireSensorCommand(2, 5)))
        // The propane value 300 is 0x012C, sent low byte first.
        assertArrayEquals(bytes(4, 3, 1, 0x2C, 0x01), encode(PairPropaneSensorCommand(4, 1, 300)))
        // -10.5 × 256 = -2688 (0xF580), 40.25 × 256 = 10304 (0x2840)
        assertArrayEquals(bytes(6, 4, 2, 0x80, 0xF5, 0x40, 0x28), encode(PairTemperatureSensorCommand(6, 2, -10.5, 40.25)))
        // An On threshold is rounded to a whole degree (20.4 -> 20 -> 0x1400); MaxOff is 0x7FFF, MinOff 0x8000.
        assertArrayEquals(
            bytes(6, 4, 2, 0x00, 0x14, 0xFF, 0x7F),
            encode(SetTemperatureSensorThresholdCommand(6, 2, TemperatureSensorThreshold.On(20.4), TemperatureSensorThreshold.MaxOff, TemperatureScale.CELSIUS))
        )
        // The sentinels are not tied to a position, so MinOff can be the first threshold. On(20.0)
        // gives 20 × 256 = 0x1400.
        assertArrayEquals(
            bytes(6, 4, 2, 0x00, 0x80, 0x00, 0x14),
            encode(SetTemperatureSensorThresholdCommand(6, 2, TemperatureSensorThreshold.MinOff, TemperatureSensorThreshold.On(20.0), TemperatureScale.CELSIUS))
        )
        // Unpairing sends only the slot and the same type code used when pairing a tire sensor.
        assertArrayEquals(bytes(7, 1), encode(UnpairSensorCommand(7, RvmnSensor.SensorType.TIRE_SENSOR)))
    }

    @Test
    fun wallSwitchCommandsSendIndexUnpairZeroAndFixedPair() {
        assertArrayEquals(bytes(3), encode(WallSwitchCommand(3)))
        // Unpairing sends the index followed by 0. Pairing takes no argument and always sends 0,
        // 1.
        assertArrayEquals(bytes(2, 0), encode(UnpairWallSwitchCommand(2)))
        assertArrayEquals(bytes(0, 1), encode(PairWallSwitchCommand()))
    }

    @Test
    fun autoGenConfigurationPacksModeAndQuietFlagThenLittleEndianValues() {
        // Only the mode differs from the default configuration, so every byte after the first
        // comes from the default values.
        val both = AutoGenConfiguration.defaultConfiguration.copy(autoGenMode = AutoGenMode.BOTH)
        assertArrayEquals(
            bytes(0x0E, 0, 120, 0, 20, 0, 0xEC, 0x2C, 0xF4, 0x33, 22, 0, 8, 0),
            encode(AutoGenConfigurationCommand(both))
        )
        val climate = both.copy(autoGenMode = AutoGenMode.CLIMATE, quietTimeControlEnabled = false)
        // The first byte holds flags. CLIMATE alone is 4 and BATTERY_LEVEL alone is 2, with quiet
        // time off. With the default quiet-time setting, BOTH gives 0x0E = 4 + 2 + 8, so bit 3
        // carries the quiet flag.
        assertEquals(4.toByte(), encode(AutoGenConfigurationCommand(climate))[0])
        val battery = both.copy(autoGenMode = AutoGenMode.BATTERY_LEVEL, quietTimeControlEnabled = false)
        assertEquals(2.toByte(), encode(AutoGenConfigurationCommand(battery))[0])
    }

    @Test
    fun specialAndTimeCommandsAndTheirWriteTypes() {
        assertArrayEquals(bytes(7, 0), encode(SpecialCommand.autoGenOn))
        assertArrayEquals(bytes(0x0A, 0), encode(SpecialCommand.autoGenOff))
        // autoGenOn is written with a response, while both TMC and cloud generator commands use
        // WRITE_TYPE_NO_RESPONSE.
        assertEquals(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, SpecialCommand.autoGenOn.writeType)
        assertEquals(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, SpecialCommand.tmcAndCloudGeneratorOn.writeType)
        assertEquals(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, SpecialCommand.tmcAndCloudGeneratorOff.writeType)
        // Minutes come before hours: 14:35 becomes 35, 14.
        assertArrayEquals(bytes(35, 14), encode(SendCurrentTimeCommand(RvmnTime(hours = 14, minutes = 35))))
    }

    @Test
    fun inverterCommandsWriteOnlyTheirFieldAndLeaveTheRestFF() {
        // A 20-byte frame is filled with 0xFF and only the listed offsets are overwritten, so each
        // expected frame names just the bytes a command sets.
        fun expected(vararg set: Pair<Int, Int>) = ByteArray(20) { 0xFF.toByte() }.apply { set.forEach { this[it.first] = it.second.toByte() } }
        // Byte 0 is the inverter index and byte 1 is the enable flag, 1 or 0.
        assertArrayEquals(expected(0 to 2, 1 to 1), encode(InverterCommand.EnableInverter(2)))
        assertArrayEquals(expected(0 to 2, 1 to 0), encode(InverterCommand.DisableInverter(2)))
        // 12.6 V × 20 = 252, 11.0 × 20 = 220, 15.5 × 20 = 310 (0x0136), low byte first
        assertArrayEquals(expected(0 to 1, 12 to 252, 13 to 0), encode(InverterCommand.MinimumShutdownVoltage(1, 12.6f)))
        assertArrayEquals(expected(0 to 1, 16 to 220, 17 to 0), encode(InverterCommand.MinimumWarningVoltage(1, 11.0f)))
        assertArrayEquals(expected(0 to 1, 18 to 0x36, 19 to 0x01), encode(InverterCommand.MaximumWarningVoltage(1, 15.5f)))
    }

    @Test
    fun goPowerCommandsSetTheirFieldAndKeepUnsetFieldsAllOnes() {
        // A 9-byte all-ones frame whose byte 0 is always 1, whichever setting is sent.
        fun expected(vararg set: Pair<Int, Int>) = ByteArray(9) { 0xFF.toByte() }.apply {
            this[0] = 1
            set.forEach { this[it.first] = it.second.toByte() }
        }
        assertArrayEquals(expected(1 to 1), encode(GoPowerSolarControlCommand.ChargeStatus(SolarControllerChargeStatus.ENABLE)))
        assertArrayEquals(expected(1 to 0), encode(GoPowerSolarControlCommand.ChargeStatus(SolarControllerChargeStatus.DISABLE)))
        // Byte 2 is shared. Startup false clears its low nibble (0xF0), and clearing history
        // clears only bit 3 (0xF7).
        assertArrayEquals(expected(2 to 0xF0), encode(GoPowerSolarControlCommand.EnableControllerOnStartup(false)))
        // A bank size of 300 is 0x012C, written low byte first into bytes 5–6.
        assertArrayEquals(expected(5 to 0x2C, 6 to 0x01), encode(GoPowerSolarControlCommand.BankSize(300u)))
        assertArrayEquals(expected(7 to 40), encode(GoPowerSolarControlCommand.MaxChargingCurrent(40)))
        // Byte 8 is shared too. Sensor present clears only bit 1 (0xFD), while LIFEPO4 clears bits
        // 6–7 (0x3F), leaving the other field's bits at 1.
        assertArrayEquals(expected(8 to 0xFD), encode(GoPowerSolarControlCommand.BatterySensorPresent(true)))
        assertArrayEquals(expected(8 to 0x3F), encode(GoPowerSolarControlCommand.BatteryChemistry(SolarSettingsBatteryChemistry.LIFEPO4)))
        assertArrayEquals(expected(2 to 0xF7), encode(GoPowerClearSolarHistoryCommand()))
    }

    @Test
    fun vehicleConfigurationLongFormAndLegacyForm() {
        val info = VehicleModelInfo(
            model = VehicleModel("Series", "Name", "1A2B"),
            legacyOptions = listOf(OptionalFeature(0, true), OptionalFeature(9, true), OptionalFeature(3, false)),
            modelSpecificOptions = listOf(OptionalFeature(3, true), OptionalFeature(10, true), OptionalFeature(135, true), OptionalFeature(5, false)),
            isMininode = false,
        )
        // 0xFE, model code low byte first, then the 17-byte bitmap of the selected bits
        val extended = encode(VehicleConfigurationCommand(info, requiresLongFormConfiguration = true, isExtendedConfig = true))
        // Enabled model-specific options 3, 10 and 135 set bit 3 of bitmap byte 0 (0x08), bit 2 of
        // byte 1 (0x04) and bit 7 of byte 16 (0x80), since 135 = 16 × 8 + 7. Option 5 is false and
        // sets nothing. The frame is 3 + 17 = 20 bytes.
        assertArrayEquals(bytes(0xFE, 0x2B, 0x1A, 0x08, 0x04) + ByteArray(14) + bytes(0x80), extended)
        val longLegacyOptions = encode(VehicleConfigurationCommand(info, requiresLongFormConfiguration = true, isExtendedConfig = false))
        // Without the extended flag, the long form carries legacy options 0 and 9 as a 2-byte mask
        // (0x01, 0x02) and pads it with 15 zero bytes to 20.
        assertArrayEquals(bytes(0xFE, 0x2B, 0x1A, 0x01, 0x02) + ByteArray(15), longLegacyOptions)
        // Legacy: the low byte of the model code, then a 2-byte little-endian mask
        assertArrayEquals(bytes(0x2B, 0x01, 0x02), encode(VehicleConfigurationCommand(info, requiresLongFormConfiguration = false, isExtendedConfig = false)))
        // With no model info the payload is all zeros, but its length still follows the chosen
        // form: 20 bytes long or 3 bytes legacy.
        assertArrayEquals(ByteArray(20), encode(VehicleConfigurationCommand(null, requiresLongFormConfiguration = true, isExtendedConfig = true)))
        assertArrayEquals(ByteArray(3), encode(VehicleConfigurationCommand(null, requiresLongFormConfiguration = false, isExtendedConfig = false)))
    }

    @Test
    fun authenticationIsTheEncryptedPaddedTokenThenTheDeviceIdentifier() {
        val previous = System.getProperty(BluetoothTransport.AUTHENTICATION_KEY_SETTING)
        // The key setting is a 32-digit hex string, parsed two digits per byte into the 16-byte
        // key checked below.
        System.setProperty(BluetoothTransport.AUTHENTICATION_KEY_SETTING, "000102030405060708090A0B0C0D0E0F")
        try {
            val key = BluetoothTransport.authenticationKey
            assertArrayEquals(bytes(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15), key)
            val token = bytes(0xDE, 0xAD, 0xBE, 0xEF)
            val payload = AuthenticationCommand(token, 0x12345678, key).encodePayload()
            assertEquals(20, payload.size)
            // The first 16 bytes are the AES-encrypted token, zero-padded to one block. Decrypting
            // with the same key recovers the 4 token bytes followed by 12 zeros.
            assertArrayEquals(token + ByteArray(12), AES(key).decrypt(payload.copyOf(16)))
            // The device identifier follows the encrypted block, low byte first.
            assertArrayEquals(bytes(0x78, 0x56, 0x34, 0x12), payload.copyOfRange(16, 20))
        } finally {
            if (previous == null) System.clearProperty(BluetoothTransport.AUTHENTICATION_KEY_SETTING)
            else System.setProperty(BluetoothTransport.AUTHENTICATION_KEY_SETTING, previous)
        }
    }
}

/*
 * Turns domain Command objects into the bytes written to a Bluetooth GATT characteristic. It also
 * gives the characteristic UUID and the write type each command uses. A sender reads Command.uuid
 * to find the target characteristic, Command.writeType to decide whether to wait for a write
 * response, and Command.encodePayload for the body. The uuid and encodePayload dispatchers pick a
 * branch by runtime type and throw IllegalArgumentException for types they don't list, while
 * writeType falls back to the default write type. Each per-type encoder builds its bytes from the
 * command's fields, mostly by truncating ints to single bytes and scaling decimals to fixed-point
 * integers.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import au.com.valnetor.rvmaster.application.extensions.toByteArray
import au.com.valnetor.rvmaster.application.util.AES
import au.com.valnetor.rvmaster.data.configuration.encodeClearVehicleConfigurationPayload
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.RvmObjectCommand
import au.com.valnetor.rvmaster.domain.RvmObjectSelectionCommand
import au.com.valnetor.rvmaster.domain.authentication.AuthenticationCommand
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationCommand
import au.com.valnetor.rvmaster.domain.autogen.AutoGenMode
import au.com.valnetor.rvmaster.domain.climate.ClimateCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateDesiredTemperatureCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateFanInFurnaceCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateFanSpeedCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateHeatSourceCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateModeCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateOnOffCommand
import au.com.valnetor.rvmaster.domain.configuration.VehicleConfigurationCommand
import au.com.valnetor.rvmaster.domain.generator.GeneratorCommand
import au.com.valnetor.rvmaster.domain.generator.SendCurrentTimeCommand
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterCommand
import au.com.valnetor.rvmaster.domain.levelling.LevellingCommand
import au.com.valnetor.rvmaster.domain.levelling.LevellingState
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.OemSpecificSerialNumberCommand
import au.com.valnetor.rvmaster.domain.output.motors.MotorCommand
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingCommand
import au.com.valnetor.rvmaster.domain.rvcDiagnostic.model.RvcDiagnosticCommand
import au.com.valnetor.rvmaster.domain.sensor.RvmnSensorSlotCommand
import au.com.valnetor.rvmaster.domain.sensor.model.PairPropaneSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.PairTemperatureSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.PairTireSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.SensorCommand
import au.com.valnetor.rvmaster.domain.sensor.model.SetTemperatureSensorThresholdCommand
import au.com.valnetor.rvmaster.domain.sensor.model.UnpairSensorCommand
import au.com.valnetor.rvmaster.domain.sensor.settings.model.TireSensorSettingsCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerClearSolarHistoryCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerChargeStatus
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import au.com.valnetor.rvmaster.domain.util.RawCommand
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchCommand
import au.com.valnetor.rvmaster.domain.wallswitches.model.PairWallSwitchCommand
import au.com.valnetor.rvmaster.domain.wallswitches.model.UnpairWallSwitchCommand

import java.util.UUID
import kotlin.math.roundToInt

import timber.log.Timber

import unsigned.toUshort
import unsigned.ushr

/**
 * Maps a command to the GATT characteristic it is written to. The first matching branch wins, so a
 * class matching two listed types gets the earlier one. RawCommand supplies its own uuid string
 * through a member property, which takes precedence over this extension, and a malformed string
 * makes UUID.fromString throw.
 */
val Command.uuid: UUID
    get() = when (this) {
        is RvmObjectSelectionCommand -> uuidCharacteristicObjectSelection
        is RvmObjectCommand -> uuidCharacteristicObjectControl
        is VehicleConfigurationCommand -> uuidCharacteristicVehicleConfiguration
        is AutoGenConfigurationCommand -> uuidCharacteristicAutoGenConfiguration
        is SendCurrentTimeCommand -> uuidCharacteristicCurrentTime
        is SensorCommand, is RvmnSensorSlotCommand -> uuidCharacteristicSensors
        is TireSensorSettingsCommand -> uuidCharacteristicCommonAppSettings
        is WallSwitchCommand, is UnpairWallSwitchCommand, is PairWallSwitchCommand -> uuidCharacteristicWallSwitchBatteryInfo
        is AuthenticationCommand -> uuidCharacteristicAuthentication
        is OnOffCommand -> uuidCharacteristicOnOffControl
        is DimmingCommand -> uuidCharacteristicDimmingControl
        is MotorCommand -> uuidCharacteristicMotorControl
        is SpecialCommand -> uuidCharacteristicSpecialCommand
        is LevellingCommand -> uuidCharacteristicLevellingControl
        is OemSpecificSerialNumberCommand -> uuidCharacteristicOemSpecificSerialNumber
        is GoPowerClearSolarHistoryCommand,
        is GoPowerSolarControlCommand,
        -> uuidCharacteristicGoPowerSolarCommand
        is RvcDiagnosticCommand -> uuidCharacteristicRVCDiagnostic
        is InverterCommand -> uuidCharacteristicInverterCommand
        is RawCommand -> UUID.fromString(this.uuid)
        else -> throw IllegalArgumentException("Illegal command type: ${this::class.java.simpleName}")
    }

/**
 * Listed types are written without waiting for a response, and every other command uses
 * WRITE_TYPE_DEFAULT. Among special commands, only commandIndex 0x09 or 0x0A skips the response.
 * Among climate commands, only ClimateDesiredTemperatureCommand skips it.
 */
val Command.writeType: Int
    get() = when {
        this is MotorCommand -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        this is DimmingCommand -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        this is ClimateDesiredTemperatureCommand -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        this is LevellingCommand -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        this is GeneratorCommand -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        this is SpecialCommand && (commandIndex == 0x09 || commandIndex == 0x0A) -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        else -> BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT // WRITE_TYPE_DEFAULT
    }

/**
 * Inside each branch the receiver is smart-cast, so the call resolves to the more specific
 * extension instead of recursing into this one. ClimateCommand covers every climate subtype
 * through its own payloadData dispatch.
 */
fun Command.encodePayload(): ByteArray = when (this) {
    is RvmObjectSelectionCommand -> encodePayload()
    is ClimateCommand -> encodePayload()
    is GeneratorCommand -> encodePayload()
    is VehicleConfigurationCommand -> encodePayload()
    is AutoGenConfigurationCommand -> encodePayload()
    is SendCurrentTimeCommand -> encodePayload()
    is RvmnSensorSlotCommand -> encodePayload()
    is PairTireSensorCommand -> encodePayload()
    is PairPropaneSensorCommand -> encodePayload()
    is PairTemperatureSensorCommand -> encodePayload()
    is SetTemperatureSensorThresholdCommand -> encodePayload()
    is UnpairSensorCommand -> encodePayload()
    is TireSensorSettingsCommand -> encodePayload()
    is WallSwitchCommand -> encodePayload()
    is UnpairWallSwitchCommand -> encodePayload()
    is PairWallSwitchCommand -> encodePayload()
    is OnOffCommand -> encodePayload()
    is DimmingCommand -> encodePayload()
    is SpecialCommand -> encodePayload()
    is MotorCommand -> encodePayload()
    is LevellingCommand -> encodePayload()
    is OemSpecificSerialNumberCommand -> encodePayload()
    is RawCommand -> encodePayload()
    is GoPowerSolarControlCommand -> encodePayload()
    is GoPowerClearSolarHistoryCommand -> encodePayload()
    is InverterCommand -> encodePayload()
    is RvcDiagnosticCommand -> encodePayload()
    else -> throw IllegalArgumentException("Illegal command type: ${this::class.java.simpleName}")
}

/**
 * The token is padded with 12 zero bytes and encrypted with the AES helper under encryptionKey.
 * The device identifier bytes are then appended unencrypted after the ciphertext. The padding is
 * fixed, so the plaintext length follows the token length; for example, a 4-byte token gives a
 * 16-byte plaintext.
 */
fun AuthenticationCommand.encodePayload(): ByteArray {
    val clearTextLineOne = authenticationToken + ByteArray(12) { 0 }
    val encryptedResponse = AES(encryptionKey).encrypt(clearTextLineOne)
    val encryptedResponseAndDeviceId = encryptedResponse + deviceIdentifier.toByteArray()
    return encryptedResponseAndDeviceId
}

/**
 * Object type id, then object index, each truncated to its low 8 bits.
 */
fun RvmObjectSelectionCommand.encodePayload(): ByteArray = byteArrayOf(
    rvmObjectTypeId.toByte(),
    rvmObjectIndex.toByte(),
)

/**
 * Pressure is encoded in half units and temperature in 1/256 units, each as a 16-bit value, with
 * pressure first. For example, a minimumPressure of 30.25 gives 60.5, which roundToInt rounds to
 * 61. A maximumTemperature of 70.5 gives 18048.
 */
fun TireSensorSettingsCommand.encodePayload(): ByteArray {
    val pressure = (minimumPressure * 2).roundToInt().toUshort().toByteArray()
    val temperature = (maximumTemperature * 256).roundToInt().toUshort().toByteArray()
    return pressure + temperature
}

fun WallSwitchCommand.encodePayload(): ByteArray = byteArrayOf(index.toByte())

/**
 * Switch index followed by a zero byte.
 */
fun UnpairWallSwitchCommand.encodePayload(): ByteArray = byteArrayOf(
    wallSwitchIndex.toByte(),
    0x00,
)

/**
 * Builds a three-byte header of object type, object index and command index, followed by the
 * subtype's payloadData. For example, a ClimateOnOffCommand turning on yields four bytes, the last
 * being 1.
 */
fun ClimateCommand.encodePayload(): ByteArray {
    val list = mutableListOf<Byte>()
    list.apply {
        add(rvmObjectTypeId.toByte())
        add(rvmObjectIndex.toByte())
        add(commandIndex.toByte())
    }

    payloadData.forEach { data ->
        list.add(data)
    }

    return list.toByteArray()
}

/**
 * Within each branch the smart cast selects the subtype's own payloadData extension. An unlisted
 * climate subtype throws.
 */
val ClimateCommand.payloadData: ByteArray
    get() = when (this) {
        is ClimateOnOffCommand -> payloadData
        is ClimateModeCommand -> payloadData
        is ClimateHeatSourceCommand -> payloadData
        is ClimateFanSpeedCommand -> payloadData
        is ClimateDesiredTemperatureCommand -> payloadData
        is ClimateFanInFurnaceCommand -> payloadData
        else -> throw IllegalArgumentException("Illegal climate command type: ${this::class.simpleName}")
    }

val ClimateOnOffCommand.payloadData: ByteArray
    get() = byteArrayOf(
        (if (toOn) 1 else 0).toByte(),
    )

val ClimateModeCommand.payloadData: ByteArray
    get() = byteArrayOf(
        mode.id.toByte(),
    )

val ClimateHeatSourceCommand.payloadData: ByteArray
    get() = byteArrayOf(
        heatSource.id.toByte(),
    )

val ClimateFanSpeedCommand.payloadData: ByteArray
    get() = byteArrayOf(
        fanSpeed.id.toByte(),
    )

/**
 * The temperature is scaled to 1/256 °C and truncated toward zero by toInt rather than rounded,
 * then written as two bytes. For example, 21.5 gives 5504, and 21.501 also gives 5504.
 */
val ClimateDesiredTemperatureCommand.payloadData: ByteArray
    get() = (newDesiredTemperatureInCelsius * 256).toInt().toByteArray(2)

val ClimateFanInFurnaceCommand.payloadData: ByteArray
    get() = byteArrayOf(
        furnaceModeFanSpeed.id.toByte(),
    )

/**
 * Sends only the header, because generator commands add no data bytes.
 */
fun GeneratorCommand.encodePayload(): ByteArray = byteArrayOf(
    rvmObjectTypeId.toByte(),
    rvmObjectIndex.toByte(),
    commandIndex.toByte(),
)

/**
 * Packs the auto-generator settings into a fixed 14-byte block. Byte 1 is never written and stays
 * 0. Hours and minutes are truncated to single bytes.
 */
fun AutoGenConfigurationCommand.encodePayload(): ByteArray {
    val autoGenMode = when (autoGenConfiguration.autoGenMode) {
        AutoGenMode.BATTERY_LEVEL -> 2
        AutoGenMode.CLIMATE -> 4
        AutoGenMode.BOTH -> 6
    }
    val quietTimeControlEnabled = autoGenConfiguration.quietTimeControlEnabled.toIntBinary()

    // Mode codes 2, 4 and 6 use bits 1 and 2, so they never overlap the enable flag at bit 3. For
    // example, BOTH with quiet time enabled gives (1 shl 3) or 6 = 14 (0x0E).
    val quietTimeControlFlags = (quietTimeControlEnabled shl 3) or autoGenMode

    val encodedMaxGeneratorRunTimeMinutes =
        autoGenConfiguration.maxGeneratorRunTimeMinutes.toUshort().toByteArray()

    val encodedMinGeneratorRunTimeMinutes =
        autoGenConfiguration.minGeneratorRunTimeMinutes.toUshort().toByteArray()

    val encodedBatteryLowThreshold =
        autoGenConfiguration.batteryLowThreshHold.toUshort().toByteArray()

    val encodedBatteryOkThreshold =
        autoGenConfiguration.batteryOkThreshHold.toUshort().toByteArray()

    return ByteArray(14).apply {
        this[0] = quietTimeControlFlags.toByte() // Quiet time flags
        // Each 16-bit field writes index 1 of toByteArray's output first, reversing its order.
        // Keep this pairing when adding fields.
        this[2] = encodedMaxGeneratorRunTimeMinutes[1] // Max run time
        this[3] = encodedMaxGeneratorRunTimeMinutes[0] // Max run time
        this[4] = encodedMinGeneratorRunTimeMinutes[1] // Min run time
        this[5] = encodedMinGeneratorRunTimeMinutes[0] // Min run time
        this[6] = encodedBatteryLowThreshold[1] // Low battery level
        this[7] = encodedBatteryLowThreshold[0] // Low battery level
        this[8] = encodedBatteryOkThreshold[1] // High battery level
        this[9] = encodedBatteryOkThreshold[0] // High battery level
        this[10] = autoGenConfiguration.quietTimeStartHour.toByte() // Quiet time start hour
        this[11] = autoGenConfiguration.quietTimeStartMinute.toByte() // Quiet time start minute
        this[12] = autoGenConfiguration.quietTimeStopHour.toByte() // Quiet time end hour
        this[13] = autoGenConfiguration.quietTimeStopMinute.toByte() // Quiet time end minute
    }
}

/**
 * Minutes come before hours.
 */
fun SendCurrentTimeCommand.encodePayload() = byteArrayOf(
    currentTime.minutes.toByte(),
    currentTime.hours.toByte(),
)

fun RvmnSensorSlotCommand.encodePayload(): ByteArray = byteArrayOf(
    slotIndex.toByte(),
)

/**
 * Sends three bytes: slot, sensor type id and location.
 */
fun PairTireSensorCommand.encodePayload(): ByteArray {
    return byteArrayOf(
        sensorSlotIndex.toByte(),
        sensorType.id.toByte(),
        sensorLocation.toByte(),
    )
}

/**
 * Sends the same three-byte header as tire pairing, then tankHeight as 16 bits with toByteArray's
 * bytes reversed.
 */
fun PairPropaneSensorCommand.encodePayload(): ByteArray = byteArrayOf(
    sensorSlotIndex.toByte(),
    sensorType.id.toByte(),
    sensorLocation.toByte(),
) + tankHeight.toUshort().toByteArray().reversed()

/**
 * Thresholds are scaled to 1/256 units, rounded, and narrowed to signed 16-bit with toShort, so
 * negative values keep their sign. Each is appended byte-reversed. For example, -10.5 gives -2688.
 */
fun PairTemperatureSensorCommand.encodePayload(): ByteArray = byteArrayOf(
    sensorSlotIndex.toByte(),
    sensorType.id.toByte(),
    sensorLocation.toByte(),
) + (minAlarmThreshold * 256).roundToInt().toShort().toByteArray().reversed() +
        (maxAlarmThreshold * 256).roundToInt().toShort().toByteArray().reversed()

/**
 * Thresholds arrive already in raw form, so they are not scaled. They use the same reversed byte
 * order as PairTemperatureSensorCommand.
 */
fun SetTemperatureSensorThresholdCommand.encodePayload(): ByteArray = byteArrayOf(
    sensorSlotIndex.toByte(),
    sensorType.id.toByte(),
    sensorLocation.toByte(),
) + rawMinThreshold.toByteArray().reversed() +
        rawMaxThreshold.toByteArray().reversed()

/**
 * Sends slot and sensor type only; the location is not included.
 */
fun UnpairSensorCommand.encodePayload(): ByteArray = byteArrayOf(
    sensorSlotIndex.toByte(),
    sensorType.id.toByte(),
)

/**
 * A null vehicleInfo yields a clear payload, long or short form according to
 * requiresLongFormConfiguration. Otherwise vehicleInfo, smart-cast to non-null, is encoded in the
 * new or legacy format, with isExtendedConfig passed through.
 */
fun VehicleConfigurationCommand.encodePayload(): ByteArray {
    val vehicleConfiguration = when {
        vehicleInfo == null -> encodeClearVehicleConfigurationPayload(requiresLongFormConfiguration)
        requiresLongFormConfiguration -> vehicleInfo.encodeVehicleConfigurationPayloadWithNewFormat(isExtendedConfig)
        else -> vehicleInfo.encodeVehicleConfigurationPayloadWithLegacyFormat(isExtendedConfig)
    }
    // Logs each byte as unsigned binary without leading zeros, separated by commas. For example,
    // 0x05 appears as 101. The string is built on every call, before Timber decides whether to log
    // it.
    var s = "Payload: "
    for (i in 0 until vehicleConfiguration.size) {
        s += "${vehicleConfiguration[i].toUByte().toString(2)},"
    }
    Timber.d(s)
    return vehicleConfiguration
}

/**
 * Bit 7 carries the on/off state and is added to outputIndex, so outputIndex must stay below 128
 * to keep its bits clear of the flag. For example, output 5 switched on gives 128 + 5 = 133
 * (0x85).
 */
fun OnOffCommand.encodePayload(): ByteArray {
    val bitMaskValue = ((if (toOn) 1 else 0) shl 7) + this.outputIndex
    return byteArrayOf(bitMaskValue.toByte())
}

/**
 * Clamps the level to 0..100 and scales it to 0..65535. It then sends the output index followed by
 * the value, low byte first. For example, a level of 50 gives 32767.5, which rounds to 32768
 * (0x8000), so the bytes are index, 0x00, 0x80.
 */
fun DimmingCommand.encodePayload(): ByteArray {
    Timber.v("LIGHTS_DIMMING: last sent dimming value = $dimmingLevel")
    val actualValue = Math.min(Math.max(dimmingLevel, 0), 100) // Ensure value is between 0 ~ 100
    val percentageValue = actualValue / 100.0
    val valueInScale = (percentageValue * UINT16_MAX_VALUE).roundToInt()
    val byte0 = this.outputIndex.toByte()
    val byte1 = (valueInScale and 0x00FF).toByte()
    val byte2 = ((valueInScale and 0xFF00) shr 8).toByte()
    return byteArrayOf(byte0, byte1, byte2)
}

/**
 * outputIndex is masked to bits 0–5 (0..63), and the state index goes in bits 6–7, with higher
 * bits dropped. For example, output 3 with stateIndex 2 gives 3 + 128 = 131 (0x83). The two
 * trailing bytes are always zero.
 */
fun MotorCommand.encodePayload(): ByteArray {
    val byte0 = ((this.outputIndex and 0x3F) + (this.motorState.stateIndex shl 6 and 0b11000000)).toByte()
    val byte1 = (0x00).toByte()
    val byte2 = (0x00).toByte()
    return byteArrayOf(byte0, byte1, byte2)
}

/**
 * Builds four bytes of two-bit jack fields and one-bit action flags. A state outside a field's
 * allowed set throws IllegalArgumentException, so the whole encode fails instead of producing a
 * partial payload.
 */
fun LevellingCommand.encodePayload(): ByteArray {
    fun manualStateToInt(command: LevellingState): Int {
        return when (command) {
            LevellingState.STOPPED -> 0
            LevellingState.RAISING -> 1
            LevellingState.LOWERING -> 2
            else -> throw IllegalArgumentException("$command is not a valid state for the manual controls")
        }
    }

    fun complexStateToInt(command: LevellingState): Int {
        return when (command) {
            LevellingState.STOPPED -> 0
            LevellingState.ACTIVATED -> 1
            else -> throw IllegalArgumentException("$command is not a valid state for the complex controls")
        }
    }
    // Front, rear, left and right sit at bit offsets 0, 2, 4 and 6. For example, front RAISING
    // with right LOWERING gives 1 + (2 shl 6) = 129 (0x81).
    val byte0 =
        (manualStateToInt(front)) +
                (manualStateToInt(rear) shl 2) +
                (manualStateToInt(left) shl 4) +
                (manualStateToInt(right) shl 6)
    // One bit per action from bit 0 upward; bits 5–7 stay zero.
    val byte1 =
        (complexStateToInt(autoLevel)) +
                (complexStateToInt(retractAll) shl 1) +
                (complexStateToInt(acknowledge) shl 2) +
                (complexStateToInt(zeroPoint) shl 3) +
                (complexStateToInt(abortAllCommands) shl 4)
    val byte2 =
        (manualStateToInt(frontLeft)) +
                (manualStateToInt(frontRight) shl 2) +
                (manualStateToInt(rearLeft) shl 4) +
                (manualStateToInt(rearRight) shl 6)
    // Uses six bits, so bits 6–7 stay zero.
    val byte3 =
        (manualStateToInt(middleLeft)) +
                (manualStateToInt(middleRight) shl 2) +
                (manualStateToInt(tongue) shl 4)
    return byteArrayOf(byte0.toByte(), byte1.toByte(), byte2.toByte(), byte3.toByte()).also {
        Timber.v("Leveling Command Payload: $it")
    }
}

fun OemSpecificSerialNumberCommand.encodePayload(): ByteArray = serialNumber.toByteArray()

/**
 * Sends commandIndex as two bytes; the same index also decides the write type above.
 */
fun SpecialCommand.encodePayload() = commandIndex.toByteArray(2)

fun RawCommand.encodePayload() = payload

/**
 * Fills a 9-byte frame with 0xFF and overwrites only the fields it sets, so bytes 3 and 4 stay
 * 0xFF.
 */
fun GoPowerSolarControlCommand.encodePayload(): ByteArray {
    val result = ByteArray(9) { 0xFF.toByte() }

    result[0] = instanceNumber.toByte()

    // A null or INVALID status is sent as 0xFF, which matches the untouched fill.
    val chargeControlByte = when (chargeStatus) {
        null, SolarControllerChargeStatus.INVALID -> 0xFF
        SolarControllerChargeStatus.DISABLE -> 0x00
        SolarControllerChargeStatus.ENABLE -> 0x01
    }

    result[1] = chargeControlByte.toByte()

    // The chosen value fills the low four bits and 240 (0xF0) sets the high four. So true gives
    // 0xF1, false gives 0xF0 and null gives 0xFF.
    val bootByte = when (enableControllerOnStartup) {
        true -> 0x01
        false -> 0x00
        null -> 0x0F
    } + 240

    result[2] = bootByte.toByte()

    // Bank size, least significant byte first
    val reserved = ByteArray(2) { bankSize.ushr(it * 8).toByte() }

    // Only the low two bytes of bankSize are sent. For example, 300 (0x012C) gives 0x2C and then
    // 0x01.
    result[5] = reserved[0]
    result[6] = reserved[1]

    // maxChargingCurrent is already a Byte and is stored unscaled.
    result[7] = maxChargingCurrent

    // The sensor state goes in bits 0–1, and 12 (0b1100) sets bits 2–3. The chemistry code is
    // shifted into bits 4–7, and a null chemistry leaves those bits zero. For example, a present
    // sensor with code 2 gives 1 + 12 + 32 = 45 (0x2D).
    val batterySensorByte = (
        when (batterySensorPresent) {
            true -> 0x01
            false -> 0x00
            null -> 0x03
        } + 12
        )

    result[8] = (batterySensorByte + ((batteryChemistry?.code ?: 0) shl 4)).toByte()

    return result
}

/**
 * Uses the same 0xFF-filled 9-byte frame, setting only the instance and byte 2.
 */
fun GoPowerClearSolarHistoryCommand.encodePayload(): ByteArray {
    val result = ByteArray(9) { 0xFF.toByte() }
    result[0] = instanceNumber.toByte()
    result[2] = (0xF7).toByte()
    return result
}

/**
 * Uses a 20-byte frame pre-filled with 0xFF. Each nullable field is written only when non-null, so
 * a null leaves 0xFF in its place, as do bytes 2–11 and 14–15. Voltages are multiplied by 20 and
 * stored as 16 bits with toByteArray's bytes swapped. For example, 12.5 becomes 250 before
 * conversion.
 */
fun InverterCommand.encodePayload(): ByteArray {
    val result = ByteArray(20) { 0xFF.toByte() }

    result[0] = instanceNumber.toByte()

    isEnabled?.let {
        result[1] = (if (it) 1 else 0).toByte()
    }

    minimumShutdownVoltage?.let {
        val voltage = (it * 20.0f).toUshort().toByteArray()
        result[12] = voltage[1]
        result[13] = voltage[0]
    }

    minimumWarningVoltage?.let {
        val voltage = (it * 20.0f).toUshort().toByteArray()
        result[16] = voltage[1]
        result[17] = voltage[0]
    }

    maximumWarningVoltage?.let {
        val voltage = (it * 20.0f).toUshort().toByteArray()
        result[18] = voltage[1]
        result[19] = voltage[0]
    }

    return result
}

/**
 * DSA, then instance id, one byte each.
 */
fun RvcDiagnosticCommand.encodePayload(): ByteArray {
    return byteArrayOf(dsa.toByte(), instanceId.toByte())
}

/**
 * The payload is constant; none of the command's fields are read.
 */
fun PairWallSwitchCommand.encodePayload(): ByteArray {
    return byteArrayOf(0x00, 0x01)
}

/**
 * Used for the quiet-time enable bit in the auto-gen block.
 */
fun Boolean.toIntBinary(): Int = if (this) 1 else 0

const val SENSOR_OPEN_CIRCUIT_OUTPUT = 32767
/**
 * 127.99609375 equals 32767 / 256, the same 1/256 scale the temperature encoders use.
 */
const val SENSOR_OPEN_CIRCUIT_OUTPUT_IN_CELSIUS = 127.99609375f

const val SENSOR_SHORT_CIRCUIT_OUTPUT = 32768
/**
 * 128.0 equals 32768 / 256.
 */
const val SENSOR_SHORT_CIRCUIT_OUTPUT_IN_CELSIUS = 128.0f

/**
 * Full-scale value that the dimming percentage is multiplied by.
 */
const val UINT16_MAX_VALUE = 65535

/*
 * Turns raw Bluetooth characteristic payloads from the node into domain responses, with one public
 * decoder for each kind of payload. Every decoder checks the payload length before reading fixed
 * byte positions, and throws IllegalPayloadSizeException on a mismatch. Multi-byte fields are
 * unsigned 16-bit values built by bytesToUnsignedShortLittleEndian, and reserved all-ones values
 * become null or an Invalid wrapper instead of a number. Unknown codes either throw
 * IllegalArgumentException or fall back to an INVALID entry, depending on the field. The private
 * helpers and constants at the end hold the shared lookups and sizes.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.application.extensions.bitwiseMapToBooleanArray
import au.com.valnetor.rvmaster.data.exception.IllegalPayloadSizeException
import au.com.valnetor.rvmaster.domain.exception.sensors.InvalidSensorParametersException
import au.com.valnetor.rvmaster.domain.exception.sensors.MultipleSensorsOnboardingException
import au.com.valnetor.rvmaster.domain.exception.sensors.SensorAlreadyPairingException
import au.com.valnetor.rvmaster.domain.exception.sensors.SensorRequestException.SensorRequestExceptionType
import au.com.valnetor.rvmaster.domain.exception.sensors.SensorSlotInUseException
import au.com.valnetor.rvmaster.domain.exception.sensors.SensorTimeOutException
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
import au.com.valnetor.rvmaster.domain.sensor.SensorLocation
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
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerDeviceInformationResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerDeviceSerialResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarDeviceModelResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarHistoryResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarStatusResponse
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerCommunicationStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarHistory
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsBatteryChemistry
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsOperatingState
import au.com.valnetor.rvmaster.domain.solar.model.SolarStatus
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedBoolean
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedByte
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedInt
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchBatteryInfo
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchException
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponse
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponseValue
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchTimeOutException

import unsigned.toUshort

/**
 * Status (LevellingStatus order), warning bits (bit 0 excessive slope), then six bytes of error
 * bits by LevellingError index. The leveller is unreachable while error 16 is set.
 */
fun decodeLevellingResponsePayload(payload: ByteArray): LevellingResponse {
    // The length must be exact: 2 header bytes plus 6 error bytes, which gives 48 error bits.
    if (payload.size != LEVELLING_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
    // Each set bit's index is looked up in LevellingError. mapNotNull drops any index with no
    // matching error, so an unknown bit is silently ignored instead of failing the decode.
    val errors = payload.copyOfRange(2, payload.size).bitwiseMapToBooleanArray().withIndex()
        .filter { it.value }.mapNotNull { LevellingError.get(it.index) }
    // The status byte is used as an ordinal after toInt, which keeps its sign. A byte of 0x80 or
    // above becomes negative, and like any index past the enum's end, getOrNull turns it into the
    // exception. Only bit 0 of the warning byte is tested; the other seven bits are ignored.
    return LevellingResponse(
        value = LevellingStatus.values().getOrNull(payload[0].toInt())
            ?: throw IllegalArgumentException("Illegal levelling status: ${payload[0]}"),
        levellingErrors = errors,
        levellingWarnings = if (payload[1].toInt() and 1 != 0) listOf(LevellingWarning.EXCESSIVE_SLOPE_FINAL_WARNING) else emptyList(),
        canCommunicateWithLeveller = LevellingError.LOST_COMMUNICATION_WITH_LEVELLER_CONTROLLER !in errors,
    )
}

/**
 * Slot index, sensor type id (0 an empty slot), location id and state (0 assigned, 1 pairing); an
 * assigned sensor's readings follow, voltages in tenths of a volt, 16-bit values low byte first:
 * tyre: status id, pressure in half kPa (16), temperature (offset byte), voltage (0xFF unknown),
 * software version (scaled byte), seconds since its last update (16);
 * propane: tank height (16), level in percent, voltage, seconds (16);
 * temperature: MAC (6), temperature (offset byte), minimum and maximum threshold (signed 16 ×256,
 * 0x8000 and 0x7FFF off), voltage, seconds (16).
 * A pairing error is its SensorRequestExceptionType id (251 to 255) and the slot index.
 */
fun decodeSensorSlotResponsePayload(payload: ByteArray): SensorSlotResponse {
    // Two bytes are the least any reply carries: an error code plus a slot index, or the start of
    // a slot header.
    if (payload.size < 2) throw IllegalPayloadSizeException(payload.size)
    val first = payload[0].toUByte().toInt()
    // The first byte is read unsigned, so error codes from 251 to 255 compare as numbers above any
    // real slot index.
    if (first >= SensorRequestExceptionType.MULTIPLE_SENSORS_ONBOARDING.id) {
        // An error code in that range that matches none of the first four ids becomes
        // SensorSlotInUseException.
        val error = when (first) {
            SensorRequestExceptionType.MULTIPLE_SENSORS_ONBOARDING.id -> MultipleSensorsOnboardingException()
            SensorRequestExceptionType.INVALID_PARAMETERS.id -> InvalidSensorParametersException()
            SensorRequestExceptionType.ALREADY_PAIRED.id -> SensorAlreadyPairingException()
            SensorRequestExceptionType.TIME_OUT.id -> SensorTimeOutException()
            else -> SensorSlotInUseException()
        }
        // The slot index here comes from the second byte, not the first. It is read signed, and
        // the slot's value is Unknown because an error carries no sensor data.
        return SensorSlotResponse(SensorSlot(payload[1].toInt(), SensorSlotValue.Unknown), error)
    }
    // Only this branch needs the full four-byte header, because the error branch above reads just
    // two bytes.
    if (payload.size < SENSOR_HEADER_SIZE) throw IllegalPayloadSizeException(payload.size)
    // The type is matched by id rather than by ordinal, so the enum's order does not matter. An id
    // with no entry throws.
    val type = RvmnSensor.SensorType.values().firstOrNull { it.id == payload[1].toInt() }
        ?: throw IllegalArgumentException("Illegal sensor type: ${payload[1]}")
    val location = payload[2].toInt()
    // An empty slot ignores the state byte. For other types, only a state of exactly 1 means
    // pairing; any other state value, not just 0, is decoded as an assigned sensor with readings.
    val value = when {
        type == RvmnSensor.SensorType.NOT_ASSIGNED -> SensorSlotValue.Empty
        payload[3].toInt() == 1 -> SensorSlotValue.Pairing(type, sensorLocation(type, location))
        else -> SensorSlotValue.Assigned(decodeSensor(type, location, payload))
    }
    return SensorSlotResponse(SensorSlot(first, value))
}

/**
 * Returns null for any type other than the three that have location tables, so a pairing slot of
 * such a type carries no location.
 */
private fun sensorLocation(type: RvmnSensor.SensorType, id: Int): SensorLocation? = when (type) {
    RvmnSensor.SensorType.TIRE_SENSOR -> TireSensorLocation[id]
    RvmnSensor.SensorType.PROPANE_SENSOR -> PropaneSensorLocation.get(id)
    RvmnSensor.SensorType.TEMPERATURE_SENSOR -> TemperatureSensorLocation.get(id)
    else -> null
}

/**
 * Each sensor type has one exact total length, including the 4-byte header. The last two bytes are
 * always the seconds counter, which is why the tail read uses size - 2.
 */
private fun decodeSensor(type: RvmnSensor.SensorType, location: Int, payload: ByteArray): RvmnSensor {
    val size = when (type) {
        RvmnSensor.SensorType.TIRE_SENSOR -> TIRE_SENSOR_PAYLOAD_SIZE
        RvmnSensor.SensorType.PROPANE_SENSOR -> PROPANE_SENSOR_PAYLOAD_SIZE
        RvmnSensor.SensorType.TEMPERATURE_SENSOR -> TEMPERATURE_SENSOR_PAYLOAD_SIZE
        else -> throw IllegalArgumentException("Illegal assigned sensor type: $type")
    }
    // A wrong length for the type throws, even when the payload would be long enough to read every
    // field.
    if (payload.size != size) throw IllegalPayloadSizeException(payload.size)
    // Reads two bytes as an unsigned little-endian value. For example, bytes 0x40 then 0x01 give
    // 0x0140, which is 320.
    fun short(at: Int) = bytesToUnsignedShortLittleEndian(payload[at], payload[at + 1])
    // The voltage byte is read unsigned and 0xFF becomes null. Otherwise the value is in tenths,
    // so 0x7B (123) gives 12.3 V.
    fun voltage(at: Int) = payload[at].toUByte().toInt().takeIf { it != 0xFF }?.div(10.0)
    val sensor = when (type) {
        // Tyre layout: status at byte 4, pressure at bytes 5 and 6, temperature at 7, voltage at
        // 8, version at 9, and seconds at 10 and 11. Pressure 320 halves to 160.0 kPa. A tyre's
        // voltage may stay null.
        RvmnSensor.SensorType.TIRE_SENSOR -> RvmnSensor.TireSensor(
            TireSensorLocation[location],
            SensorData.TireSensorData(
                voltage = voltage(8),
                pressure = short(5) / 2.0,
                temperature = SensorValueOffsetDecoder(payload[7]),
                status = SensorStatus.get(payload[4].toInt()),
                softwareVersion = SensorValueScaleDecoder(payload[9]),
            )
        )
        // Propane layout: tank height at bytes 4 and 5, level at 6, voltage at 7, and seconds at 8
        // and 9. Unlike the tyre, an unknown voltage becomes 0.0 here. The level byte is read
        // unsigned.
        RvmnSensor.SensorType.PROPANE_SENSOR -> RvmnSensor.PropaneSensor(
            PropaneSensorLocation.get(location),
            SensorData.PropaneSensorData(voltage(7) ?: 0.0, PropaneSensorTankSize.get(short(4)), payload[6].toUByte().toInt())
        )
        else -> RvmnSensor.TemperatureSensor(
            TemperatureSensorLocation.get(location),
            SensorData.TemperatureSensorData(
                voltage(15) ?: 0.0,
                SensorValueOffsetDecoder(payload[10]),
                TemperatureSensorThreshold[short(11).toShort() / 256.0],
                TemperatureSensorThreshold[short(13).toShort() / 256.0],
            ),
            payload.copyOfRange(4, 10).joinToString(":") { "%02X".format(it) }
        )
    }
    // Passes the last two bytes, read unsigned and little-endian, to setInvalidDate on the sensor
    // before it is returned.
    return sensor.apply { setInvalidDate(short(size - 2)) }
}

/**
 * As TireSensorSettingsCommand writes it: minimum tyre pressure in half kPa, then maximum tyre
 * temperature ×256, each 16 bits high byte first; 0xFFFF is unset.
 */
fun decodeCommonUserDefinedSettingsResponsePayload(payload: ByteArray): CommonUserDefinedSettingsResponse {
    // Two 16-bit fields and nothing more, so the length must be exactly 4.
    if (payload.size != 4) throw IllegalPayloadSizeException(payload.size)
    // The byte arguments are swapped relative to the other decoders, which reads each field high
    // byte first. For example, 0x01 then 0x40 gives 320, which is 160.0 kPa.
    val pressure = bytesToUnsignedShortLittleEndian(payload[1], payload[0])
    // A temperature of 0x1E then 0x00 reads as 7680, which divides by 256 to give 30.0.
    val temperature = bytesToUnsignedShortLittleEndian(payload[3], payload[2])
    return CommonUserDefinedSettingsResponse(
        CommonAppSettings.create(
            pressure.takeIf { it != UINT16_MAX_VALUE }?.div(2.0),
            temperature.takeIf { it != UINT16_MAX_VALUE }?.div(256.0)
        )
    )
}

/**
 * Index (indexed wall switches only), MAC (6), type, voltage in millivolts (16 bits, 0xFFFF
 * unknown). An unpaired switch is all zeros and carries no battery information. The single byte
 * 0xFE is a pairing time-out.
 */
fun decodeWallSwitchResponsePayload(payload: ByteArray): WallSwitchResponse {
    // A one-byte payload is treated as a time-out only when it matches that id. Any other single
    // byte falls through to the length check and throws.
    if (payload.size == 1 && payload[0].toUByte().toInt() == WallSwitchException.WallSwitchExceptionType.TIME_OUT.id) {
        return WallSwitchResponse(WallSwitchResponseValue(null, null, false), WallSwitchTimeOutException())
    }
    // Indexed replies are one byte longer than the 9-byte body, and only the lengths 9 and 10 are
    // accepted.
    val indexed = payload.size == WALL_SWITCH_PAYLOAD_SIZE + 1
    if (!indexed && payload.size != WALL_SWITCH_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
    // Dropping the index byte lets the body offsets below be the same for both forms: MAC at 0 to
    // 5, type at 6, voltage at 7 and 8.
    val info = if (indexed) payload.copyOfRange(1, payload.size) else payload
    // Voltage bytes 0x10 then 0x0E read as 0x0E10, which is 3600 millivolts. 0xFFFF becomes a null
    // voltage.
    val voltage = bytesToUnsignedShortLittleEndian(info[7], info[8])
    val battery = WallSwitchBatteryInfo(
        info.copyOfRange(0, 6), info[6].toUByte().toInt(), voltage.takeIf { it != UINT16_MAX_VALUE }?.toUshort()
    )
    // The index is read signed, so an index byte of 0x80 or above comes out negative. The battery
    // information is left out whenever it reports itself as unpaired.
    return WallSwitchResponse(
        WallSwitchResponseValue(if (indexed) payload[0].toInt() else null, battery.takeUnless { it.isUnpaired }, indexed)
    )
}

/**
 * Instance, operating state code, enable on power-up (low four bits), communication status,
 * battery temperature (offset byte), bank size (16), maximum charging current, battery sensor
 * present (low two bits) and chemistry code (high four bits) as GoPowerSolarControlCommand writes
 * them; then input voltage, input current, output voltage and output current (16 each, ×0.05) and
 * the fault bits (16). All-ones fields are invalid; 16-bit values low byte first.
 */
fun decodeGoPowerSolarStatusResponsePayload(payload: ByteArray): GoPowerSolarStatusResponse {
    // Byte offsets: instance 0, operating state 1, enable 2, communication 3, temperature 4, bank
    // size 5 and 6, current 7, sensor and chemistry 8, four measurements from 9 to 16, faults 17
    // and 18.
    if (payload.size != SOLAR_STATUS_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
    fun short(at: Int) = bytesToUnsignedShortLittleEndian(payload[at], payload[at + 1])
    // Only 0 and 1 are valid flag values. For example, an enable byte with low nibble 0xF gives
    // 15, which is Invalid.
    fun flag(bits: Int) = when (bits) {
        0, 1 -> ValidatedBoolean.Valid(bits == 1)
        else -> ValidatedBoolean.Invalid(false)
    }
    // Bank size bytes 0x64 then 0x00 give 100. Only 0xFFFF marks it invalid.
    val bankSize = short(5)
    val temperature = payload[4]
    return GoPowerSolarStatusResponse(
        GoPowerSolarStatusResponse.GoPowerSolarStatus(
            payload[0].toUByte().toInt(),
            SolarStatus(
                inputVoltage = InverterStatusValidator(short(9)),
                inputCurrent = InverterStatusValidator(short(11)),
                outputVoltage = InverterStatusValidator(short(13)),
                outputCurrent = InverterStatusValidator(short(15)),
                batteryTemperature = if (temperature == ALL_ONES) ValidatedInt.Invalid(0xFF)
                else ValidatedInt.Valid(SensorValueOffsetDecoder(temperature)),
                communicationStatus = SolarControllerCommunicationStatus.values().getOrNull(payload[3].toInt())
                    ?: throw IllegalArgumentException("Illegal communication status: ${payload[3]}"),
                faults = SolarControllerFaultMapper()(short(17)),
                operatingState = SolarSettingsOperatingState.values()
                    .getOrElse(SOLAR_OPERATING_STATE_CODES.indexOf(payload[1].toUByte().toInt())) { SolarSettingsOperatingState.INVALID },
                enableOnPowerUp = flag(payload[2].toInt() and 0x0F),
                bankSize = if (bankSize == UINT16_MAX_VALUE) ValidatedInt.Invalid(bankSize) else ValidatedInt.Valid(bankSize),
                batteryChemistry = SolarSettingsBatteryChemistry.values()
                    .firstOrNull { it.code == payload[8].toInt() shr 4 and 0x0F } ?: SolarSettingsBatteryChemistry.INVALID,
                batteryTemperatureSensorPresent = flag(payload[8].toInt() and 0b11),
                maxChargingCurrent = if (payload[7] == ALL_ONES) ValidatedByte.Invalid(payload[7]) else ValidatedByte.Valid(payload[7]),
            )
        )
    )
}

/**
 * Instance, amp hours today, yesterday, two days ago and the last seven days (16 each), the
 * cumulative power generation (32), total operating days (16) and the controller temperature
 * (offset byte, 0xFF invalid); low byte first.
 */
fun decodeGoPowerSolarHistoryResponsePayload(payload: ByteArray): GoPowerSolarHistoryResponse {
    // Byte offsets: instance 0, four day totals from 1 to 8, cumulative from 9 to 12, operating
    // days at 13 and 14, and temperature at 15.
    if (payload.size != SOLAR_HISTORY_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
    fun short(at: Int) = GoPowerSolarHistoryIntValidator(bytesToUnsignedShortLittleEndian(payload[at], payload[at + 1]))
    val temperature = payload[15]
    return GoPowerSolarHistoryResponse(
        GoPowerSolarHistoryResponse.GoPowerSolarHistory(
            payload[0].toUByte().toInt(),
            SolarHistory(
                todayAmpHours = short(1),
                yesterdayAmpHours = short(3),
                twoDaysAgoAmpHours = short(5),
                lastSevenDaysAmpHours = short(7),
                cumulativePowerGeneration = GoPowerSolarHistoryLongValidator(
                    bytesToUnsignedShortLittleEndian(payload[9], payload[10]).toLong() or
                        (bytesToUnsignedShortLittleEndian(payload[11], payload[12]).toLong() shl 16)
                ),
                totalOperatingDays = short(13),
                solarControllerTemperature = if (temperature == ALL_ONES) ValidatedFloat.Invalid(0xFF.toFloat())
                else ValidatedFloat.Valid(SensorValueOffsetDecoder(temperature).toFloat()),
            )
        )
    )
}

/** Instance, then "make;model" in UTF-8; an empty field is not reported. */
fun decodeGoPowerDeviceInformationResponsePayload(payload: ByteArray): GoPowerDeviceInformationResponse {
    val (instance, text) = decodeInstanceText(payload)
    // Splitting on semicolons gives the make at position 0. For example, "A;" yields make A and a
    // null model, text without a semicolon yields a null model, and an empty text yields nulls for
    // both. Anything after a second semicolon is ignored.
    val fields = text.split(";")
    return GoPowerDeviceInformationResponse(
        GoPowerDeviceInformationResponse.GoPowerDeviceInformation(
            instance, fields[0].ifEmpty { null }, fields.getOrElse(1) { "" }.ifEmpty { null }
        )
    )
}

/** Instance, then the serial number in UTF-8; empty when not reported. */
fun decodeGoPowerDeviceSerialResponsePayload(payload: ByteArray): GoPowerDeviceSerialResponse =
    decodeInstanceText(payload).let { (instance, text) ->
        GoPowerDeviceSerialResponse(GoPowerDeviceSerialResponse.GoPowerDeviceSerial(instance, text.ifEmpty { null }))
    }

/** Instance, then the model in UTF-8; empty when not reported. */
fun decodeGoPowerSolarDeviceModelResponsePayload(payload: ByteArray): GoPowerSolarDeviceModelResponse =
    decodeInstanceText(payload).let { (instance, text) -> GoPowerSolarDeviceModelResponse(instance, text.ifEmpty { null }) }

/**
 * Shared by the three text decoders. It needs only the instance byte, so a single byte decodes to
 * an empty text.
 */
private fun decodeInstanceText(payload: ByteArray): Pair<Int, String> {
    if (payload.isEmpty()) throw IllegalPayloadSizeException(payload.size)
    // The instance byte is read unsigned and the rest is decoded as UTF-8. Standard Java decoding
    // swaps malformed sequences for the replacement character instead of throwing.
    return payload[0].toUByte().toInt() to payload.copyOfRange(1, payload.size).toString(Charsets.UTF_8)
}

/**
 * The positions InverterCommand writes: instance, state code (byte 1), minimum shutdown voltage
 * (12-13), minimum and maximum warning voltage (16-17, 18-19), voltages ×20 low byte first.
 */
fun decodeInverterStatusResponsePayload(payload: ByteArray): InverterStatusResponse {
    // The payload must be exactly 20 bytes, and only the positions listed in the doc comment are
    // read.
    if (payload.size != INVERTER_STATUS_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
    fun voltage(at: Int) = InverterStatusValidator(bytesToUnsignedShortLittleEndian(payload[at], payload[at + 1]))
    return InverterStatusResponse(
        InverterStatusResponse.ResponseData(
            payload[0].toUByte().toInt(),
            InverterStatus(
                InverterState.values().getOrElse(payload[1].toUByte().toInt()) { InverterState.INVALID },
                voltage(12), voltage(16), voltage(18)
            )
        )
    )
}

/** Instance, voltage (×0.05), current (×0.05 offset by 32000) and power in watts, 16 bits each low byte first. */
fun decodeInverterEnergyResponsePayload(payload: ByteArray): InverterEnergyResponse {
    // The length must be exactly 7: one instance byte plus three 16-bit words at 1, 3 and 5. Each
    // word is passed raw to its own validator, which applies the scaling.
    if (payload.size != INVERTER_ENERGY_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
    fun short(at: Int) = bytesToUnsignedShortLittleEndian(payload[at], payload[at + 1])
    return InverterEnergyResponse(
        InverterEnergyResponse.ResponseData(
            payload[0].toUByte().toInt(),
            InverterEnergy(InverterEnergyValidator(short(1)), InverterEnergyOffsetValidator(short(3)), InverterEnergyRawValidator(short(5)))
        )
    )
}

/** DSA and instance as RvcDiagnosticCommand selects them, then 64 fault bits by RVC fault index. */
fun decodeRvcDiagnosticResponsePayload(payload: ByteArray): RvcDiagnosticResponse {
    // Two header bytes plus 8 fault bytes, which gives 64 bits.
    if (payload.size != RVC_DIAGNOSTIC_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
    return RvcDiagnosticResponse(
        RvcDiagnosticResponse.RvcDiagnostic(
            payload[0].toUByte().toInt(),
            payload[1].toUByte().toInt(),
            payload.copyOfRange(2, payload.size).bitwiseMapToBooleanArray().withIndex().filter { it.value }.map { it.index }
        )
    )
}

/**
 * Kept as a Byte so it can be compared directly with raw payload bytes, where 0xFF is -1.
 */
private const val ALL_ONES = 0xFF.toByte()
/**
 * These are exact total lengths, headers included, except SENSOR_HEADER_SIZE, which is the least
 * an assigned or empty slot reply must have.
 */
private const val LEVELLING_PAYLOAD_SIZE = 8
private const val SENSOR_HEADER_SIZE = 4
private const val TIRE_SENSOR_PAYLOAD_SIZE = 12
private const val PROPANE_SENSOR_PAYLOAD_SIZE = 10
private const val TEMPERATURE_SENSOR_PAYLOAD_SIZE = 18
private const val WALL_SWITCH_PAYLOAD_SIZE = 9
private const val SOLAR_STATUS_PAYLOAD_SIZE = 19
private const val SOLAR_HISTORY_PAYLOAD_SIZE = 16
private const val INVERTER_STATUS_PAYLOAD_SIZE = 20
private const val INVERTER_ENERGY_PAYLOAD_SIZE = 7
private const val RVC_DIAGNOSTIC_PAYLOAD_SIZE = 10
/**
 * The position of each code in this list is the ordinal of SolarSettingsOperatingState, so the
 * list and the enum must stay in the same order.
 */
private val SOLAR_OPERATING_STATE_CODES = listOf(0, 1, 2, 3, 5, 6)

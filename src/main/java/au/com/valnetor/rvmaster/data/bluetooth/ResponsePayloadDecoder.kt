/*
 * Turns raw bytes from the node's characteristics into domain Response objects.
 * decodeResponsePayload picks a decoder by characteristic UUID and returns null, with a warning,
 * for any UUID it does not list. Text characteristics are read as UTF-8, some split on semicolons.
 * Binary decoders check the exact or allowed payload size first and throw
 * IllegalPayloadSizeException on a mismatch. They then read 16-bit values low byte first through
 * bytesToUnsignedShortLittleEndian. The functions keep no state, so they can be called in any
 * order; exceptions thrown by a decoder propagate out of decodeResponsePayload unchanged.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.application.extensions.bitwiseMapToBooleanArray
import au.com.valnetor.rvmaster.application.extensions.bitwiseMapToIntArray
import au.com.valnetor.rvmaster.data.exception.IllegalPayloadSizeException
import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtenderResponse
import au.com.valnetor.rvmaster.domain.Response
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationResponse
import au.com.valnetor.rvmaster.domain.autogen.AutoGenMode
import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus
import au.com.valnetor.rvmaster.domain.climate.ClimateResponse
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.generator.GeneratorResponse
import au.com.valnetor.rvmaster.domain.generator.model.GeneratorState
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.deviceinformation.HardwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SerialNumberResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SoftwareRevisionResponse
import au.com.valnetor.rvmaster.domain.input.analog.AnalogResponse
import au.com.valnetor.rvmaster.domain.input.generalpurpose.SwitchInputResponse
import au.com.valnetor.rvmaster.domain.input.system.SystemResponse
import au.com.valnetor.rvmaster.domain.input.system.model.AutoGenEnabledState
import au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus
import au.com.valnetor.rvmaster.domain.model.OutputErrorState
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.OemSpecificSerialNumberResponse
import au.com.valnetor.rvmaster.domain.output.OutputResponse
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultResponse
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultType
import au.com.valnetor.rvmaster.domain.output.model.OutputStates
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingResponse
import au.com.valnetor.rvmaster.domain.output.onoff.lights.ExtendedPwmResponse

import java.util.UUID

import kotlin.math.roundToInt

import timber.log.Timber

import unsigned.toUshort

/**
 * Decodes what the node answers or notifies on a characteristic; null for a characteristic
 * without a decoder.
 */
fun decodeResponsePayload(uuid: UUID, payload: ByteArray): Response? = when (uuid) {
    // The whole payload becomes the serial number, with no length or content check.
    uuidCharacteristicSerialNumber -> SerialNumberResponse(payload.toString(Charsets.UTF_8))
    uuidCharacteristicHardwareRevision -> decodeHardwareRevisionResponsePayload(payload)
    uuidCharacteristicSoftwareRevision -> decodeSoftwareRevisionResponsePayload(payload)
    uuidCharacteristicOemSpecificSerialNumber -> OemSpecificSerialNumberResponse(payload.toString(Charsets.UTF_8))
    // An empty payload is turned into a null value rather than an empty string.
    uuidCharacteristicBleExtender -> BleExtenderResponse(payload.toString(Charsets.UTF_8).takeIf { it.isNotEmpty() })
    // The first byte selects the extended or the older configuration layout; an empty payload
    // gives null from firstOrNull and so takes the older layout.
    uuidCharacteristicVehicleConfiguration -> decodeVehicleResponsePayload(
        payload.firstOrNull() == NEW_EXTENDED_CONFIGURATION_FLAG, payload, ConfigurationUnsignedShortReader
    )
    uuidCharacteristicOutputState -> decodeOutputResponsePayload(payload)
    uuidCharacteristicDimmingState -> decodeDimmingResponsePayload(payload)
    uuidCharacteristicPwms -> decodeExtendedPwmResponsePayload(payload)
    uuidCharacteristicOutputFault -> decodeOutputFaultResponsePayload(payload)
    uuidSystemStatusState -> decodeSystemResponsePayload(payload)
    uuidGeneralPurposeSwitchInputs -> SwitchInputResponse(decodeSwitchInputResponsePayload(payload))
    // The two analog characteristics share one decoder, and only the first id differs: 0 here, and
    // ANALOG_INPUTS_PER_CHARACTERISTIC (8) on the next line, so ids never overlap.
    uuidCharacteristicAnalogInputs0 -> decodeAnalogResponsePayload(0, payload)
    uuidCharacteristicAnalogInputs1 -> decodeAnalogResponsePayload(ANALOG_INPUTS_PER_CHARACTERISTIC, payload)
    uuidCharacteristicAutoGenConfiguration -> decodeAutoGenConfigurationResponsePayload(payload)
    uuidCharacteristicObjectState -> decodeRvmObjectResponsePayload(payload)
    uuidCharacteristicLevellingControl -> decodeLevellingResponsePayload(payload)
    uuidCharacteristicSensors -> decodeSensorSlotResponsePayload(payload)
    uuidCharacteristicCommonAppSettings -> decodeCommonUserDefinedSettingsResponsePayload(payload)
    uuidCharacteristicWallSwitchBatteryInfo -> decodeWallSwitchResponsePayload(payload)
    uuidCharacteristicGoPowerSolarStatus -> decodeGoPowerSolarStatusResponsePayload(payload)
    uuidCharacteristicGoPowerSolarHistory -> decodeGoPowerSolarHistoryResponsePayload(payload)
    uuidCharacteristicGoPowerDeviceInformation -> decodeGoPowerDeviceInformationResponsePayload(payload)
    uuidCharacteristicGoPowerSerial -> decodeGoPowerDeviceSerialResponsePayload(payload)
    uuidCharacteristicGoPowerModel -> decodeGoPowerSolarDeviceModelResponsePayload(payload)
    uuidCharacteristicInverterStatus -> decodeInverterStatusResponsePayload(payload)
    uuidCharacteristicInverterEnergy -> decodeInverterEnergyResponsePayload(payload)
    uuidCharacteristicRVCDiagnostic -> decodeRvcDiagnosticResponsePayload(payload)
    else -> null.also { Timber.w("RVM_BLUETOOTH No decoder for $uuid") }
}

/** "hardwareRevision;productRevision", the product revision optional. */
fun decodeHardwareRevisionResponsePayload(payload: ByteArray): HardwareRevisionResponse {
    // An empty payload splits into a single empty field, so fields[0] always exists. A missing
    // second field becomes an empty product revision, and any fields after the second are ignored.
    val fields = payload.toString(Charsets.UTF_8).split(FIELD_SEPARATOR)
    return HardwareRevisionResponse(HardwareRevisionResponse.HardwareRevision(fields[0], fields.getOrElse(1) { "" }))
}

/** "master;slave;rvmc;bleProtocol", the BLE protocol version optional. */
fun decodeSoftwareRevisionResponsePayload(payload: ByteArray): SoftwareRevisionResponse {
    val fields = payload.toString(Charsets.UTF_8).split(FIELD_SEPARATOR)
    // Fewer than three fields is rejected, although the exception reports the byte count rather
    // than the field count. For example, "1.2;3.4" gives two fields and throws, while a fourth
    // field is optional and any fifth is ignored.
    if (fields.size < 3) throw IllegalPayloadSizeException(payload.size)
    return SoftwareRevisionResponse(
        SoftwareRevisionResponse.SoftwareRevision(fields[0], fields[1], fields[2], fields.getOrElse(3) { "" })
    )
}

/**
 * 64 outputs of two bits each, output i at byte i / 4, bits (i % 4) * 2: the motor state index
 * (0 off, 1 extend, 2 retract, 3 invalid); a plain output is on when its value is not 0.
 */
fun decodeOutputResponsePayload(payload: ByteArray): OutputResponse {
    // Each byte holds four two-bit values, so the payload must be exactly a quarter of
    // STANDARD_OUTPUT_COUNT bytes long.
    if (payload.size != OutputResponse.STANDARD_OUTPUT_COUNT / 4) throw IllegalPayloadSizeException(payload.size)
    // Output 5 reads byte 1 shifted right by 2. For byte 0x24 (0b00100100), that gives 0b1001, and
    // masking with 0b11 leaves 1. Sign extension from toInt cannot leak in, because the mask keeps
    // only bits that came from the byte.
    val values = (0 until OutputResponse.STANDARD_OUTPUT_COUNT).map { index ->
        (payload[index / 4].toInt() shr (index % 4 * 2)) and 0b11
    }
    // Both maps use the same indices. onOffStates is true for any non-zero value, including 3.
    // motorStates uses first, which throws NoSuchElementException if no MotorState has a matching
    // stateIndex.
    return OutputResponse(
        OutputStates(
            onOffStates = values.withIndex().associate { it.index to (it.value != 0) },
            motorStates = values.withIndex().associate { (index, value) ->
                index to MotorState.values().first { it.stateIndex == value }
            }
        )
    )
}

/** 16 little-endian 16-bit levels scaled 0..65535, as DimmingCommand sends them; decoded to 0..100. */
fun decodeDimmingResponsePayload(payload: ByteArray): DimmingResponse {
    // The payload needs two bytes per dimming channel, exactly DIMMING_COUNT * 2.
    if (payload.size != DimmingResponse.DIMMING_COUNT * 2) throw IllegalPayloadSizeException(payload.size)
    return DimmingResponse(decodeDimmingLevels(payload))
}

/** Byte 0 is the enabled flag, then one little-endian 16-bit level per extended PWM. */
fun decodeExtendedPwmResponsePayload(payload: ByteArray): ExtendedPwmResponse {
    // The size must be odd, one flag byte plus whole pairs. For example, 5 bytes give the flag and
    // two levels, while an even size, including 0, throws.
    if (payload.isEmpty() || payload.size % 2 != 1) throw IllegalPayloadSizeException(payload.size)
    // Any non-zero first byte counts as enabled; the remaining bytes are decoded as levels keyed
    // from 0.
    return ExtendedPwmResponse(payload[0].toInt() != 0, decodeDimmingLevels(payload.copyOfRange(1, payload.size)))
}

/**
 * Each pair becomes a percentage of UINT16_MAX_VALUE, rounded to the nearest whole number. For
 * example, bytes 0xFF, 0x7F give raw 32767, which is 49.9992 against 65535 and rounds to 50. Keys
 * are pair positions, and an odd trailing byte would be dropped by the integer division.
 */
private fun decodeDimmingLevels(payload: ByteArray): Map<Int, Int> =
    (0 until payload.size / 2).associateWith { index ->
        bytesToUnsignedShortLittleEndian(payload[index * 2], payload[index * 2 + 1]) * 100.0 / UINT16_MAX_VALUE
    }.mapValues { it.value.roundToInt() }

/**
 * Bits, lowest first: H-bridges first, four bits each (forward fault, forward breaker, backward
 * fault, backward breaker), then single outputs, two bits each (fault, breaker).
 */
fun decodeOutputFaultResponsePayload(payload: ByteArray): OutputFaultResponse {
    // 16 bytes give 128 bits. The first 64 bits are the 16 H-bridges at four bits each, and the
    // last 64 are 32 single outputs at two bits each.
    if (payload.size != OUTPUT_FAULT_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
    val bits = payload.bitwiseMapToIntArray().toList()
    // mapIndexed hands each group's position to the pairer, so the entries keep the order of the
    // bits. H-bridge 0 is bits 0–3, and the first single output is bits 64–65.
    return OutputFaultResponse(
        OutputErrorState(
            rawHBridgeFaults = bits.take(H_BRIDGE_COUNT * 4).chunked(4).mapIndexed(HBridgeFaultPairer).map(HBridgeFaultMapper),
            rawSingleOutputFaults = bits.drop(H_BRIDGE_COUNT * 4).chunked(2).mapIndexed(SingleOutputFaultPairer)
                .map(SingleOutputFaultMapper),
        )
    )
}

/** A fault bit means an open load and a breaker bit an overload; both give RESERVED. */
fun getOutputFaultType(fault: Int, breakerFault: Int): OutputFaultType = OutputFaultType.get(breakerFault or (fault shl 1))

/**
 * Byte 0 flags, lowest bit first: motor controls disabled, over voltage, AutoGen enabled,
 * configuration corrupted, writes to external flash supported, slide-out lockout active.
 * Byte 1: devices connected via Bluetooth. Byte 2: AutoGen smart start status id.
 */
fun decodeSystemResponsePayload(payload: ByteArray): SystemResponse {
    // Exactly three bytes are accepted: flags, the connection count and the smart start id.
    if (payload.size != SYSTEM_STATUS_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
    // Only byte 0 is expanded into flags, and only flags[0] to flags[5] are read.
    val flags = payload.copyOfRange(0, 1).bitwiseMapToBooleanArray()
    // The device count is read unsigned, so byte 0xC8 gives 200, not -56. The smart start id is
    // read signed, and an id matching no AutoGenSmartStartStatus throws IllegalArgumentException
    // out of the whole decode.
    return SystemResponse(
        SystemStatus(
            motorControlsDisabled = flags[0],
            overVoltage = flags[1],
            autoGenEnabled = AutoGenEnabledState(flags[2]),
            configurationCorrupted = flags[3],
            supportsWritingToExternalFlash = flags[4],
            slideoutLockoutActive = flags[5],
            devicesConnectedViaBluetooth = payload[1].toUByte().toInt(),
            autoGenSmartStartStatus = AutoGenSmartStartStatus.values().firstOrNull { it.id == payload[2].toInt() }
                ?: throw IllegalArgumentException("Illegal AutoGen smart start status: ${payload[2]}"),
        )
    )
}

/** Up to 8 little-endian 16-bit inputs; the second characteristic holds ids 8 onwards. */
fun decodeAnalogResponsePayload(firstId: Int, payload: ByteArray): AnalogResponse {
    // The size must be even and at most 16 bytes. An empty payload is accepted and gives an empty
    // map; with firstId 8, a 4-byte payload gives ids 8 and 9.
    if (payload.size % 2 != 0 || payload.size > ANALOG_INPUTS_PER_CHARACTERISTIC * 2) throw IllegalPayloadSizeException(payload.size)
    // Each raw value from 0 to 65535 is narrowed with toUshort from the unsigned library.
    return AnalogResponse((0 until payload.size / 2).associate { index ->
        firstId + index to bytesToUnsignedShortLittleEndian(payload[index * 2], payload[index * 2 + 1]).toUshort()
    })
}

/** The layout AutoGenConfigurationCommand writes: flags, then 16-bit values low byte first, then times. */
fun decodeAutoGenConfigurationResponsePayload(payload: ByteArray): AutoGenConfigurationResponse {
    // Exactly 14 bytes are accepted. Byte 1 is never read, and neither is bit 0 of the flags.
    if (payload.size != AUTOGEN_CONFIGURATION_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
    // Bits 1–2 of the flags select the mode, and bit 3 enables quiet time. For example, 0x0A masks
    // to 2, giving BATTERY_LEVEL with quiet time on.
    val flags = payload[0].toInt()
    return AutoGenConfigurationResponse(
        AutoGenConfiguration.AutoGenConfigurationState(
            autoGenMode = when (flags and 0b110) {
                // Mode bits 00, as in flags 0x08, match none of the cases and throw.
                2 -> AutoGenMode.BATTERY_LEVEL
                4 -> AutoGenMode.CLIMATE
                6 -> AutoGenMode.BOTH
                else -> throw IllegalArgumentException("Illegal AutoGen mode flags: $flags")
            },
            quietTimeControlEnabled = flags and 0b1000 != 0,
            maxGeneratorRunTimeMinutes = bytesToUnsignedShortLittleEndian(payload[2], payload[3]),
            minGeneratorRunTimeMinutes = bytesToUnsignedShortLittleEndian(payload[4], payload[5]),
            batteryLowThreshHold = bytesToUnsignedShortLittleEndian(payload[6], payload[7]),
            batteryOkThreshHold = bytesToUnsignedShortLittleEndian(payload[8], payload[9]),
            quietTimeStartHour = payload[10].toInt(),
            quietTimeStartMinute = payload[11].toInt(),
            quietTimeStopHour = payload[12].toInt(),
            quietTimeStopMinute = payload[13].toInt(),
        )
    )
}

/**
 * Object type id and index as the selection sent them, then the object's state. Climate zone (type
 * 5): flags (on, fault), mode, heat source (0 none), fan speed, furnace fan speed, then measured and
 * desired temperature as signed 16-bit ×256 low byte first (open or short circuit values are
 * invalid). Generator (any other type): flags (running, start fault, stop fault, type two fault,
 * fault), then the hour meter in minutes as 32 bits low byte first.
 */
fun decodeRvmObjectResponsePayload(payload: ByteArray): Response {
    // Three bytes are required before the type is known, because type, index and flags are read
    // for both layouts.
    if (payload.size < 3) throw IllegalPayloadSizeException(payload.size)
    val typeId = payload[0].toInt()
    val index = payload[1].toInt()
    val flags = payload.copyOfRange(2, 3).bitwiseMapToBooleanArray()
    // Only type 5 decodes as a climate zone. Every other type id, including unknown ones, decodes
    // as a generator and keeps its typeId.
    return if (typeId == CLIMATE_OBJECT_TYPE_ID) {
        // A climate payload must be exactly 11 bytes: three header bytes, four id bytes and two
        // 16-bit temperatures.
        if (payload.size != CLIMATE_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
        // Mode, fan speed and furnace fan speed use first and throw NoSuchElementException for an
        // unknown id. heatSource uses firstOrNull, so an unmatched id gives null.
        ClimateResponse(
            ClimateResponse.ClimateResponseValue(
                rvmObjectIndex = index,
                state = ClimateZoneState(
                    isOn = flags[0],
                    mode = ClimateZoneState.Mode.values().first { it.id == payload[3].toInt() },
                    heatSource = ClimateZoneState.HeatSource.values().firstOrNull { it.id == payload[4].toInt() },
                    fanSpeed = ClimateZoneState.FanSpeed.values().first { it.id == payload[5].toInt() },
                    furnaceModeFanSpeed = ClimateZoneState.FurnaceModeFanSpeed.values().first { it.id == payload[6].toInt() },
                    measuredTemperatureInCelsius = decodeTemperature(payload[7], payload[8]),
                    desiredTemperatureInCelsius = decodeTemperature(payload[9], payload[10]),
                ),
                fault = flags[1],
            )
        )
    } else {
        // A generator payload must be exactly 7 bytes: three header bytes plus a 32-bit hour
        // meter.
        if (payload.size != GENERATOR_PAYLOAD_SIZE) throw IllegalPayloadSizeException(payload.size)
        // The hour meter joins two 16-bit halves. For example, bytes 0x10, 0x27, 0x01, 0x00 give
        // 10000 or (1 shl 16), which is 75536 minutes.
        GeneratorResponse(
            typeId,
            GeneratorResponse.GeneratorResponseValue(
                state = GeneratorState(
                    running = flags[0],
                    startFault = flags[1],
                    stopFault = flags[2],
                    typeTwoFault = flags[3],
                    hourMeterInMinutes = bytesToUnsignedShortLittleEndian(payload[3], payload[4]) or
                        (bytesToUnsignedShortLittleEndian(payload[5], payload[6]) shl 16),
                ),
                fault = flags[4],
            )
        )
    }
}

/**
 * The raw value is compared unsigned against the sensor constants. It is then reinterpreted as a
 * signed Short and divided by 256, and the number is kept even when marked Invalid. For example,
 * bytes 0x80, 0x16 give raw 0x1680 = 5760, which is 22.5 °C, and bytes 0x00, 0xFF give -256/256 =
 * -1.0.
 */
private fun decodeTemperature(lowByte: Byte, highByte: Byte): ValidatedFloat =
    when (val raw = bytesToUnsignedShortLittleEndian(lowByte, highByte)) {
        SENSOR_OPEN_CIRCUIT_OUTPUT, SENSOR_SHORT_CIRCUIT_OUTPUT -> ValidatedFloat.Invalid(raw.toShort() / 256f)
        else -> ValidatedFloat.Valid(raw.toShort() / 256f)
    }

/**
 * Masking each byte with 0xFF stops sign extension, so the result always lies in 0..65535. For
 * example, bytes 0x34, 0x12 give 0x1234 = 4660, and bytes -1, -1 give 65535.
 */
fun bytesToUnsignedShortLittleEndian(lowByte: Byte, highByte: Byte): Int =
    (lowByte.toInt() and 0xFF) or ((highByte.toInt() and 0xFF) shl 8)

private const val FIELD_SEPARATOR = ";"
/**
 * 16 H-bridges at four bits each fill exactly half of the 16-byte fault payload.
 */
private const val H_BRIDGE_COUNT = 16
private const val OUTPUT_FAULT_PAYLOAD_SIZE = 16
private const val SYSTEM_STATUS_PAYLOAD_SIZE = 3
private const val AUTOGEN_CONFIGURATION_PAYLOAD_SIZE = 14
private const val CLIMATE_OBJECT_TYPE_ID = 5
private const val CLIMATE_PAYLOAD_SIZE = 11
private const val GENERATOR_PAYLOAD_SIZE = 7
/**
 * This is public, and it is used both as the size limit for one analog characteristic and as the
 * first id of the second one.
 */
const val ANALOG_INPUTS_PER_CHARACTERISTIC = 8

/*
 * Maps each climate fault from the domain layer to a display entry that pairs a string resource
 * with a colour resource for the diagnostics list. The enum implements FaultDiagnosticsItem, so
 * callers can handle it like other fault item types through the two overridden properties. Data
 * flows one way: an RvcClimateFault goes into fromDomain and comes out as the constant with the
 * same name. Two extra constants, NO_DATA_OR_DEVICE_DETECTED and NO_FAULTS, have no domain
 * counterpart, and fromDomain never returns them.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics.adapter

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.climate.model.RvcClimateFault

/**
 * Each constant carries fixed resource ids, so the set of entries is closed at compile time.
 * Adding a fault means adding a constant here, its string resource and a branch in fromDomain.
 */
enum class ClimateDiagnosticsItem(
    @StringRes override val stringResource: Int,
    @ColorRes override val colorRes: Int
) : FaultDiagnosticsItem {
    /**
     * Fault constants are listed in the order of the numeric suffix on their string names,
     * starting at bit_0.
     */
    DC_INPUT_VOLTAGE_INVERTER_TOO_HIGH(
        R.string.climate_diagnostic_fault_bit_0,
        R.color.colorErrorShared
    ),
    OUTDOOR_COIL_SENSOR_SHORTED(
        R.string.climate_diagnostic_fault_bit_1,
        R.color.colorErrorShared
    ),
    HEAT_PUMP_NOT_OPERATING_OVERLOAD_PROTECTION(
        R.string.climate_diagnostic_fault_bit_2,
        R.color.colorErrorShared
    ),
    OUTDOOR_AMBIENT_TEMP_SENSOR_SHORTED(
        R.string.climate_diagnostic_fault_bit_3,
        R.color.colorErrorShared
    ),
    COIL_SENSOR_SHORTED(
        R.string.climate_diagnostic_fault_bit_4,
        R.color.colorErrorShared
    ),
    DC_VOLTAGE_AIR_CONDITIONER_LOW(
        R.string.climate_diagnostic_fault_bit_5,
        R.color.colorErrorShared
    ),
    OUTDOOR_COIL_SENSOR_OPEN(
        R.string.climate_diagnostic_fault_bit_6,
        R.color.colorErrorShared
    ),
    HEAT_PUMP_LOCKOUT(
        R.string.climate_diagnostic_fault_bit_7,
        R.color.colorErrorShared
    ),
    OUTDOOR_AMBIENT_TEMP_SENSOR_UNPLUGGED(
        R.string.climate_diagnostic_fault_bit_8,
        R.color.colorErrorShared
    ),
    REFRIGERANT_PRESSURE_SWITCH_MALFUNCTIONING(
        R.string.climate_diagnostic_fault_bit_9,
        R.color.colorErrorShared
    ),
    COIL_SENSOR_UNPLUGGED(
        R.string.climate_diagnostic_fault_bit_10,
        R.color.colorErrorShared
    ),
    INSUFFICIENT_AC_POWER(
        R.string.climate_diagnostic_fault_bit_11,
        R.color.colorErrorShared
    ),
    WAIT_FOR_REQUESTED_OPERATION_UNIT_IS_DEFROSTING(
        R.string.climate_diagnostic_fault_bit_12,
        R.color.colorErrorShared
    ),
    UNIT_DETECTS_NO_THERMOSTAT(
        R.string.climate_diagnostic_fault_bit_13,
        R.color.colorErrorShared
    ),
    AMBIENT_SENSOR_SHORTED(
        R.string.climate_diagnostic_fault_bit_14,
        R.color.colorErrorShared
    ),
    OUTDOOR_AMBIENT_TEMP_SENSOR_SHORTED_OR_BAD(
        R.string.climate_diagnostic_fault_bit_15,
        R.color.colorErrorShared
    ),
    NO_AC_POWER_TO_UNIT(
        R.string.climate_diagnostic_fault_bit_16,
        R.color.colorErrorShared
    ),
    AMBIENT_SENSOR_MISSING(
        R.string.climate_diagnostic_fault_bit_17,
        R.color.colorErrorShared
    ),
    OUTDOOR_AMBIENT_TEMP_SENSOR_MISSING(
        R.string.climate_diagnostic_fault_bit_18,
        R.color.colorErrorShared
    ),
    INVALID_READING_COIL_SENSOR(
        R.string.climate_diagnostic_fault_bit_19,
        R.color.colorErrorShared
    ),
    FAN_OVERCURRENT_SHUTDOWN(
        R.string.climate_diagnostic_fault_bit_20,
        R.color.colorErrorShared
    ),
    COMPRESSOR_OVERHEATING_LOAD(
        R.string.climate_diagnostic_fault_bit_21,
        R.color.colorErrorShared
    ),
    INTERNAL_DEVICE_COMMUNICATION_ERROR(
        R.string.climate_diagnostic_fault_bit_22,
        R.color.colorErrorShared
    ),
    COIL_SENSOR_GENERAL_FAULT(
        R.string.climate_diagnostic_fault_bit_23,
        R.color.colorErrorShared
    ),
    HEAT_PUMP_HEAT_STRIP_SET_FOR_ZONE(
        R.string.climate_diagnostic_fault_bit_24,
        R.color.colorErrorShared
    ),
    COMPRESSOR_UNABLE_TO_RUN_UNIT_IN_LOAD_SHEDDING_MODE(
        R.string.climate_diagnostic_fault_bit_25,
        R.color.colorErrorShared
    ),
    HEAT_PUMP_STOPPED_TO_DEFROST_OUTDOOR_COIL(
        R.string.climate_diagnostic_fault_bit_26,
        R.color.colorErrorShared
    ),
    MUST_WAIT_FOR_REQUESTED_OPERATION_UNIT_IS_DEFROSTING(
        R.string.climate_diagnostic_fault_bit_27,
        R.color.colorErrorShared
    ),
    HEAT_PUMP_OPERATION_STOPPED_UNSUCCESSFUL_DEFROST_ATTEMPTS(
        R.string.climate_diagnostic_fault_bit_28,
        R.color.colorErrorShared
    ),
    /**
     * The string suffix jumps from 28 to 61 here, so the suffix is not the constant's position in
     * the enum: constants bit_0 to bit_28 take ordinals 0 to 28, and this one has ordinal 29 while
     * its string ends in 61.
     */
    UNKNOWN_ANY_SPN_FMI_COMBINATION_NOT_LISTED(
        R.string.climate_diagnostic_fault_bit_61,
        R.color.colorErrorShared
    ),
    TIMEOUT_LOST_COMMUNICATION_RVC_CONTROLLER(
        R.string.climate_diagnostic_fault_bit_62,
        R.color.colorErrorShared
    ),
    NAK_WAITING_FOR_COMPRESSOR_COOL_PRESSURE_EQUALISATION(
        R.string.climate_diagnostic_fault_bit_63,
        R.color.colorErrorShared
    ),
    /**
     * Neutral status entries drawn in the standard content colour instead of the error colour.
     * They follow the 32 fault constants, so their ordinals are 32 and 33, and they can only be
     * obtained by naming them directly.
     */
    NO_DATA_OR_DEVICE_DETECTED(R.string.fault_diagnostics_no_device, R.color.colorPrimaryContent),
    NO_FAULTS(R.string.fault_diagnostics_no_fault, R.color.colorPrimaryContent);

    /**
     * The companion holds the only conversion from the domain type, so callers use
     * ClimateDiagnosticsItem.fromDomain without an instance.
     */
    companion object {
        /**
         * Returns the constant whose name matches the domain value, one branch per case; for
         * example, RvcClimateFault.HEAT_PUMP_LOCKOUT gives HEAT_PUMP_LOCKOUT, with string bit_7
         * and colorErrorShared. The when is an expression with no else branch, so this compiles
         * only while every RvcClimateFault case has a branch, and a new domain fault forces a
         * matching edit here. The parameter is non-null, so a missing fault must be handled by the
         * caller.
         */
        fun fromDomain(item: RvcClimateFault) = when(item) {
            RvcClimateFault.DC_INPUT_VOLTAGE_INVERTER_TOO_HIGH ->
                DC_INPUT_VOLTAGE_INVERTER_TOO_HIGH
            RvcClimateFault.OUTDOOR_COIL_SENSOR_SHORTED ->
                OUTDOOR_COIL_SENSOR_SHORTED
            RvcClimateFault.HEAT_PUMP_NOT_OPERATING_OVERLOAD_PROTECTION ->
                HEAT_PUMP_NOT_OPERATING_OVERLOAD_PROTECTION
            RvcClimateFault.OUTDOOR_AMBIENT_TEMP_SENSOR_SHORTED ->
                OUTDOOR_AMBIENT_TEMP_SENSOR_SHORTED
            RvcClimateFault.COIL_SENSOR_SHORTED ->
                COIL_SENSOR_SHORTED
            RvcClimateFault.DC_VOLTAGE_AIR_CONDITIONER_LOW ->
                DC_VOLTAGE_AIR_CONDITIONER_LOW
            RvcClimateFault.OUTDOOR_COIL_SENSOR_OPEN ->
                OUTDOOR_COIL_SENSOR_OPEN
            RvcClimateFault.HEAT_PUMP_LOCKOUT ->
                HEAT_PUMP_LOCKOUT
            RvcClimateFault.OUTDOOR_AMBIENT_TEMP_SENSOR_UNPLUGGED ->
                OUTDOOR_AMBIENT_TEMP_SENSOR_UNPLUGGED
            RvcClimateFault.REFRIGERANT_PRESSURE_SWITCH_MALFUNCTIONING ->
                REFRIGERANT_PRESSURE_SWITCH_MALFUNCTIONING
            RvcClimateFault.COIL_SENSOR_UNPLUGGED ->
                COIL_SENSOR_UNPLUGGED
            RvcClimateFault.INSUFFICIENT_AC_POWER ->
                INSUFFICIENT_AC_POWER
            RvcClimateFault.WAIT_FOR_REQUESTED_OPERATION_UNIT_IS_DEFROSTING ->
                WAIT_FOR_REQUESTED_OPERATION_UNIT_IS_DEFROSTING
            RvcClimateFault.UNIT_DETECTS_NO_THERMOSTAT ->
                UNIT_DETECTS_NO_THERMOSTAT
            RvcClimateFault.AMBIENT_SENSOR_SHORTED ->
                AMBIENT_SENSOR_SHORTED
            RvcClimateFault.OUTDOOR_AMBIENT_TEMP_SENSOR_SHORTED_OR_BAD ->
                OUTDOOR_AMBIENT_TEMP_SENSOR_SHORTED_OR_BAD
            RvcClimateFault.NO_AC_POWER_TO_UNIT ->
                NO_AC_POWER_TO_UNIT
            RvcClimateFault.AMBIENT_SENSOR_MISSING ->
                AMBIENT_SENSOR_MISSING
            RvcClimateFault.OUTDOOR_AMBIENT_TEMP_SENSOR_MISSING ->
                OUTDOOR_AMBIENT_TEMP_SENSOR_MISSING
            RvcClimateFault.INVALID_READING_COIL_SENSOR ->
                INVALID_READING_COIL_SENSOR
            RvcClimateFault.FAN_OVERCURRENT_SHUTDOWN ->
                FAN_OVERCURRENT_SHUTDOWN
            RvcClimateFault.COMPRESSOR_OVERHEATING_LOAD ->
                COMPRESSOR_OVERHEATING_LOAD
            RvcClimateFault.INTERNAL_DEVICE_COMMUNICATION_ERROR ->
                INTERNAL_DEVICE_COMMUNICATION_ERROR
            RvcClimateFault.COIL_SENSOR_GENERAL_FAULT ->
                COIL_SENSOR_GENERAL_FAULT
            RvcClimateFault.HEAT_PUMP_HEAT_STRIP_SET_FOR_ZONE ->
                HEAT_PUMP_HEAT_STRIP_SET_FOR_ZONE
            RvcClimateFault.COMPRESSOR_UNABLE_TO_RUN_UNIT_IN_LOAD_SHEDDING_MODE ->
                COMPRESSOR_UNABLE_TO_RUN_UNIT_IN_LOAD_SHEDDING_MODE
            RvcClimateFault.HEAT_PUMP_STOPPED_TO_DEFROST_OUTDOOR_COIL ->
                HEAT_PUMP_STOPPED_TO_DEFROST_OUTDOOR_COIL
            RvcClimateFault.MUST_WAIT_FOR_REQUESTED_OPERATION_UNIT_IS_DEFROSTING ->
                MUST_WAIT_FOR_REQUESTED_OPERATION_UNIT_IS_DEFROSTING
            RvcClimateFault.HEAT_PUMP_OPERATION_STOPPED_UNSUCCESSFUL_DEFROST_ATTEMPTS ->
                HEAT_PUMP_OPERATION_STOPPED_UNSUCCESSFUL_DEFROST_ATTEMPTS
            // UNKNOWN_ANY_SPN_FMI_COMBINATION_NOT_LISTED maps to its own entry with
            // colorErrorShared, not to NO_FAULTS, so it is still shown as a fault.
            RvcClimateFault.UNKNOWN_ANY_SPN_FMI_COMBINATION_NOT_LISTED ->
                UNKNOWN_ANY_SPN_FMI_COMBINATION_NOT_LISTED
            RvcClimateFault.TIMEOUT_LOST_COMMUNICATION_RVC_CONTROLLER ->
                TIMEOUT_LOST_COMMUNICATION_RVC_CONTROLLER
            RvcClimateFault.NAK_WAITING_FOR_COMPRESSOR_COOL_PRESSURE_EQUALISATION ->
                NAK_WAITING_FOR_COMPRESSOR_COOL_PRESSURE_EQUALISATION
        }
    }
}

/*
 * Lists inverter diagnostic messages, pairing each with a string resource and a text colour that
 * FaultDiagnosticsAdapter applies when it binds a row. The companion fromDomain turns a domain
 * RvcInverterFault into the same-named constant here, so domain faults pass through this enum into
 * the adapter's items. Every fault constant uses the shared error colour. The two status constants
 * for no device and no faults use the primary content colour, and fromDomain never produces them,
 * so callers must pick those two directly when there is no fault to map.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics.adapter

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.inverter.model.RvcInverterFault

/**
 * Implements FaultDiagnosticsItem through constructor properties, so each constant carries its own
 * resource ids and the adapter reads them without a separate lookup table.
 */
enum class InverterDiagnosticsItem(
    @StringRes override val stringResource: Int,
    @ColorRes override val colorRes: Int
) : FaultDiagnosticsItem {
    /**
     * Constants are declared in the order of their resource suffixes, 0 through 26 and then 61 and
     * 62; reordering them changes their ordinals and their compareTo order.
     */
    DC_INPUT_VOLTAGE_INVERTER_TOO_HIGH(
        R.string.inverter_diagnostic_fault_bit_0,
        R.color.colorErrorShared
    ),
    INVERTER_INTERNAL_TEMPERATURE_EXTREMELY_HIGH(
        R.string.inverter_diagnostic_fault_bit_1,
        R.color.colorErrorShared
    ),
    INCOMING_120VAC_LINE_SURPASSED_INVERTER_LIMIT(
        R.string.inverter_diagnostic_fault_bit_2,
        R.color.colorErrorShared
    ),
    INVERTER_OUTPUT_POWER_SURPASSED_INVERTER_LIMIT(
        R.string.inverter_diagnostic_fault_bit_3,
        R.color.colorErrorShared
    ),
    BATTERY_TEMPERATURE_TOO_HIGH(R.string.inverter_diagnostic_fault_bit_4, R.color.colorErrorShared),
    OUTPUT_POWER_TOO_HIGH(R.string.inverter_diagnostic_fault_bit_5, R.color.colorErrorShared),
    /**
     * Near-identical to INVERTER_INTERNAL_TEMPERATURE_EXTREMELY_HIGH and
     * INVERTER_INTERNAL_TEMP_IS_EXTREMELY_HIGH, but it is a separate constant with its own string
     * and its own fromDomain branch, so keep each pairing exact when renaming.
     */
    INVERTER_INTERNAL_TEMPERATURE_IS_EXTREMELY_HIGH(
        R.string.inverter_diagnostic_fault_bit_6,
        R.color.colorErrorShared
    ),
    DC_INPUT_VOLTAGE_INVERTER_TOO_LOW(
        R.string.inverter_diagnostic_fault_bit_7,
        R.color.colorErrorShared
    ),
    BATTERY_TEMP_SHORT_CIRCUITED(
        R.string.inverter_diagnostic_fault_bit_8,
        R.color.colorErrorShared
    ),
    INTERNAL_TEMP_SENSOR_MALFUNCTIONED(
        R.string.inverter_diagnostic_fault_bit_9,
        R.color.colorErrorShared
    ),
    SHORT_ON_120V_LINE_DETECTED(
        R.string.inverter_diagnostic_fault_bit_10,
        R.color.colorErrorShared
    ),
    SHORT_ON_AC_OUTPUT_LINE_DETECTED(
        R.string.inverter_diagnostic_fault_bit_11,
        R.color.colorErrorShared
    ),
    DC_INPUT_CURRENT_BATTERY_TOO_LOW(
        R.string.inverter_diagnostic_fault_bit_12,
        R.color.colorErrorShared
    ),
    DC_INPUT_BATTERY_VOLTAGE_HIGH(
        R.string.inverter_diagnostic_fault_bit_13,
        R.color.colorErrorShared
    ),
    INVERTER_INTERNAL_TEMP_IS_EXTREMELY_HIGH(
        R.string.inverter_diagnostic_fault_bit_14,
        R.color.colorErrorShared
    ),
    AC_VOLTAGE_120V_INPUT_LINE_HIGH(
        R.string.inverter_diagnostic_fault_bit_15,
        R.color.colorErrorShared
    ),
    INVERTER_AC_OUTPUT_VOLTAGE_HIGH(
        R.string.inverter_diagnostic_fault_bit_16,
        R.color.colorErrorShared
    ),
    /**
     * HIGH and TOO_HIGH variants, here and for the 120V lines, are separate entries with separate
     * strings rather than aliases, and the same holds for the LOW and TOO_LOW pairs.
     */
    DC_INPUT_VOLTAGE_INVERTER_HIGH(
        R.string.inverter_diagnostic_fault_bit_17,
        R.color.colorErrorShared
    ),
    AC_VOLTAGE_120V_INPUT_LINE_TOO_HIGH(
        R.string.inverter_diagnostic_fault_bit_18,
        R.color.colorErrorShared
    ),
    AC_VOLTAGE_120V_OUTPUT_LINE_TOO_HIGH(
        R.string.inverter_diagnostic_fault_bit_19,
        R.color.colorErrorShared
    ),
    INVERTER_INTERNAL_TEMPERATURE_HIGH(
        R.string.inverter_diagnostic_fault_bit_20,
        R.color.colorErrorShared
    ),
    DC_INPUT_VOLTAGE_INVERTER_LOW(
        R.string.inverter_diagnostic_fault_bit_21,
        R.color.colorErrorShared
    ),
    AC_VOLTAGE_120V_INPUT_LINE_LOW(
        R.string.inverter_diagnostic_fault_bit_22,
        R.color.colorErrorShared
    ),
    INVERTER_AC_OUTPUT_VOLTAGE_LOW(
        R.string.inverter_diagnostic_fault_bit_23,
        R.color.colorErrorShared
    ),
    DC_INPUT_BATTERY_VOLTAGE_INVERTER_LOW(
        R.string.inverter_diagnostic_fault_bit_24,
        R.color.colorErrorShared
    ),
    AC_VOLTAGE_120V_INPUT_LINE_TOO_LOW(
        R.string.inverter_diagnostic_fault_bit_25,
        R.color.colorErrorShared
    ),
    AC_VOLTAGE_120V_OUTPUT_LINE_TOO_LOW(
        R.string.inverter_diagnostic_fault_bit_26,
        R.color.colorErrorShared
    ),
    /**
     * The resource suffixes jump from 26 to 61 here, but these two entries still come from domain
     * faults through fromDomain, unlike the two status entries that follow.
     */
    UNKNOWN_INVERTER_WARNING_OR_FAULT(
        R.string.inverter_diagnostic_fault_bit_61,
        R.color.colorErrorShared
    ),
    LOSS_COMMUNICATION_WITH_INVERTER(
        R.string.inverter_diagnostic_fault_bit_62,
        R.color.colorErrorShared
    ),
    /**
     * A status entry with no domain counterpart: fromDomain never returns it, and it is drawn in
     * the primary content colour instead of the error colour.
     */
    NO_DATA_OR_DEVICE_DETECTED(
        R.string.fault_diagnostics_no_device,
        R.color.colorPrimaryContent
    ),
    /**
     * Also a status entry outside fromDomain; the semicolon ends the constant list so that the
     * companion object can follow.
     */
    NO_FAULTS(R.string.fault_diagnostics_no_fault, R.color.colorPrimaryContent);

    companion object {
        /**
         * Maps through an explicit when that covers every RvcInverterFault case. Because the when
         * is an expression with no else, adding a domain fault stops compilation until a branch is
         * added here. Example: RvcInverterFault.OUTPUT_POWER_TOO_HIGH returns
         * OUTPUT_POWER_TOO_HIGH, whose row shows inverter_diagnostic_fault_bit_5 in
         * colorErrorShared.
         */
        fun fromDomain(item: RvcInverterFault): InverterDiagnosticsItem {
            return when (item) {
                RvcInverterFault.DC_INPUT_VOLTAGE_INVERTER_TOO_HIGH -> DC_INPUT_VOLTAGE_INVERTER_TOO_HIGH
                RvcInverterFault.INVERTER_INTERNAL_TEMPERATURE_EXTREMELY_HIGH -> INVERTER_INTERNAL_TEMPERATURE_EXTREMELY_HIGH
                RvcInverterFault.INCOMING_120VAC_LINE_SURPASSED_INVERTER_LIMIT -> INCOMING_120VAC_LINE_SURPASSED_INVERTER_LIMIT
                RvcInverterFault.INVERTER_OUTPUT_POWER_SURPASSED_INVERTER_LIMIT -> INVERTER_OUTPUT_POWER_SURPASSED_INVERTER_LIMIT
                RvcInverterFault.BATTERY_TEMPERATURE_TOO_HIGH -> BATTERY_TEMPERATURE_TOO_HIGH
                RvcInverterFault.OUTPUT_POWER_TOO_HIGH -> OUTPUT_POWER_TOO_HIGH
                RvcInverterFault.INVERTER_INTERNAL_TEMPERATURE_IS_EXTREMELY_HIGH -> INVERTER_INTERNAL_TEMPERATURE_IS_EXTREMELY_HIGH
                RvcInverterFault.DC_INPUT_VOLTAGE_INVERTER_TOO_LOW -> DC_INPUT_VOLTAGE_INVERTER_TOO_LOW
                RvcInverterFault.BATTERY_TEMP_SHORT_CIRCUITED -> BATTERY_TEMP_SHORT_CIRCUITED
                RvcInverterFault.INTERNAL_TEMP_SENSOR_MALFUNCTIONED -> INTERNAL_TEMP_SENSOR_MALFUNCTIONED
                RvcInverterFault.SHORT_ON_120V_LINE_DETECTED -> SHORT_ON_120V_LINE_DETECTED
                RvcInverterFault.SHORT_ON_AC_OUTPUT_LINE_DETECTED -> SHORT_ON_AC_OUTPUT_LINE_DETECTED
                RvcInverterFault.DC_INPUT_CURRENT_BATTERY_TOO_LOW -> DC_INPUT_CURRENT_BATTERY_TOO_LOW
                RvcInverterFault.DC_INPUT_BATTERY_VOLTAGE_HIGH -> DC_INPUT_BATTERY_VOLTAGE_HIGH
                RvcInverterFault.INVERTER_INTERNAL_TEMP_IS_EXTREMELY_HIGH -> INVERTER_INTERNAL_TEMP_IS_EXTREMELY_HIGH
                RvcInverterFault.AC_VOLTAGE_120V_INPUT_LINE_HIGH -> AC_VOLTAGE_120V_INPUT_LINE_HIGH
                RvcInverterFault.INVERTER_AC_OUTPUT_VOLTAGE_HIGH -> INVERTER_AC_OUTPUT_VOLTAGE_HIGH
                RvcInverterFault.DC_INPUT_VOLTAGE_INVERTER_HIGH -> DC_INPUT_VOLTAGE_INVERTER_HIGH
                RvcInverterFault.AC_VOLTAGE_120V_INPUT_LINE_TOO_HIGH -> AC_VOLTAGE_120V_INPUT_LINE_TOO_HIGH
                RvcInverterFault.AC_VOLTAGE_120V_OUTPUT_LINE_TOO_HIGH -> AC_VOLTAGE_120V_OUTPUT_LINE_TOO_HIGH
                RvcInverterFault.INVERTER_INTERNAL_TEMPERATURE_HIGH -> INVERTER_INTERNAL_TEMPERATURE_HIGH
                RvcInverterFault.DC_INPUT_VOLTAGE_INVERTER_LOW -> DC_INPUT_VOLTAGE_INVERTER_LOW
                RvcInverterFault.AC_VOLTAGE_120V_INPUT_LINE_LOW -> AC_VOLTAGE_120V_INPUT_LINE_LOW
                RvcInverterFault.INVERTER_AC_OUTPUT_VOLTAGE_LOW -> INVERTER_AC_OUTPUT_VOLTAGE_LOW
                RvcInverterFault.DC_INPUT_BATTERY_VOLTAGE_INVERTER_LOW -> DC_INPUT_BATTERY_VOLTAGE_INVERTER_LOW
                RvcInverterFault.AC_VOLTAGE_120V_INPUT_LINE_TOO_LOW -> AC_VOLTAGE_120V_INPUT_LINE_TOO_LOW
                RvcInverterFault.AC_VOLTAGE_120V_OUTPUT_LINE_TOO_LOW -> AC_VOLTAGE_120V_OUTPUT_LINE_TOO_LOW
                // The last two branches map the unknown-fault and lost-communication domain
                // values, which keeps the 29 branches one-to-one with the 29 fault constants
                // above.
                RvcInverterFault.UNKNOWN_INVERTER_WARNING_OR_FAULT -> UNKNOWN_INVERTER_WARNING_OR_FAULT
                RvcInverterFault.LOSS_COMMUNICATION_WITH_INVERTER -> LOSS_COMMUNICATION_WITH_INVERTER
            }
        }
    }
}

/*
 * Maps inverter fault and warning codes to named values: each constant carries a numeric index,
 * and the companion lookup turns a raw index back into its constant, or null when no constant
 * matches.
 */
package au.com.valnetor.rvmaster.domain.inverter.model

/**
 * index is the numeric code that get compares against; the codes run from 0 to 26 without gaps,
 * then jump to 61 and 62.
 */
enum class RvcInverterFault(val index: Int) {

    DC_INPUT_VOLTAGE_INVERTER_TOO_HIGH(0),
    INVERTER_INTERNAL_TEMPERATURE_EXTREMELY_HIGH(1),
    INCOMING_120VAC_LINE_SURPASSED_INVERTER_LIMIT(2),
    INVERTER_OUTPUT_POWER_SURPASSED_INVERTER_LIMIT(3),
    BATTERY_TEMPERATURE_TOO_HIGH(4),
    OUTPUT_POWER_TOO_HIGH(5),
    INVERTER_INTERNAL_TEMPERATURE_IS_EXTREMELY_HIGH(6),
    DC_INPUT_VOLTAGE_INVERTER_TOO_LOW(7),
    BATTERY_TEMP_SHORT_CIRCUITED(8),
    INTERNAL_TEMP_SENSOR_MALFUNCTIONED(9),
    SHORT_ON_120V_LINE_DETECTED(10),
    SHORT_ON_AC_OUTPUT_LINE_DETECTED(11),
    DC_INPUT_CURRENT_BATTERY_TOO_LOW(12),
    DC_INPUT_BATTERY_VOLTAGE_HIGH(13),
    INVERTER_INTERNAL_TEMP_IS_EXTREMELY_HIGH(14),
    AC_VOLTAGE_120V_INPUT_LINE_HIGH(15),
    INVERTER_AC_OUTPUT_VOLTAGE_HIGH(16),
    DC_INPUT_VOLTAGE_INVERTER_HIGH(17),
    AC_VOLTAGE_120V_INPUT_LINE_TOO_HIGH(18),
    AC_VOLTAGE_120V_OUTPUT_LINE_TOO_HIGH(19),
    INVERTER_INTERNAL_TEMPERATURE_HIGH(20),
    DC_INPUT_VOLTAGE_INVERTER_LOW(21),
    AC_VOLTAGE_120V_INPUT_LINE_LOW(22),
    INVERTER_AC_OUTPUT_VOLTAGE_LOW(23),
    DC_INPUT_BATTERY_VOLTAGE_INVERTER_LOW(24),
    AC_VOLTAGE_120V_INPUT_LINE_TOO_LOW(25),
    AC_VOLTAGE_120V_OUTPUT_LINE_TOO_LOW(26),

    UNKNOWN_INVERTER_WARNING_OR_FAULT(61),
    LOSS_COMMUNICATION_WITH_INVERTER(62);

    companion object {
        /**
         * Scans every constant in turn and returns the first whose index equals the argument; for
         * example, get(62) gives LOSS_COMMUNICATION_WITH_INVERTER, while get(30) matches none and
         * returns null.
         */
        fun get(index: Int): RvcInverterFault? {
            for (fault in values()) {
                if (index == fault.index) {
                    return fault;
                }
            }
            return null
        }
    }
}

/*
 * Maps solar controller fault conditions from the domain layer onto display entries, each pairing
 * a string resource with a colour resource through the FaultDiagnosticsItem contract. fromDomain
 * turns one domain condition into its same-named entry. NO_FAULTS and NO_DATA_OR_DEVICE_DETECTED
 * have no branch in fromDomain, so it never returns them. Fault entries share the error colour,
 * while those two status entries use the primary content colour.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics.adapter

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerFaultCondition

/**
 * The constructor parameters override the interface properties, so every entry must supply both a
 * string and a colour resource.
 */
enum class SolarDiagnosticsItem(
    @StringRes override val stringResource: Int,
    @ColorRes override val colorRes: Int
) : FaultDiagnosticsItem {
    BATTERY_OVER_VOLTAGE(
        R.string.solar_diagnostics_battery_over_voltage,
        R.color.colorErrorShared
    ),
    BATTERY_UNDER_VOLTAGE(
        R.string.solar_diagnostics_battery_under_voltage,
        R.color.colorErrorShared
    ),
    BATTERY_OVER_TEMPERATURE(
        R.string.solar_diagnostics_battery_over_temperature,
        R.color.colorErrorShared
    ),
    BATTERY_UNDER_TEMPERATURE(
        R.string.solar_diagnostics_battery_under_temperature,
        R.color.colorErrorShared
    ),
    SOLAR_CONTROLLER_OVER_TEMPERATURE(
        R.string.solar_diagnostics_solar_controller_over_voltage,
        R.color.colorErrorShared
    ),
    SOLAR_ARRAY_OVER_VOLTAGE(
        R.string.solar_diagnostics_solar_array_over_voltage,
        R.color.colorErrorShared
    ),
    SOLAR_ARRAY_REVERSE_POLARITY(
        R.string.solar_diagnostics_array_reverse_polarity,
        R.color.colorErrorShared
    ),
    BATTERY_REVERSE_POLARITY(
        R.string.solar_diagnostics_battery_reverse_polarity,
        R.color.colorErrorShared
    ),
    BATTERY_OVER_CURRENT(
        R.string.solar_diagnostics_battery_over_current,
        R.color.colorErrorShared
    ),
    /**
     * Unlike the fault entries above, these two use the primary content colour rather than the
     * error colour.
     */
    NO_FAULTS(
        R.string.fault_diagnostics_no_fault,
        R.color.colorPrimaryContent
    ),
    NO_DATA_OR_DEVICE_DETECTED(
        R.string.fault_diagnostics_no_device,
        R.color.colorPrimaryContent
    );

    companion object {
        /**
         * The when is an expression with no else branch, so it compiles only while it covers every
         * domain condition. Adding a condition to SolarControllerFaultCondition without a matching
         * branch here breaks the build. For example, BATTERY_OVER_CURRENT maps to
         * BATTERY_OVER_CURRENT, whose text is solar_diagnostics_battery_over_current.
         */
        fun fromDomain(item: SolarControllerFaultCondition): SolarDiagnosticsItem = when (item) {
            SolarControllerFaultCondition.BATTERY_OVER_VOLTAGE -> BATTERY_OVER_VOLTAGE
            SolarControllerFaultCondition.BATTERY_UNDER_VOLTAGE -> BATTERY_UNDER_VOLTAGE
            SolarControllerFaultCondition.BATTERY_OVER_TEMPERATURE -> BATTERY_OVER_TEMPERATURE
            SolarControllerFaultCondition.BATTERY_UNDER_TEMPERATURE -> BATTERY_UNDER_TEMPERATURE
            SolarControllerFaultCondition.SOLAR_CONTROLLER_OVER_TEMPERATURE -> SOLAR_CONTROLLER_OVER_TEMPERATURE
            SolarControllerFaultCondition.SOLAR_ARRAY_OVER_VOLTAGE -> SOLAR_ARRAY_OVER_VOLTAGE
            SolarControllerFaultCondition.SOLAR_ARRAY_REVERSE_POLARITY -> SOLAR_ARRAY_REVERSE_POLARITY
            SolarControllerFaultCondition.BATTERY_REVERSE_POLARITY -> BATTERY_REVERSE_POLARITY
            SolarControllerFaultCondition.BATTERY_OVER_CURRENT -> BATTERY_OVER_CURRENT
        }
    }
}

package au.com.valnetor.rvmaster.presentation.settings.inverter

/**
 * The inverter voltage thresholds that can be updated from the inverter settings.
 */
enum class InverterConfigurationUpdatedSection {
    /**
     * Three thresholds, matching the three counters on the inverter settings screen.
     */
    LOW_BATTERY_SHUTDOWN_VOLTAGE,
    LOW_BATTERY_WARNING_VOLTAGE,
    HIGH_BATTERY_WARNING_VOLTAGE
}

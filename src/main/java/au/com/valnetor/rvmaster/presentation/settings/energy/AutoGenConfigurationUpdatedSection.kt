package au.com.valnetor.rvmaster.presentation.settings.energy

/**
 * Names the eight AutoGen configuration sections that can be reported as updated.
 */
enum class AutoGenConfigurationUpdatedSection {
    AUTO_GEN_MODE,
    END_OF_QUIET_TIME,
    QUIET_TIME_CONTROL,
    START_OF_QUIET_TIME,
    BATTERY_OK_THRESHOLD,
    BATTERY_LOW_THRESHOLD,
    MIN_GENERATOR_RUN_TIME,
    MAX_GENERATOR_RUN_TIME
}

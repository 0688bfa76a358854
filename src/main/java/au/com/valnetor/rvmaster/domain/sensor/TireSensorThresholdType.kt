package au.com.valnetor.rvmaster.domain.sensor

/**
 * This has only two constants, so a when over it needs no else branch.
 */
enum class TireSensorThresholdType {
    MIN_PRESSURE, MAX_TEMPERATURE
}

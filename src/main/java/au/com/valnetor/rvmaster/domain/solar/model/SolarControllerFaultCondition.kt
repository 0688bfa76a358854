package au.com.valnetor.rvmaster.domain.solar.model

/**
 * Possible solar controller fault conditions.
 */
enum class SolarControllerFaultCondition {
    /** Battery bank voltage too high */
    BATTERY_OVER_VOLTAGE,

    /** Battery bank voltage too low */
    BATTERY_UNDER_VOLTAGE,

    /** Battery bank temperature too high */
    BATTERY_OVER_TEMPERATURE,

    /** Battery bank temperature too low */
    BATTERY_UNDER_TEMPERATURE,

    /** Solar controller temperature too high */
    SOLAR_CONTROLLER_OVER_TEMPERATURE,

    /** Solar input voltage too high */
    SOLAR_ARRAY_OVER_VOLTAGE,

    /** Solar polarity reversed */
    SOLAR_ARRAY_REVERSE_POLARITY,

    /** Battery polarity reversed */
    BATTERY_REVERSE_POLARITY,

    /** Battery current too high */
    BATTERY_OVER_CURRENT;

    /**
     * An empty companion object lets other files add extension functions callable on the enum type
     * itself. It holds no members of its own.
     */
    companion object
}

/*
 * Enumerates the leveller's possible states, from unknown and inactive through active operations
 * to error.
 */
package au.com.valnetor.rvmaster.domain.levelling.model

enum class LevellingStatus {
    UNKNOWN,
    INACTIVE,
    ALL_RETRACT_IN_PROGRESS,
    AUTO_LEVEL_IN_PROGRESS,
    AUTO_HITCH_HEIGHT,
    CALIBRATION_ACTIVE,
    STANDARD_CONTROL_IN_USE,
    INDIVIDUAL_CONTROL_IN_USE,
    JACKS_MOVING,
    ERROR;
}

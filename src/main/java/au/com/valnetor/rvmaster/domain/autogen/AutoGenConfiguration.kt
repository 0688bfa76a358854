/*
 * Holds the auto-generator settings inside a State wrapper, which starts from a copy of shared
 * default values.
 */
package au.com.valnetor.rvmaster.domain.autogen

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper

/**
 * The default copies defaultConfiguration because its fields are var; sharing that instance would
 * let one configuration's edits change the defaults for later ones.
 */
data class AutoGenConfiguration(override var state: State<AutoGenConfigurationState> = State(defaultConfiguration.copy())) :
    StateWrapper<AutoGenConfiguration.AutoGenConfigurationState> {

    /**
     * The copy is shallow: the new wrapper shares the same state object as the original.
     */
    fun clone() = copy()

    data class AutoGenConfigurationState(
        var autoGenMode: AutoGenMode,
        var quietTimeControlEnabled: Boolean,
        var minGeneratorRunTimeMinutes: Int,
        var maxGeneratorRunTimeMinutes: Int,
        var batteryLowThreshHold: Int,
        var batteryOkThreshHold: Int,
        var quietTimeStartHour: Int,
        var quietTimeStartMinute: Int,
        var quietTimeStopHour: Int,
        var quietTimeStopMinute: Int
    )

    companion object {
        // By these field positions, quiet time defaults to starting at 22:00 and stopping at 8:00.
        val defaultConfiguration = AutoGenConfigurationState(
            AutoGenMode.BATTERY_LEVEL,
            true,
            20, // min run time
            120,
            11500,
            13300,
            22,
            0,
            8,
            0
        )
    }
}

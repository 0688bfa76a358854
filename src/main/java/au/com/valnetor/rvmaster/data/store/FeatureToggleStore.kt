/*
 * Supplies fixed feature availability flags with no storage behind them: each is a constant or is
 * copied from a companion default when the singleton is built. Changing a feature means editing
 * the default here.
 */
package au.com.valnetor.rvmaster.data.store

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureToggleStore @Inject constructor() :
    FeatureToggleRepository {

    /**
     * Logging to file is hard-wired off rather than taken from a companion default.
     */
    override val isLogToFileAvailable: Boolean = false

    override val isCloudAvailable = cloudToggleDefault

    override val areFaultsAvailable = faultsToggleDefault

    override val isWinegardAvailable = winegardToggleDefault

    override val supportsOutsideTemperature = supportsOutsideTemperatureDefault

    override val areFansAvailable = fansToggleDefault

    override val isGeneratorOverCloudAvailable = generatorOverCloudToggleDefault

    override val isAutoGenStartStopAvailable = autoGenStartStopToggleDefault

    override val isSlideoutLockoutAvailable = slideoutLockoutToggleDefault

    override val isBleExtenderAvailable = bleExtenderToggleDefault

    override val isDiagnosticsAvailable = diagnosticsToggleDefault

    override val nonBundledFloorPlanSupported = supportsNonBundledFloorPlanDefault

    // Pressure units are always offered, as in UserPreferencesSettingsActivity.
    override val isTireSensorAvailable = true

    /**
     * Defaults are public vals, readable by other code as well as by the overrides above; false
     * here hides fans, auto generator start and stop, slideout lockout and non-bundled floor
     * plans.
     */
    companion object {
        val cloudToggleDefault = true

        val faultsToggleDefault = true

        val winegardToggleDefault = true

        val supportsOutsideTemperatureDefault = true

        val fansToggleDefault = false

        val generatorOverCloudToggleDefault = true

        val autoGenStartStopToggleDefault = false

        val slideoutLockoutToggleDefault = false

        val bleExtenderToggleDefault = true

        val diagnosticsToggleDefault = true

        val supportsNonBundledFloorPlanDefault = false
    }
}

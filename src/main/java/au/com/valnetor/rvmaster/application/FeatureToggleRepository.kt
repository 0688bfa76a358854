/*
 * Read-only boolean switches for optional features. ApplicationInitializer reads
 * isLogToFileAvailable to choose between planting and clearing the file log.
 */
package au.com.valnetor.rvmaster.application

interface FeatureToggleRepository {
  val nonBundledFloorPlanSupported: Boolean
  val isGeneratorOverCloudAvailable: Boolean
  val isLogToFileAvailable: Boolean
  val isSlideoutLockoutAvailable: Boolean
  val isAutoGenStartStopAvailable: Boolean
  val isWinegardAvailable: Boolean
  val isCloudAvailable: Boolean
  val supportsOutsideTemperature: Boolean
  val areFansAvailable: Boolean
  val isDiagnosticsAvailable: Boolean
  val isBleExtenderAvailable: Boolean
  val areFaultsAvailable: Boolean
  val isTireSensorAvailable: Boolean
}

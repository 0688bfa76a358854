/*
 * Tracks the BLE protocol version reported by the node and turns it into the set of features the
 * app may use. The version is held as a string in a BehaviorSubject, with one sentinel for a
 * version that was never received or was cleared and another for one that was malformed. Receiving
 * a version checks it, pushes it, and resubscribes a pipeline. That pipeline ANDs the
 * version-based flags with the product revision mapper's flags, writes them into the shared
 * NodeState and publishes a BleSupportedFeatures change. Clearing pushes the reset sentinel, so
 * any live pipeline re-emits with every version-based flag false.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation

import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeatures
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeatures.Feature
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeaturesLoader

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * A single scoped instance holds the version subject and the active feature subscription, so every
 * caller sees the same version.
 */
@Singleton
class SupportedFeaturesUseCase @Inject constructor(
    private val supportedFeaturesLoader: BleVersionDependentFeaturesLoader,
    private val nodeState: NodeState,
    private val nodeStatePublisher: NodeStatePublisher,
    private val mapper: SupportedFeaturesProductRevisionMapper,
) {

    /**
     * Seeds the subject from the version already stored in NodeState, which is not checked against
     * SEMVER_REGEXP here. An empty stored version becomes RESET and reads as unknown.
     */
    private val currentVersionString: String =
        if (nodeState.deviceInformation.bleProtocolVersion.isEmpty())
            RESET
        else
            nodeState.deviceInformation.bleProtocolVersion
    /**
     * A BehaviorSubject replays its latest value, so each new subscriber to the observables below
     * gets an immediate emission for the current version.
     */
    private val versionStringBehaviorSubject: BehaviorSubject<String> =
        BehaviorSubject.createDefault(currentVersionString)

    private fun getOptionalFeatures(): BleVersionDependentFeatures {
        // The loader is asked again on every call, and nothing here caches its result.
        return supportedFeaturesLoader.loadBleVersionDependentFeatures()
    }

    /**
     * @return current BLE API version, or null if none has been received or it is invalid
     */
    private fun getCurrentBleApiVersion(): String? {
        // Both sentinels map to null, which isFeatureAvailable turns into false for every feature.
        return versionStringBehaviorSubject.value?.takeIf { it != INVALID && it != RESET }
    }

    /**
     * Starts disposed so that the first updateSupportedFeatures call can dispose it
     * unconditionally.
     */
    private var supportedFeaturesDisposable: Disposable = Disposables.disposed()

    /**
     * Combines the features allowed by the current BLE API version with the features allowed by the
     * product revision mapper. A feature is only marked as supported when both allow it.
     */
    private fun updateSupportedFeatures() {
        // The lambda's version argument is unused. isFeatureAvailable reads the subject's stored
        // value, and a BehaviorSubject sets that value before emitting, so both agree.
        val ableToSupportProfile = versionStringBehaviorSubject.map { version ->
            BleProtocolSupportedFeatures(
                levelling = isFeatureAvailable(Feature.LEVELLING),
                tireSensors = isFeatureAvailable(Feature.TIRE_SENSORS),
                oemSerialNumber = isFeatureAvailable(Feature.OEM_SERIAL),
                commonAppSettings = isFeatureAvailable(Feature.COMMON_APP_SETTINGS),
                indexedWallSwitches = isFeatureAvailable(Feature.INDEXED_WALL_SWITCHES),
                temperatureSensors = isFeatureAvailable(Feature.TEMPERATURE_SENSORS),
                propaneSensors = isFeatureAvailable(Feature.PROPANE_SENSORS),
                extendedPwms = isFeatureAvailable(Feature.PWMS),
                fanInFurnace = isFeatureAvailable(Feature.FAN_IN_FURNACE),
                goPower = isFeatureAvailable(Feature.GO_POWER),
                ags = isFeatureAvailable(Feature.AGS),
                extendedAGSMinBatteryLowerBound = isFeatureAvailable(Feature.EXTENDED_AGS_MIN_BATTERY_LOWER_BOUND),
                slideoutLockout = isFeatureAvailable(Feature.SLIDEOUT_LOCKOUT),
                longGoPowerModelName = isFeatureAvailable(Feature.LONG_GO_POWER_MODEL_NAME),
                bleExtender = isFeatureAvailable(Feature.BLE_EXTENDER),
                extendedAGSGoalBatteryLowerBound = isFeatureAvailable(Feature.EXTENDED_AGS_GOAL_BATTERY_LOWER_BOUND),
                inAppWallSwitchPairing = isFeatureAvailable(Feature.IN_APP_WALL_SWITCH_PAIRING),
                rvc = isFeatureAvailable(Feature.RVC),
                inverters = isFeatureAvailable(Feature.INVERTERS),
            )
        }.doOnError { Timber.e(it) }

        // Disposing the previous subscription keeps a single pipeline alive. Without it, each
        // received version would add another subscriber that writes and publishes again.
        supportedFeaturesDisposable.dispose()
        // combineLatest emits only after both sources have emitted once, then again on every
        // change of either, so a mapper update also rewrites and republishes the flags. For
        // example, if the firmware allows levelling but the mapper does not, levelling is stored
        // as false.
        supportedFeaturesDisposable = Observables.combineLatest(
            ableToSupportProfile, mapper.observeSupportedFeatures()
        ) { firmwareFeatures: BleProtocolSupportedFeatures, rvmFeatures: BleProtocolSupportedFeatures ->

            // AND the result with what the product revision supports
            nodeState.supportedFeatures.apply {
                indexedWallSwitches = firmwareFeatures.indexedWallSwitches && rvmFeatures.indexedWallSwitches
                commonAppSettings = firmwareFeatures.commonAppSettings && rvmFeatures.commonAppSettings
                levelling = firmwareFeatures.levelling && rvmFeatures.levelling
                oemSerialNumber = firmwareFeatures.oemSerialNumber && rvmFeatures.oemSerialNumber
                tireSensors = firmwareFeatures.tireSensors && rvmFeatures.tireSensors
                temperatureSensors = firmwareFeatures.temperatureSensors && rvmFeatures.temperatureSensors
                propaneSensors = firmwareFeatures.propaneSensors && rvmFeatures.propaneSensors
                extendedPwms = firmwareFeatures.extendedPwms && rvmFeatures.extendedPwms
                fanInFurnace = firmwareFeatures.fanInFurnace && rvmFeatures.fanInFurnace
                goPower = firmwareFeatures.goPower && rvmFeatures.goPower
                ags = firmwareFeatures.ags && rvmFeatures.ags
                extendedAGSMinBatteryLowerBound =
                    firmwareFeatures.extendedAGSMinBatteryLowerBound && rvmFeatures.extendedAGSMinBatteryLowerBound
                slideoutLockout = firmwareFeatures.slideoutLockout && rvmFeatures.slideoutLockout
                longGoPowerModelName = firmwareFeatures.longGoPowerModelName && rvmFeatures.longGoPowerModelName
                bleExtender = firmwareFeatures.bleExtender && rvmFeatures.bleExtender
                extendedAGSGoalBatteryLowerBound =
                    firmwareFeatures.extendedAGSGoalBatteryLowerBound && rvmFeatures.extendedAGSGoalBatteryLowerBound
                inAppWallSwitchPairing = firmwareFeatures.inAppWallSwitchPairing && rvmFeatures.inAppWallSwitchPairing
                rvc = firmwareFeatures.rvc && rvmFeatures.rvc
                inverters = firmwareFeatures.inverters && rvmFeatures.inverters
            }

            Timber.d("Publishing the new supported features: ${nodeState.supportedFeatures}")
            // Listeners are notified only after every flag is written, so they read a complete set
            // from nodeState.
            nodeStatePublisher.publish(RvmModelType.RvmOtherModelType.BleSupportedFeatures)

        }.subscribe({}, { Timber.e(it) })
    }

    /**
     * Store the new RVMN version and update the supported features
     */
    fun receiveNewRvmnBleApiVersion(rvmnBleApiVersion: String) {
        // An empty version is treated as 0.0.0
        var versionName = rvmnBleApiVersion.takeIf { it.isNotEmpty() } ?: "0.0.0"

        Timber.v("the version name is $versionName")

        // The whole string must match, which needs at least two dot-separated digit groups. So
        // "3.1" and "3.1.4" pass, while "3" or "3.1-beta" become INVALID. The "0.0.0" default for
        // empty input always passes.
        if (SEMVER_REGEXP.matches(versionName)) {
            Timber.d("The version matches regexp, and is $versionName")
            versionStringBehaviorSubject.onNext(versionName)
        } else {
            Timber.d("The version does not match the regexp, and is $versionName")
            versionStringBehaviorSubject.onNext(INVALID)
        }

        // Runs after the new value is pushed, so the fresh pipeline starts from it. It
        // resubscribes on every call.
        updateSupportedFeatures()
    }

    fun clearReceivedRvmnBleApiVersion() {
        // Does not dispose the feature pipeline. If one exists, it recomputes with every
        // version-based flag false and publishes that.
        versionStringBehaviorSubject.onNext(RESET)
    }

    /**
     * Emits, for each version value, whether the node's major version is above
     * MAX_SUPPORTED_MAJOR_BLE_VERSION, comparing only the MAJOR group, e.g. "4.0.0" against "3".
     * Only RESET short-circuits to false; INVALID is passed to the comparison as it is.
     */
    fun rvmnMajorVersionIsHigher(): Observable<Boolean> {
        return versionStringBehaviorSubject.map { RVMNVersion ->
            if (RVMNVersion == RESET) {
                // no BLE version known yet
                return@map false
            }
            // Used only for logging; the comparison below takes the constant directly.
            val majorRVMN = MAX_SUPPORTED_MAJOR_BLE_VERSION

            Timber.v("Max supported major BLE version: $majorRVMN")
            Timber.v("BLE version on the node: $RVMNVersion")
            VersionComparisonHelper.isLeftGreaterThanRight(
                RVMNVersion,
                MAX_SUPPORTED_MAJOR_BLE_VERSION,
                VersionComparisonHelper.SemverGroup.MAJOR
            )
        }
    }

    /**
     * Returns true if the current BLE API version allows this feature to be used.
     */
    fun isFeatureAvailable(feature: Feature): Boolean {
        // With no usable version, every feature reads as unavailable instead of failing.
        return getCurrentBleApiVersion()?.let { version ->
            getOptionalFeatures().isFeatureAvailable(feature, version)
        } ?: run {
            Timber.w("We're assuming we don't have a feature available despite not having fetched the BLE version info")
            false
        }
    }

    /**
     * The first value arrives on subscription from the subject's replay. distinctUntilChanged then
     * drops repeats, so a version change that leaves this feature's state unchanged emits nothing.
     */
    fun observeFeatureAvailability(feature: Feature): Observable<Boolean> {
        return versionStringBehaviorSubject.map { isFeatureAvailable(feature) }
            .distinctUntilChanged()
    }

    companion object {

        // the maximum major version for the RV Master BLE API we register as supporting
        private const val MAX_SUPPORTED_MAJOR_BLE_VERSION = "3"

        private val SEMVER_REGEXP = Regex("(([0-9]+\\.)+[0-9]+)")

        /**
         * INVALID marks a received but malformed version, and RESET marks none received or a
         * cleared one. Neither can pass SEMVER_REGEXP, so neither collides with a real version.
         */
        private const val INVALID = "-1"
        private const val RESET = "-2"
    }
}

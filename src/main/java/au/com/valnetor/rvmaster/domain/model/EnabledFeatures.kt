/*
 * Answers feature-availability questions from two sources: the supported-feature flags of the node
 * state and the toggles held by the feature toggle repository. Every public member is a getter or
 * function that re-reads its source on each call, so nothing is cached here. A few answers combine
 * sources: slideout lockout and BLE extender need both the node flag and the repository toggle,
 * and sensors count as enabled when any of three sensor kinds is.
 */
package au.com.valnetor.rvmaster.domain.model

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.util.isJaycoFlavor
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import javax.inject.Inject

class EnabledFeatures @Inject constructor(
    private val nodeState: NodeState,
    private val featureToggleRepository: FeatureToggleRepository,
) {
    /**
     * A getter rather than a stored value, so each flag is read from the node state's current
     * supportedFeatures at the moment it is asked.
     */
    private val supportedFeatures get() = nodeState.supportedFeatures
    val isLevellingEnabled: Boolean get() = supportedFeatures.levelling

    val extendedPwmsEnabled: Boolean get() = supportedFeatures.extendedPwms

    val goPowerSupported: Boolean get() = supportedFeatures.goPower

    val inAppWallSwitchPairingSupported: Boolean get() = supportedFeatures.inAppWallSwitchPairing

    // OEM serial numbers are only shown in the Jayco flavour
    val isOemSerialNumberEnabled: Boolean get() = supportedFeatures.oemSerialNumber && isJaycoFlavor

    val isCommonAppSettingsEnabled: Boolean get() = supportedFeatures.commonAppSettings

    val isIndexedWallSwitchesEnabled: Boolean get() = supportedFeatures.indexedWallSwitches

    fun isCloudEnabled(): Boolean = featureToggleRepository.isCloudAvailable

    val isFaultsEnabled: Boolean get() = featureToggleRepository.areFaultsAvailable

    val isWinegardEnabled: Boolean get() = featureToggleRepository.isWinegardAvailable

    val areTireSensorsEnabled: Boolean get() = supportedFeatures.tireSensors
    /**
     * True if at least one of tire, temperature or propane sensors is supported; all three false
     * gives false.
     */
    val areSensorsEnabled: Boolean
        get() = supportedFeatures.run { tireSensors || temperatureSensors || propaneSensors }

    fun isOutsideTemperatureEnabled(): Boolean = featureToggleRepository.supportsOutsideTemperature

    val areTemperatureSensorsEnabled: Boolean get() = supportedFeatures.temperatureSensors
    val arePropaneSensorsEnabled: Boolean get() = supportedFeatures.propaneSensors

    fun isGeneratorOverCloudEnabled(): Boolean =
        featureToggleRepository.isGeneratorOverCloudAvailable

    val isAutoGenSupportedByFirmware get() = supportedFeatures.ags
    fun isAutoGenStartStopEnabled(): Boolean = featureToggleRepository.isAutoGenStartStopAvailable

    /**
     * Reads the same goPower flag as goPowerSupported.
     */
    val isGoPowerAvailable get() = supportedFeatures.goPower
    val isGoPowerExtendedModelAvailable get() = supportedFeatures.longGoPowerModelName

    /**
     * Both the node flag and the repository toggle must be true; either one false turns the
     * feature off.
     */
    fun isSlideoutLockoutEnabled(): Boolean = supportedFeatures.slideoutLockout && featureToggleRepository.isSlideoutLockoutAvailable

    /**
     * Same two-source rule as slideout lockout.
     */
    val isBleExtenderEnabled get() = supportedFeatures.bleExtender && featureToggleRepository.isBleExtenderAvailable

    val isRvcAvailable get() = supportedFeatures.rvc

    val areInvertersAvailable: Boolean get() = supportedFeatures.inverters

    val isNonBundledFloorPlanSupported get() = featureToggleRepository.nonBundledFloorPlanSupported
}

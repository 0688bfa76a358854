/*
 * Decides whether GoPower should be shown by combining four streams: supported protocol features,
 * the current GoPower value, gateway version information and transport mode. Whenever any stream
 * emits, the combiner recomputes one Boolean from the latest value of each stream. It also reads
 * two flags directly at that moment: one from the feature set and one from user settings. In
 * remote mode, the gateway app version is checked against a fixed list of versions that turn
 * GoPower off.
 */
package au.com.valnetor.rvmaster.domain.solar

import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.domain.versioning.model.GatewayVersionInformation

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Named

class GoPowerEnabledUseCase @Inject constructor(
    private val supportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>,
    private val enabledFeatures: EnabledFeatures,
    private val goPowerObserver: Observable<NullableWrapper<GoPower>>,
    private val transportModeObserver: Observable<Transport.Mode>,
    private val userSettingsRepository: UserSettingsRepository,
    @Named("GATEWAY_VERSIONING")
    private val gatewayVersionObservable: Observable<NullableWrapper<GatewayVersionInformation>>
) {
    private companion object {
        /**
         * The listed versions are matched through VersionComparisonHelper.isLeftEqualToRight, so a
         * gateway reporting 2.2.0 or 2.2.1 counts as invalid while in remote mode.
         */
        val INVALID_GO_POWER_CLOUD_VERSION = listOf("2.2.0", "2.2.1")
    }

    /**
     * Emits nothing until all four sources have emitted at least once. enabledFeatures and
     * showGoPower are read only inside the combiner, so changing them alone produces no new value.
     */
    fun isGoPowerEnabled(): Observable<Boolean> {
        return Observables.combineLatest(
            supportedFeaturesObservable,
            goPowerObserver,
            gatewayVersionObservable,
            transportModeObserver
        ) { supportedFeatures, goPower, versionInformation, transportMode ->
            // In remote mode an unknown or blacklisted gateway version disables GoPower
            val isCloudInvalid = if (transportMode == Transport.Mode.REMOTE) {
                val cloudVersion = versionInformation.value?.gatewayAppVersion
                when (cloudVersion) {
                    null -> true
                    else -> checkIfCloudInvalidForGoPower(cloudVersion)
                }
            } else false

            // All five conditions must hold. For example, in remote mode with version 2.2.1,
            // isCloudInvalid is true and the result is false even when every other flag is set.
            supportedFeatures.goPower &&
                    enabledFeatures.isGoPowerAvailable &&
                    goPower.isNull.not() &&
                    userSettingsRepository.showGoPower &&
                    isCloudInvalid.not()
        }
    }

    private fun checkIfCloudInvalidForGoPower(gatewayVersion: String) =
        INVALID_GO_POWER_CLOUD_VERSION.any { VersionComparisonHelper.isLeftEqualToRight(it, gatewayVersion) }

}

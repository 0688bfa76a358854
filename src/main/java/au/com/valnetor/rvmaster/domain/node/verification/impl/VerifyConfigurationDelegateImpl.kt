/*
 * Handles the configuration outcomes of node verification. Depending on the case, it clears stored
 * configuration, reports vehicle code validity on the shared subject, or starts vehicle
 * initialisation.
 */
package au.com.valnetor.rvmaster.domain.node.verification.impl

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.configuration.ConfigurationRepository
import au.com.valnetor.rvmaster.domain.configuration.VehicleInitializationUseCase
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleCodeValidity
import au.com.valnetor.rvmaster.domain.node.verification.VerifyConfigurationDelegate

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

class VerifyConfigurationDelegateImpl @Inject constructor(
    private val vehicleInitializationUseCase: VehicleInitializationUseCase,
    private val vehicleCodeValiditySubject: PublishSubject<VehicleCodeValidity>,
    private val configurationRepository: ConfigurationRepository,
    private val appStateStore: AppStateStore,
) : VerifyConfigurationDelegate {

    /**
     * Local configuration data and the cached configuration are both cleared before EMPTY is
     * emitted, so both clearing calls have returned before listeners are told.
     */
    override fun handleUnconfiguredVehicle() {
        configurationRepository.clearAllLocalConfigData()
        appStateStore.updateCachedConfigurationAndMetadata(null)
        vehicleCodeValiditySubject.onNext(VehicleCodeValidity.EMPTY)
    }

    /**
     * Only reports INVALID; stored configuration is left as it is.
     */
    override fun handleInvalidConfiguration() {
        vehicleCodeValiditySubject.onNext(VehicleCodeValidity.INVALID)
    }

    /**
     * Only starts vehicle initialisation; nothing here waits for or reads its result.
     */
    override fun checkConfiguration() {
        Timber.d("Checking RVMN config")
        vehicleInitializationUseCase.initialiseVehicle()
    }
}

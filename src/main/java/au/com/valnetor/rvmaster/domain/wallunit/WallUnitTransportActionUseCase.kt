/*
 * Wall-unit implementation of TransportActionable that sends commands and requests straight to the
 * local transport. Construction checks the IS_WALL_UNIT flag: on a wall unit it may build the
 * lazily injected gateway; otherwise it only logs a wtf error and does not throw, so the object is
 * still usable. Commands update node state before sending, but requests do not.
 */
package au.com.valnetor.rvmaster.domain.wallunit

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.LocalTransport
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase
import au.com.valnetor.rvmaster.domain.remote.gateway.Gateway

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

/**
 * WallUnit transport use case
 *
 * Sends commands and requests over the local transport.
 *
 * This "should" only be used on the wall unit!
 */
@Singleton
class WallUnitTransportActionUseCase @Inject constructor(
    private val localTransport: LocalTransport,
    private val updateNodeStateUseCase: UpdateNodeStateUseCase,
    @Named("IS_WALL_UNIT") isWallUnit: Boolean,
    featureToggleRepository: FeatureToggleRepository,
    gateway: dagger.Lazy<Gateway>
) : TransportActionable {

    init {
        if (isWallUnit) {
            // Calling gateway.get() is what creates the lazy Gateway, so it is built here only
            // when cloud is available.
            if (featureToggleRepository.isCloudAvailable) {
                gateway.get() // Init the gateway here
            }
        } else {
            Timber.wtf(
                RvMasterException("RVM_WTF Client instantiated WallUnitTransportActionUseCase ?!?!")
            )
        }
    }

    override fun sendCommand(command: Command) {
        // Update the NodeState
        updateNodeStateUseCase.setPending(command)
        // Sent only after setPending has run, so the pending node state is recorded first;
        // sendRequest has no such step.
        localTransport.sendCommand(command)
    }

    override fun sendRequest(request: Request) {
        localTransport.sendRequest(request)
    }
}

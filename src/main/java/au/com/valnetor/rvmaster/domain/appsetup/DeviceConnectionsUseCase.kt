/*
 * Works out which connections the app may offer and whether it counts as paired. It uses the wall
 * unit flag, the cloud feature toggle, a saved device and remote login.
 */
package au.com.valnetor.rvmaster.domain.appsetup

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.domain.remote.RemoteUser
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import javax.inject.Inject
import javax.inject.Named

class DeviceConnectionsUseCase @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
    private val remoteUser: RemoteUser,
    private val featureToggleRepository: FeatureToggleRepository
) {
    fun getAvailableConnections(): ConnectionType {
        return if (!isWallUnit && featureToggleRepository.isCloudAvailable)
            ConnectionType.LOCAL_OR_REMOTE
        else
            ConnectionType.LOCAL_ONLY
    }

    /**
     * For example, a phone with cloud available and an authenticated remote user counts as paired
     * without a saved device, while a wall unit needs a saved device.
     */
    fun isAppPaired(): Boolean {
        return getDeviceDetailsUseCase.isDeviceSaved ||
            (!isWallUnit && featureToggleRepository.isCloudAvailable && remoteUser.isAuthenticated)
    }
}

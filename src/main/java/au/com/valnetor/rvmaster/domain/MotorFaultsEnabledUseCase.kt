/*
 * Decides whether faults are enabled for a motor output. For outputs 0 through 7, the answer
 * depends on comparing the slave microcontroller version with
 * FAULTS_ENABLED_FROM_MAXI_NODE_VERSION; every other output returns true. The device information
 * starts as NodeState's value and is replaced by each emission from the injected stream, which is
 * subscribed on the IO thread.
 */
package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.application.extensions.subscribeOnIoThread
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class MotorFaultsEnabledUseCase @Inject constructor(
    nodeState: NodeState,
    @Named("CURRENT_DEVICE_INFORMATION")
    deviceInformationObserver: Observable<DeviceInformation>
) {
    companion object {
        private const val FAULTS_ENABLED_FROM_MAXI_NODE_VERSION = "1.13"

        /**
         * IntRange is inclusive at both ends, so it covers indices 0 to 7.
         */
        private val MOTOR_OUTPUTS_WITH_FAULTS_THAT_CAN_BE_DISABLED = IntRange(0x00, 0x07)
    }

    @Volatile
    private var deviceInformation: DeviceInformation = nodeState.deviceInformation

    private var deviceInformationDisposable = Disposables.disposed()

    init {
        deviceInformationDisposable = deviceInformationObserver
            .subscribeOnIoThread()
            .subscribe {
                deviceInformation = it
            }
    }

    fun faultsAreEnabledForOutput(outputIndex: Int): Boolean {
        Timber.d("The slave uc version is ${deviceInformation.slaveUCVersion}")

        // For example, output 9 always returns true, while output 3 returns
        // VersionComparisonHelper's result for the current slave version against "1.13".
        return if (!MOTOR_OUTPUTS_WITH_FAULTS_THAT_CAN_BE_DISABLED.contains(outputIndex)) {
            true
        } else {
            VersionComparisonHelper.isLeftEqualToOrGreaterThanRight(
                left = deviceInformation.slaveUCVersion,
                right = FAULTS_ENABLED_FROM_MAXI_NODE_VERSION
            )
        }
    }
}

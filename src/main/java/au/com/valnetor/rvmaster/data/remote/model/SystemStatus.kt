/*
 * Firestore document model for the system status, converted to the domain SystemStatus by
 * overlaying its fields onto an existing domain object passed as the first argument, or by
 * building a new one. The auto-generator state is held as a remote key string and turned into a
 * domain status by getAutoGenStatus.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.getAutoGenStatus
import au.com.valnetor.rvmaster.data.remote.getRemoteKey
import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus
import au.com.valnetor.rvmaster.domain.input.system.model.AutoGenEnabledState
import com.google.firebase.firestore.PropertyName
import au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus as SystemStatusDomain

data class SystemStatus(
    val motorsDisabled: Boolean = false,
    val overVoltage: Boolean = false,
    val devicesConnectedViaBluetooth: Int = 0,
    val autoGenEnabled: Boolean = false,
    val autoGenState: String = getRemoteKey(AutoGenSmartStartStatus.IDLE),
    val supportsWritingConfigAndCrcFiles: Boolean? = null,
    @get:PropertyName("isSlideoutLockoutActive") val slideoutLockoutActive: Boolean = false,
) : RemoteRvmObject<SystemStatusDomain> {
    override fun toDomain(vararg arguments: Any?): SystemStatusDomain =
        (arguments.firstOrNull() as? SystemStatusDomain)?.let {
            it.copy(
                motorControlsDisabled = motorsDisabled,
                overVoltage = overVoltage,
                devicesConnectedViaBluetooth = devicesConnectedViaBluetooth,
                autoGenEnabled = AutoGenEnabledState(
                    it.autoGenEnabled.state.copy(value = autoGenEnabled)
                ),
                autoGenSmartStartStatus = getAutoGenStatus(autoGenState),
                supportsWritingToExternalFlash = supportsWritingConfigAndCrcFiles,
                slideoutLockoutActive = slideoutLockoutActive
            )
        } ?: SystemStatusDomain(
            motorControlsDisabled = motorsDisabled,
            overVoltage = overVoltage,
            devicesConnectedViaBluetooth = devicesConnectedViaBluetooth,
            autoGenEnabled = AutoGenEnabledState(autoGenEnabled),
            autoGenSmartStartStatus = getAutoGenStatus(autoGenState),
            supportsWritingToExternalFlash = supportsWritingConfigAndCrcFiles,
            slideoutLockoutActive = slideoutLockoutActive
        )
}

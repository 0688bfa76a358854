package au.com.valnetor.rvmaster.domain.input.system.model

import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus

/**
 * Polled system status info.
 *
 * @property motorControlsDisabled All motors are LOCKED OUT from further movement
 * @property overVoltage An over-voltage condition was detected.
 * @property devicesConnectedViaBluetooth Value to indicate the number of devices connected
 * via Bluetooth at any given time. If the value is greater than 0, an active Bluetooth connection
 * exists.
 * @property autoGenEnabled Value to indicate if autogenerator mode is currently enabled or not
 * @property autoGenSmartStartStatus Autogen smart start status of the system.
 */
data class SystemStatus(
    var motorControlsDisabled: Boolean = false,
    var overVoltage: Boolean = false,
    var devicesConnectedViaBluetooth: Int = 0,
    var autoGenEnabled: AutoGenEnabledState = AutoGenEnabledState(false),
    var autoGenSmartStartStatus: AutoGenSmartStartStatus = AutoGenSmartStartStatus.IDLE,
    var configurationCorrupted: Boolean = false,
    var supportsWritingToExternalFlash: Boolean? = null,
    var slideoutLockoutActive: Boolean = false,
) {
    /**
     * Returns a clone of this class instance
     *
     * @return A copy of this object
     */
    fun clone() = copy()
}

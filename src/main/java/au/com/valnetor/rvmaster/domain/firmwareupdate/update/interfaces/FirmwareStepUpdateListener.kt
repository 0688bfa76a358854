/*
 * Callback that is handed a FirmwareUpgradeStep value describing the current upgrade step.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces

import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.FirmwareUpgradeStep

interface FirmwareStepUpdateListener {
    fun onFirmwareStepUpdate(firmwareUpgradeStep: FirmwareUpgradeStep)
}

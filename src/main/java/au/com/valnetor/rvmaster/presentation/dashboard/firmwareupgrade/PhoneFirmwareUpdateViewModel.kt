/*
 * Implements the FirmwareUpgradeViewModel contract with no upgrade behaviour. Each query returns a
 * private StaticLiveData created with false, 0 or UpgradeProcessStep.NONE_AVAILABLE, and nothing
 * in this class updates those values. Each command method has an empty body.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade

import androidx.lifecycle.LiveData
import au.com.valnetor.rvmaster.presentation.util.StaticLiveData

class PhoneFirmwareUpdateViewModel(): FirmwareUpgradeViewModel() {
    /**
     * Each holder is created once per instance, so repeated calls to the matching query return the
     * same object.
     */
    private val requestFirmwareUpgradeLiveData = StaticLiveData(false)
    private val offerFirmwareUpgradeLiveData = StaticLiveData(false)
    private val updatePercentageLiveData = StaticLiveData(0)
    private val updateProcessStepLiveData = StaticLiveData(UpgradeProcessStep.NONE_AVAILABLE)

    override fun requestVersionInformation() {
    }

    override fun requestFirmwareUpgrade(): LiveData<Boolean> {
        return requestFirmwareUpgradeLiveData
    }

    override fun offerFirmwareUpgrade(): LiveData<Boolean> {
        return offerFirmwareUpgradeLiveData
    }

    override fun postponeUpdate(postpone: Boolean) {
    }

    override fun onCleared() {
    }


    override fun startUpdate() {

    }

    override fun updatePercentage(): LiveData<Int> {
        return updatePercentageLiveData
    }

    override fun cancelUpdate() {

    }

    override fun updateProcessStep(): LiveData<UpgradeProcessStep> {
        return updateProcessStepLiveData
    }

    override fun updateFinished() {

    }
}

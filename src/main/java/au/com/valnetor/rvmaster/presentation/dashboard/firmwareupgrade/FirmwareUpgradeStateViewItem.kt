/*
 * States of a firmware upgrade shown on the dashboard; only Updating carries data.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade

sealed class FirmwareUpgradeStateViewItem {
    object Unknown : FirmwareUpgradeStateViewItem()
    /**
     * No range is enforced on percentage here.
     */
    class Updating(val percentage: Int) : FirmwareUpgradeStateViewItem()

    object Completed : FirmwareUpgradeStateViewItem()

    object Failed : FirmwareUpgradeStateViewItem()
    object Succeeded : FirmwareUpgradeStateViewItem()
    object Canceled : FirmwareUpgradeStateViewItem()
}

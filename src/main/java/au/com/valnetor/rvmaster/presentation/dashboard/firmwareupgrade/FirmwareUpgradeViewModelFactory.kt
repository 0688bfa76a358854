/*
 * Declares an abstract ViewModelProvider.Factory with no members of its own.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade

import androidx.lifecycle.ViewModelProvider

abstract class FirmwareUpgradeViewModelFactory: ViewModelProvider.Factory

/*
 * Builds EnergySettingsViewModel instances from six injected dependencies. Every dependency is
 * handed to the view model as it is, and create ignores modelClass.
 */
package au.com.valnetor.rvmaster.presentation.settings.energy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase
import au.com.valnetor.rvmaster.domain.autogen.SendAutoGenConfigurationUseCase
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable

import javax.inject.Inject

class EnergySettingsViewModelFactory @Inject constructor(
        private val supportedFeaturesUseCase: SupportedFeaturesUseCase,
        private val autoGenConfigurationObservable: Observable<AutoGenConfiguration>,
        private val sendAutoGenConfigurationUseCase: SendAutoGenConfigurationUseCase,
        private val refreshAutoGenConfigurationUseCase: RefreshAutoGenConfigurationUseCase,
        private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
        private val nodeState: NodeState
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The cast to T is unchecked because of erasure. If any class other than
     * EnergySettingsViewModel is requested, the ClassCastException appears at the caller, not
     * here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must match the EnergySettingsViewModel
        // constructor.
        return EnergySettingsViewModel(
                supportedFeaturesUseCase,
                autoGenConfigurationObservable,
                sendAutoGenConfigurationUseCase,
                refreshAutoGenConfigurationUseCase,
                bluetoothConnectionStateObserver,
                nodeState
        ) as T
    }
}

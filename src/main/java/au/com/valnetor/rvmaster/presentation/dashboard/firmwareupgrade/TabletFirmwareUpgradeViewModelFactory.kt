/*
 * Supplies TabletFirmwareUpgradeViewModel instances to the Android view model machinery. Injection
 * through javax.inject fills the constructor with use cases, the settings repository and three
 * streams, and create passes them straight through, so every view model it builds subscribes to
 * the same stream instances. The percentage stream is chosen by the "upgrade percentage" name
 * qualifier, which must match the binding that provides it.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade

import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeState
import au.com.valnetor.rvmaster.domain.firmwareupdate.InitiateFirmwareUpgradeUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.SetFirmwareUpgradeStateUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.UserSettingsRepository

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

@PerFragment
class TabletFirmwareUpgradeViewModelFactory @Inject constructor(
    private val refreshDeviceInformationUseCase: RefreshDeviceInformationUseCase,
    private val initiateFirmwareUpgradeUseCase: InitiateFirmwareUpgradeUseCase,
    private val setFirmwareUpgradeUseCase: SetFirmwareUpgradeStateUseCase,
    private val firmwareUpdateStateObserver: Observable<FirmwareUpgradeState>,
    @Named("upgrade percentage") private val firmwareUpdatePercentageObserver: Observable<Double>,
    private val deviceInformationObservable: Observable<DeviceInformation>,
    private val userSettingsRepository: UserSettingsRepository
) : FirmwareUpgradeViewModelFactory() {

    /**
     * Ignores modelClass and always builds the tablet view model, cast unchecked to T; each call
     * makes a new instance with its own subscriptions.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TabletFirmwareUpgradeViewModel(
            refreshDeviceInformationUseCase = refreshDeviceInformationUseCase,
            initiateFirmwareUpgradeUseCase = initiateFirmwareUpgradeUseCase,
            setFirmwareUpdateStateUseCase = setFirmwareUpgradeUseCase,
            firmwareUpdateStateObserver = firmwareUpdateStateObserver,
            firmwareUpdatePercentageObserver = firmwareUpdatePercentageObserver,
            deviceInformationObservable = deviceInformationObservable,
            userSettingsRepository = userSettingsRepository
        ) as T
    }
}

/*
 * Exposes firmware upgrade progress and update prompts to the UI as LiveData. The constructor
 * subscribes to three streams: upgrade percentages, upgrade states mapped to UpgradeProcessStep,
 * and the latest available firmware version combined with the device's master version to decide
 * whether to offer or request an upgrade. User actions go through the use cases and write the same
 * LiveData and saved postpone setting. Values are set directly, so the streams must emit on the
 * main thread, and the subscriptions last until onCleared disposes them.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.exception.BluetoothFirmwareUpgradeException
import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeState
import au.com.valnetor.rvmaster.domain.firmwareupdate.InitiateFirmwareUpgradeUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.SetFirmwareUpgradeStateUseCase
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.UserSettingsRepository

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables

class TabletFirmwareUpgradeViewModel(
    private val refreshDeviceInformationUseCase: RefreshDeviceInformationUseCase,
    private val initiateFirmwareUpgradeUseCase: InitiateFirmwareUpgradeUseCase,
    private val setFirmwareUpdateStateUseCase: SetFirmwareUpgradeStateUseCase,
    firmwareUpdateStateObserver: Observable<FirmwareUpgradeState>,
    firmwareUpdatePercentageObserver: Observable<Double>,
    deviceInformationObservable: Observable<DeviceInformation>,
    private val userSettingsRepository: UserSettingsRepository
) : FirmwareUpgradeViewModel() {

    /**
     * True only when newer firmware exists and the user has postponed, so the update is offered
     * rather than pushed.
     */
    private val offerFirmwareUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * True only when newer firmware exists and no postpone is saved; a version check never sets
     * both flags true.
     */
    private val requestFirmwareUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Nullable because startUpdate clears it to null when the Bluetooth upgrade fails to start.
     */
    private val updateProcessStepMutableLiveData: MutableLiveData<UpgradeProcessStep?> = MutableLiveData<UpgradeProcessStep?>().apply { value = UpgradeProcessStep.UNKNOWN }

    private val firmwareUpdatePercentageLiveData = MutableLiveData<Int>()

    private val updatePercentageDisposable: Disposable

    private val updateStateDisposable: Disposable

    private val versionDisposable: Disposable

    init {
        // Fraction becomes a whole percent, truncated: 0.427 gives 42, 0.999 gives 99.
        updatePercentageDisposable = firmwareUpdatePercentageObserver
            .subscribe(Consumer { firmwareUpdatePercentageLiveData.value = (it * 100).toInt() })

        // Maps each state one to one; AVAILABLE and NONE_AVAILABLE are never produced here.
        updateStateDisposable = firmwareUpdateStateObserver.map {
            when (it) {
                FirmwareUpgradeState.NOT_STARTED -> UpgradeProcessStep.UNKNOWN
                FirmwareUpgradeState.IN_PROGRESS -> UpgradeProcessStep.UPDATING
                FirmwareUpgradeState.COMPLETED -> UpgradeProcessStep.SUCCESS
                FirmwareUpgradeState.FAILED -> UpgradeProcessStep.FAILURE
                FirmwareUpgradeState.CANCELED -> UpgradeProcessStep.CANCELED
            }
        }.subscribe(Consumer {
            updateProcessStepMutableLiveData.value = it

            // A completed upgrade clears the saved postpone flag; a cancel uses the base class's
            // default argument.
            if (it == UpgradeProcessStep.SUCCESS) {
                postponeUpdate(false)
            } else if (it == UpgradeProcessStep.CANCELED) {
                postponeUpdate()
            }
        })

        // Emits at most one value, only when the query returns non-null; otherwise the combined
        // check never fires. Example: "v2.1.0b" becomes "2.1.0".
        val latestAvailableVersionObservable: Observable<String> = Observable.create<String> { emitter ->
            initiateFirmwareUpgradeUseCase.queryLatestAvailableFirmware()?.also {
                emitter.onNext(it.version.replace(regex = versionNumberRegexString.toRegex(), replacement = ""))
            }
        }

        val masterUCVersionObservable = deviceInformationObservable
            .map {
                it.masterUCVersion.replace(regex = versionNumberRegexString.toRegex(), replacement = "")
            }

        // Runs once both sources have emitted, then on each device update; distinctUntilChanged
        // stops identical results from rewriting the flags or re-reading the setting.
        versionDisposable = Observables.combineLatest(latestAvailableVersionObservable, masterUCVersionObservable) { latestVersion, deviceVersion ->
            VersionComparisonHelper.isLeftGreaterThanRight(latestVersion, deviceVersion)
        }.distinctUntilChanged().subscribe(Consumer {
            // The setting is read at emission time, and when the version is not newer both flags
            // become false.
            val postponeUpdate = userSettingsRepository.postponeUpgrade

            offerFirmwareUpdateLiveData.value = it && postponeUpdate
            requestFirmwareUpdateLiveData.value = it && !postponeUpdate
        })
    }

    override fun onCleared() {
        super.onCleared()
        versionDisposable.dispose()
        updateStateDisposable.dispose()
        updatePercentageDisposable.dispose()
    }

    override fun requestFirmwareUpgrade(): LiveData<Boolean> {
        return requestFirmwareUpdateLiveData
    }

    override fun offerFirmwareUpgrade(): LiveData<Boolean> {
        return offerFirmwareUpdateLiveData
    }

    override fun updateProcessStep(): LiveData<UpgradeProcessStep?> {
        return updateProcessStepMutableLiveData
    }

    override fun updatePercentage(): LiveData<Int> {
        return firmwareUpdatePercentageLiveData
    }

    override fun updateFinished() {
        postponeUpdate(false)
        setFirmwareUpdateStateUseCase.upgradeNotStarted()
    }

    override fun cancelUpdate() {
        postponeUpdate()
        initiateFirmwareUpgradeUseCase.cancel()
    }

    /**
     * Writes the offer flag and stored setting together so the prompt changes at once and the
     * choice persists; the request flag is left unchanged.
     */
    override fun postponeUpdate(postpone: Boolean) {
        offerFirmwareUpdateLiveData.value = postpone
        userSettingsRepository.postponeUpgrade = postpone
    }

    /**
     * Only BluetoothFirmwareUpgradeException is caught; the step is cleared to null and the shared
     * state marked failed.
     */
    override fun startUpdate() {
        try {
            initiateFirmwareUpgradeUseCase.upgradeFirmware()
        } catch (e: BluetoothFirmwareUpgradeException) {
            updateProcessStepMutableLiveData.value = null
            setFirmwareUpdateStateUseCase.upgradeFailed()
        }
    }

    /**
     * A new master version arriving on the device stream re-runs the version comparison.
     */
    override fun requestVersionInformation() {
        refreshDeviceInformationUseCase.refreshDeviceInformation()
    }

    @Deprecated("This should be based on localized strings.")
    companion object {
        /**
         * Matches every character that is not a digit or dot, so replacing with "" keeps only the
         * numeric version.
         */
        private const val versionNumberRegexString: String = "[^\\d.]"
    }
}

/*
 * Holds the single shared firmware-upgrade state and upload progress, exposing both as
 * Observables. Writers call the SetFirmwareUpgradeStateUseCase methods and updateUploadPercentage.
 * Readers subscribe to observeUpgradeState, which replays the latest state, or to
 * observeUpgradePercentage, which derives a fraction from the state plus the last upload ratio.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate

import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeState.CANCELED
import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeState.COMPLETED
import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeState.FAILED
import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeState.IN_PROGRESS
import au.com.valnetor.rvmaster.domain.firmwareupdate.FirmwareUpgradeState.NOT_STARTED
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirmwareUpgradeStateUseCase @Inject constructor() : SetFirmwareUpgradeStateUseCase {

    /**
     * BehaviorProcessor replays the current state to new subscribers, so they see NOT_STARTED
     * before any call.
     */
    private val stateProcessor = BehaviorProcessor.createDefault(NOT_STARTED)
    /**
     * PublishProcessor keeps no value, so the percentage stream emits nothing until
     * updateUploadPercentage is called after subscribing.
     */
    private val percentProcessor = PublishProcessor.create<Double>()

    fun observeUpgradeState(): Observable<FirmwareUpgradeState> =
        stateProcessor
            .serialize()
            .toObservable()

    fun observeUpgradePercentage(): Observable<Double> {
        return Observable.combineLatest(
            observeUpgradeState(),
            percentProcessor.toObservable(),
            BiFunction<FirmwareUpgradeState, Double, Double> { state, percent ->
                when (state) {
                    // COMPLETED reports 1.0 whatever the last ratio; states other than IN_PROGRESS
                    // report 0.0.
                    FirmwareUpgradeState.COMPLETED -> 1.0
                    FirmwareUpgradeState.IN_PROGRESS -> percent
                    else -> 0.0
                }
            }
        )
    }

    override fun upgradeCanceled() {
        stateProcessor.onNext(CANCELED)
    }

    override fun upgradeFailed() {
        stateProcessor.onNext(FAILED)
    }

    override fun upgradeInProgress() {
        stateProcessor.onNext(IN_PROGRESS)
    }

    override fun upgradeNotStarted() {
        stateProcessor.onNext(NOT_STARTED)
    }

    override fun upgradeCompleted() {
        stateProcessor.onNext(COMPLETED)
    }

    fun updateUploadPercentage(
        uploadedBytes: Int,
        fileSize: Int
    ) {
        // This is a fraction, not a percent: 512 of 2048 bytes gives 0.25.
        percentProcessor.onNext(uploadedBytes.toDouble() / fileSize.toDouble())
    }
}

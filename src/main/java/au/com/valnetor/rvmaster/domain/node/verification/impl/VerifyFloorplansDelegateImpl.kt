/*
 * Decides the floor plan state of a node from two injected streams, external flash support and
 * configuration corruption. It pushes the resulting NodeVerificationAction to the injected
 * BehaviorSubject. Repairing a corrupt configuration is handed to a use case.
 */
package au.com.valnetor.rvmaster.domain.node.verification.impl

import au.com.valnetor.rvmaster.domain.configuration.RepairCorruptConfigurationUseCase
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction
import au.com.valnetor.rvmaster.domain.node.verification.VerifyFloorplansDelegate

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named

class VerifyFloorplansDelegateImpl @Inject constructor(
    @Named("VEHICLE_CONFIGURATION_CORRUPTED") private val configurationCorruptedObservable: Observable<Boolean>,
    @Named("NODE_SUPPORTS_WRITING_TO_EXTERNAL_FLASH") private val externalFloorplansSupported: Observable<Boolean>,
    private val nodeVerificationActionSubject: BehaviorSubject<NodeVerificationAction>,
    private val repairCorruptConfigurationUseCase: RepairCorruptConfigurationUseCase,
) : VerifyFloorplansDelegate {

    /**
     * Holds the current check so that a repeat call disposes it before starting another.
     */
    private var configurationCorruptionDisposable: Disposable = Disposables.disposed()

    override fun verifyFloorplans() {
        configurationCorruptionDisposable.dispose()
        // combineLatest emits only after both streams have emitted, and take(1) keeps that first
        // pair, so each call pushes at most one action.
        configurationCorruptionDisposable = Observables.combineLatest(
            externalFloorplansSupported,
            configurationCorruptedObservable,
        ).take(1).map { (floorplansSupported, floorplansCorrupted) ->
            when {
                // Support is checked first. Support false gives FloorplansNotSupported even when
                // corruption is true. Support true with corruption false gives FloorplansOkay, and
                // both true gives FloorplanCorrupted.
                !floorplansSupported -> NodeVerificationAction.FloorplansNotSupported
                !floorplansCorrupted -> NodeVerificationAction.FloorplansOkay
                else -> NodeVerificationAction.FloorplanCorrupted
            }
        }.subscribe {
            nodeVerificationActionSubject.onNext(it)
        }
    }

    /**
     * Only starts the repair; no action is pushed to the subject from here.
     */
    override fun handleCorruptFloorplans() {
        repairCorruptConfigurationUseCase.repairConfiguration()
    }
}

/*
 * Sends pair and unpair wall-switch commands through the injected transport use case, and turns
 * wall-switch errors from the shared error stream into WallSwitchErrorState values. The error
 * subscription starts when the singleton is built and delivers on the main thread into a
 * BehaviorSubject, so a late observer still receives the latest error until
 * clearWallSwitchErrorState replaces it with EMPTY. The pairing index is computed from the current
 * switch list and kept for later reads through getPairingIndex.
 */
package au.com.valnetor.rvmaster.presentation.sensors.wallswitches

import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchException
import au.com.valnetor.rvmaster.domain.wallswitches.model.PairWallSwitchCommand
import au.com.valnetor.rvmaster.domain.wallswitches.model.UnpairWallSwitchCommand
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitchErrorState
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class WallSwitchesUseCase @Inject constructor(
        @Named("TRANSPORT_ACTION_USE_CASE")
        private val transportActionUseCase: TransportActionable,
        errorStateObserver: ErrorStateObserver
        ) {

    companion object {
        const val MAX_SWITCHES = 10
    }

    var wallSwitchPairingIndex: Int? = null

    var wallSwitchError: BehaviorSubject<WallSwitchErrorState> = BehaviorSubject.create()

    /**
     * Only WallSwitchException states pass the filter; every other error state is dropped.
     */
    private val errorObserver: Disposable = errorStateObserver.stateFilteredSkipCurrent()
            .observeOnMainThread()
            .filter { it is WallSwitchException }
            .map { it as WallSwitchException }
            .subscribe { e ->
                Timber.v("WallSwitchException. origin: ${e.message}")
                e?.let { wallSwitchError.onNext(WallSwitchErrorState(it)) }
            }

    fun unpairWallSwitch(index: Int) {
        transportActionUseCase.sendCommand(UnpairWallSwitchCommand(index))
    }

    fun pairAWallSwitch() {
        transportActionUseCase.sendCommand(PairWallSwitchCommand())
    }

    fun observeWallSwitchError(): BehaviorSubject<WallSwitchErrorState> {
        return wallSwitchError
    }

    fun computeWallSwitchPairingIndex(wallSwitchList: List<WallSwitchItem>?) {
        val highestId = wallSwitchList?.sortedByDescending {
            it.index
        }?.map { item ->
            item.index
        }?.firstOrNull()

        // The pairing index is one past the highest existing index, so gaps are not reused:
        // indices [0, 3, 1] give 4, while a null or empty list gives 0.
        wallSwitchPairingIndex = highestId?.plus(1) ?: 0
    }

    fun getPairingIndex() = wallSwitchPairingIndex

    fun clearWallSwitchErrorState() {
        // Pushing EMPTY overwrites the cached value, so new subscribers to the BehaviorSubject
        // don't receive an old error.
        wallSwitchError.onNext(WallSwitchErrorState.EMPTY)
    }
}

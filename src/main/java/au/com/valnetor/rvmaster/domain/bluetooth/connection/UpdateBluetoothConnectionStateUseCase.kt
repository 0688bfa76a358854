/*
 * Keeps the latest BluetoothConnectionState and broadcasts changes: update stores the new state
 * and pushes it to a PublishProcessor, while state() hands each subscriber the current value
 * first, then later updates.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.connection

import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class UpdateBluetoothConnectionStateUseCase @Inject constructor() {

    private val connectionStatePublisher: PublishProcessor<BluetoothConnectionState> = PublishProcessor.create()

    /**
     * A subscriber before any update sees Disconnected with no timestamp.
     */
    private var _currentState: BluetoothConnectionState = BluetoothConnectionState.Disconnected()
    val currentState: BluetoothConnectionState
        get() = _currentState

    /**
     * Every call emits, even when the new state equals the old one.
     */
    fun update(inState: BluetoothConnectionState) {
        Timber.d("Old-filtered: ${_currentState}, new: $inState")
        _currentState = inState
        connectionStatePublisher.onNext(_currentState)
    }

    fun state(): Observable<BluetoothConnectionState> {
        // startWith is needed because a PublishProcessor replays nothing; the value is read when
        // state() is called, not on subscribe; serialize orders emissions from concurrent update
        // calls.
        return connectionStatePublisher.toObservable().serialize().startWith(currentState)
    }

}

package au.com.valnetor.rvmaster.domain.firmwareupdate.update

import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A [BehaviorSubject] wrapper flagging that the firmware version is higher than expected.
 *
 * The flag starts as `false` and is reset to `false` whenever the connection is dropped, so that a
 * compatible or incompatible firmware can be detected again during the next session.
 */
@Singleton
class FirmareVersionHigherThanExpectedUseCase @Inject constructor(
    connectionStateObserver: BluetoothConnectionStateObserver
) {

    private val higherSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)

    /**
     * Only the change into a disconnect state resets the flag. Disconnected and Disconnecting both
     * map to true, so distinctUntilChanged lets a Disconnecting-then-Disconnected pair reset the
     * flag only once.
     */
    init {
        connectionStateObserver.state()
            .map {
                it is BluetoothConnectionState.Disconnected || it == BluetoothConnectionState.Disconnecting
            }
            .distinctUntilChanged()
            .filter { it }
            .subscribe {
                higherSubject.onNext(false)
            }
    }

    /**
     * Re-emits the current value so subscribers see it again. The subject starts with false, so
     * the value is present here.
     */
    fun refresh() = higherSubject.value?.let(higherSubject::onNext)
    fun update(isHigher: Boolean) = higherSubject.onNext(isHigher)
    /**
     * Each call builds a new shared stream. autoConnect subscribes to the subject when the first
     * observer arrives and then stays connected.
     */
    fun state(): Observable<Boolean> = higherSubject.serialize(/* threadsafe */).publish().autoConnect()
}

/*
 * Wraps one Command write as a custom RxAndroidBle operation that is dropped if it runs too long
 * after it was created. When the queue runs it, asObservable checks how long the command waited. A
 * fresh command has its encoded payload written to the characteristic whose uuid matches the
 * command. The operation then waits for the matching write callback. A stale command, or a missing
 * GATT, emits a single empty byte array instead.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import android.bluetooth.BluetoothGatt

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.exception.RvMasterException

import com.polidea.rxandroidble2.RxBleCustomOperation
import com.polidea.rxandroidble2.internal.connection.RxBleGattCallback

import io.reactivex.Observable
import io.reactivex.Scheduler

import java.util.Arrays

import timber.log.Timber

class TimeBoundRxBleOperation(val command: Command) :
    RxBleCustomOperation<ByteArray> {

    init {
        Timber.d("We've created a timebound command for ${command::class.simpleName}")
    }

    /**
     * Set at construction, so the time check also counts time spent waiting in the operation
     * queue.
     */
    private val timeAtInstantiation: Long = System.currentTimeMillis()

    override fun asObservable(
        bluetoothGatt: BluetoothGatt?,
        rxBleGattCallback: RxBleGattCallback?,
        scheduler: Scheduler?
    ): Observable<ByteArray> {
        val timeAtInvocation = System.currentTimeMillis()
        Timber.v("Creation to invocation time difference: ${timeAtInvocation - timeAtInstantiation}")
        // Commands that waited in the queue longer than the buffer are dropped instead of sent
        return if (timeAtInvocation < (timeAtInstantiation + BUFFER_MILLIS)) {
            Timber.v("Invoking command $command")
            // Listens for the write callback before the write is issued, so the operation only
            // completes once the link has finished the write.
            val writeCallback = if (bluetoothGatt != null && rxBleGattCallback != null) {
                rxBleGattCallback.onCharacteristicWrite
                    .filter { it.first == command.uuid }
                    .take(1)
                    .ignoreElements()
                    .toObservable<ByteArray>()
            } else {
                Observable.empty<ByteArray>()
            }
            // The merge completes only after both sources complete: the first write callback for
            // this uuid, and the issued write. On success nothing is emitted. Either source's
            // error ends the operation.
            Observable.merge(writeCallback, getCommandObservable(bluetoothGatt))
        } else {
            Timber.v("Dropping command $command")
            // A dropped command yields one empty array rather than an error, so downstream sees it
            // as a finished operation.
            Observable.just(ByteArray(0))
        }
    }

    private fun getCommandObservable(bluetoothGatt: BluetoothGatt?): Observable<ByteArray> =
        bluetoothGatt?.let { gatt ->
            Observable.create<ByteArray> {
                // Only the first service holding a characteristic with the command's uuid is
                // searched, so duplicates in later services are ignored.
                val serviceWithTargetCharacteristic = gatt.services.firstOrNull { service ->
                    service.characteristics.any { it.uuid == command.uuid }
                }
                serviceWithTargetCharacteristic?.characteristics?.firstOrNull {
                    it.uuid == command.uuid
                }?.let { targetCharacteristic ->
                    targetCharacteristic.value = command.encodePayload().also { Timber.v("Sending payload: ${Arrays.toString(it)}") }
                    targetCharacteristic.writeType = command.writeType
                    // A false return means Android did not start the write, so no callback will
                    // come and the error is raised here instead.
                    if (gatt.writeCharacteristic(targetCharacteristic)) {
                        // Completes without emitting, right after the write is issued; waiting
                        // for the write callback is done in asObservable.
                        it.onComplete()
                    } else {
                        it.onError(RvMasterException("Write could not be started for characteristic uuid: ${command.uuid}"))
                    }
                } ?: run {
                    // Reached when no service or characteristic has the command's uuid.
                    it.onError(RvMasterException("No available service with characteristic uuid: ${command.uuid}"))
                }
            }
        } ?: Observable.just(ByteArray(0))

    companion object {
        private const val BUFFER_MILLIS = 200L
    }
}

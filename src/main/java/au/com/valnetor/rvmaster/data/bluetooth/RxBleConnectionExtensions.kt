/*
 * Finds GATT characteristics by UUID, either through an RxBleConnection by discovering its
 * services first, or from already discovered RxBleDeviceServices.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import android.bluetooth.BluetoothGattCharacteristic

import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException

import io.reactivex.Observable

import java.util.UUID

/**
 * A missing characteristic is thrown inside flatMap, so it surfaces as onError of the returned
 * Observable.
 */
fun RxBleConnection.getCharacteristics(characteristicUuid: UUID): Observable<BluetoothGattCharacteristic> =
    discoverServices()
        .toObservable()
        .flatMap { it.getCharacteristics(characteristicUuid) }

@Throws(BleCharacteristicNotFoundException::class)
fun RxBleDeviceServices.getCharacteristics(characteristicUuid: UUID): Observable<BluetoothGattCharacteristic> {
    val allCharacteristics = bluetoothGattServices
        .flatMap { it.characteristics }
        .filter {
            it.uuid == characteristicUuid
        }
    // Matches from every service are emitted, so a UUID present in two services yields two items.
    return if (allCharacteristics.isNotEmpty()) {
        Observable.fromIterable(allCharacteristics)
    } else {
        throw BleCharacteristicNotFoundException(characteristicUuid)
    }
}

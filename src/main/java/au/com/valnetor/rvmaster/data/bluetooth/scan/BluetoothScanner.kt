/*
 * Scans for a BLE device the app can connect to and emits the first match as a Single. Scan
 * results are optionally narrowed to SETEC devices by advertised service UUID, turned into
 * RvmBleDevice values and de-duplicated. A result is accepted if it matches the saved device's MAC
 * or, when no device is saved, a known device name. The injected scan-all flag stream decides for
 * each scan whether the SETEC filter applies.
 */
package au.com.valnetor.rvmaster.data.bluetooth.scan

import au.com.valnetor.rvmaster.application.extensions.subscribeOnMainThread
import au.com.valnetor.rvmaster.data.bluetooth.deviceNames
import au.com.valnetor.rvmaster.data.bluetooth.uuidManufacturerService
import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice
import au.com.valnetor.rvmaster.domain.bluetooth.scan.BluetoothScannable
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class BluetoothScanner @Inject constructor(
    @Named(SCAN_ALL_OBSERVABLE) private val scanAllObserver: Observable<Boolean>,
    private val rxBleClient: RxBleClient,
    private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase
) : BluetoothScannable {
    /**
     * defer builds the chain for each subscription, so each subscriber starts its own scan.
     */
    override fun scanForConnectableDevice(): Single<RvmBleDevice> =
        Single.defer {
            // Each emission of the scan-all flag replaces the running scan with a new one. take(1) ends them all at the
            // first connectable device, and singleOrError errors if they complete without one.
            scanAllObserver.switchMap { scanAll ->
                rxBleClient.scanBleDevices(
                    ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .build(),
                    ScanFilter.Builder().build()
                )
                .filter { scanAll || it.isSetecDevice() }
                .map { it.toRvmBleDevice() }
                .distinct()
                .filter {
                    // distinct above compares by RvmBleDevice equality and starts empty each time
                    // switchMap begins a new scan; scanAll here only changes the log label.
                    val deviceType = if (scanAll) "" else "SETEC "
                    Timber.v("RVM_BLUETOOTH_SCAN Found a ${deviceType}device: $it")
                    isConnectibleDevice(it)
                }
            }.take(1).singleOrError()
                .subscribeOnMainThread()
        }

    /**
     * Returns false when the scan record advertises no service UUIDs.
     */
    private fun ScanResult.isSetecDevice(): Boolean = scanRecord.serviceUuids?.any { parcelUuid ->
        parcelUuid.uuid == uuidManufacturerService
    } ?: false

    /**
     * Both values are trimmed, and a missing advertised name becomes "Unknown Device", which
     * passes only through a saved MAC match or a known name contained in it.
     */
    private fun ScanResult.toRvmBleDevice(): RvmBleDevice = RvmBleDevice(
        bleDevice.macAddress.trim(),
        scanRecord.deviceName?.trim() ?: "Unknown Device"
    )

    /**
     * A saved device makes its MAC the only test, so a device with a known name but a different
     * MAC is rejected; names are matched by substring only when no device is saved.
     */
    private fun isConnectibleDevice(discoveredDevice: RvmBleDevice): Boolean =
        getDeviceDetailsUseCase.device?.let {
            discoveredDevice.deviceMacAddress == it.deviceMacAddress
        } ?: deviceNames.any { deviceName ->
            discoveredDevice.deviceName.contains(deviceName)
        }


    companion object {
        const val SCAN_ALL_OBSERVABLE = "SCAN_ALL_OBSERVABLE"
    }
}

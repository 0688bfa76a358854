/*
 * Runs BluetoothScanner.scanForConnectableDevice under Robolectric and checks which one device a
 * scan completes with, given made-up advertisements. The scan helper grants permissions, switches
 * the shadow adapter on, and queues a scan result built from raw advertisement bytes for each
 * triple. It then subscribes and pumps the main looper until the observable ends. The scanAll flag
 * and an optional saved MAC in the fake repository decide which advertiser is accepted.
 */
package au.com.valnetor.rvmaster.data.bluetooth.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.os.Looper
import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository
import au.com.valnetor.rvmaster.domain.saveddevice.CloudDeviceRepository
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import com.polidea.rxandroidble2.RxBleClient
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothLeScanner

@RunWith(RobolectricTestRunner::class)
class BluetoothScannerTest {
    /**
     * One object implements both repository interfaces, so GetDeviceDetailsUseCase reads the same
     * saved MAC through either; the other stored fields stay null.
     */
    private class Saved(override var deviceAddress: String?) : BluetoothDeviceRepository, CloudDeviceRepository {
        override var deviceName: String? = null
        override var bleApiVersion: String? = null
        override var supportsWritingToExternalFlash: Boolean? = null
        override var isMiniNode: Boolean? = null
    }

    /** Advertises each (mac, name, has FE0E) and runs one scan; returns the device it completes with. */
    private fun scan(scanAll: Boolean, savedMac: String?, vararg ads: Triple<String, String, Boolean>): RvmBleDevice {
        val app = RuntimeEnvironment.getApplication()
        // Grants every permission the app's manifest requests before the scan starts.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Puts the shadow adapter into STATE_ON before the LE scanner is fetched and used.
        Shadow.extract<ShadowBluetoothAdapter>(adapter).setState(BluetoothAdapter.STATE_ON)
        val le = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
        ads.forEach { (mac, name, nodeService) ->
            val n = name.toByteArray()
            // Advertisement data is a run of length-prefixed structures, where the length counts
            // the type byte plus the data. Here a flags structure (length 2, type 0x01) is
            // followed by a complete 16-bit service UUID list (length 3, type 0x03) holding FE0E
            // as 0x0E, 0xFE, or another UUID. Last comes the complete local name (type 0x09):
            // "Kettle" is 6 bytes, so its length byte is 7.
            val service = if (nodeService) byteArrayOf(3, 0x03, 0x0E, 0xFE.toByte()) else byteArrayOf(3, 0x03, 0x0F, 0x18)
            val ad = byteArrayOf(2, 0x01, 0x06) + service + byteArrayOf((n.size + 1).toByte(), 0x09) + n
            le.addScanResult(ScanResult(adapter.getRemoteDevice(mac), ScanRecord.parseFromBytes(ad), -50, System.nanoTime()))
        }
        val repo = Saved(savedMac)
        val scanner = BluetoothScanner(Observable.just(scanAll), RxBleClient.create(app), GetDeviceDetailsUseCase(repo, repo))
        val observer = scanner.scanForConnectableDevice().test()
        var tries = 0
        // The scan's callbacks need the main looper to be idled. The loop waits 50 ms at a time,
        // idling between waits, for at most about a hundred rounds.
        while (!observer.awaitTerminalEvent(50, TimeUnit.MILLISECONDS) && tries++ < 100) shadowOf(Looper.getMainLooper()).idle()
        observer.assertNoErrors()
        // single() fails the test if the scan emitted no device or more than one.
        return observer.values().single()
    }

    @Test
    fun onlyNodeServiceAdvertisersWithTheNodeNamePassUnlessScanAll() {
        val foreign = Triple("00:11:22:33:44:01", "RVGenius-A", false)
        val other = Triple("00:11:22:33:44:02", "Kettle", true)
        val node = Triple("00:11:22:33:44:03", "RVGenius-B", true)
        // The first advertiser lacks the FE0E service and the second has it but under another
        // name, so only the third qualifies.
        assertEquals(RvmBleDevice(node.first, node.second), scan(false, null, foreign, other, node))
    }

    @Test
    fun scanAllAcceptsAnAdvertiserWithoutTheService() {
        val foreign = Triple("00:11:22:33:44:01", "RVGenius-A", false)
        // With scanAll the missing service no longer excludes the advertiser.
        assertEquals(RvmBleDevice(foreign.first, foreign.second), scan(true, null, foreign))
    }

    @Test
    fun aSavedDeviceMatchesOnlyByItsMac() {
        val named = Triple("00:11:22:33:44:03", "RVGenius-B", true)
        val saved = Triple("00:11:22:33:44:05", "Renamed", true)
        // With a saved MAC, the device with that MAC is returned even though its name differs, and
        // the other advertising node is passed over.
        assertEquals(RvmBleDevice(saved.first, saved.second), scan(false, saved.first, named, saved))
    }
}

/*
 * Persists details of the saved Bluetooth device in Hawk, caching each in a backing field that is
 * filled from storage on first read and written through on every set. Address and name use an
 * empty string as the not-loaded marker, and the other properties use null. The mini node flag
 * falls back to matching the stored name when nothing was saved.
 */
package au.com.valnetor.rvmaster.data.store

import android.content.Context
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Access to shared preferences for the SavedDevice implementation
 *
 */

@Singleton
class BluetoothDeviceStore @Inject constructor(
    context: Context
) : BaseStore(context), BluetoothDeviceRepository {
    /**
     * If storage holds nothing, the field becomes null and, no longer equal to "", is not read
     * again until it is set.
     */
    override var deviceAddress: String? = ""
        get() {
            if (field == "") {
                field = Hawk.get(DEVICE_ADDRESS_KEY)
            }
            return field
        }
        set(value) {
            field = value
            Hawk.put(DEVICE_ADDRESS_KEY, value)
        }

    override var deviceName: String? = ""
        get() {
            if (field == "") {
                field = Hawk.get(DEVICE_NAME_KEY)
            }
            return field
        }
        set(value) {
            field = value
            Hawk.put(DEVICE_NAME_KEY, value)
        }

    override var isMiniNode: Boolean? = null
        get() {
            if (field == null) {
                // Storage is checked first, and the name match is used only when no flag was
                // saved: "RVGenius5x-12" gives true, "RVGenius4" gives false, and no name gives
                // null.
                field = Hawk.get(DEVICE_IS_A_MINI_NODE, matchDeviceNameToMiniNode())
            }
            return field
        }
        set(value) {
            field = value
            Hawk.put(DEVICE_IS_A_MINI_NODE, value)
        }

    private fun matchDeviceNameToMiniNode(): Boolean? = deviceName?.matches("^(RVGenius5x).*$".toRegex())

    // Derive the mini node flag from the stored device name when none was saved
    init {
        val deviceName = deviceName
        if (isMiniNode == null && deviceName != null) {
            isMiniNode = deviceName.matches("^(RVGenius5x).*$".toRegex())
        }
    }

    override var supportsWritingToExternalFlash: Boolean? = null
        get() {
            if (field == null) {
                field = Hawk.get(SUPPORTS_WRITING_CRC_AND_CONFIG_FILES)
            }
            return field
        }
        set(value) {
            field = value
            Hawk.put(SUPPORTS_WRITING_CRC_AND_CONFIG_FILES, value)
        }

    override var bleApiVersion: String? = null
        get() {
            if (field == null) {
                field = Hawk.get(BLE_API_VERSION)
            }
            return field
        }
        set(value) {
            field = value
            Hawk.put(BLE_API_VERSION, value)
        }

    private companion object {
        const val DEVICE_NAME_KEY = "DEVICE_NAME_KEY"
        const val DEVICE_ADDRESS_KEY = "DEVICE_ADDRESS_KEY"
        const val DEVICE_IS_A_MINI_NODE = "DEVICE_IS_A_MINI_NODE"
        const val SUPPORTS_WRITING_CRC_AND_CONFIG_FILES = "SUPPORTS_WRITING_CRC_AND_CONFIG_FILES"
        const val BLE_API_VERSION = "BLE_API_VERSION"
    }
}

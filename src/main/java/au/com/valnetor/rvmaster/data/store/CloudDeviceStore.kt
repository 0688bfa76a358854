/*
 * Persists whether the cloud-connected device is a mini node in Hawk, caching the value after the
 * first non-null read. Its key differs from the Bluetooth store's, so the two flags are kept
 * apart.
 */
package au.com.valnetor.rvmaster.data.store

import android.content.Context
import au.com.valnetor.rvmaster.domain.saveddevice.CloudDeviceRepository
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Access to shared preferences for the Cloud Device implementation
 *
 */
@Singleton
class CloudDeviceStore @Inject constructor(
    context: Context
) : BaseStore(context), CloudDeviceRepository {

    override var isMiniNode: Boolean? = null
        get() {
            if (field == null) {
                field = Hawk.get(CLOUD_DEVICE_IS_MININODE)
            }
            return field
        }
        set(value) {
            field = value
            Hawk.put(CLOUD_DEVICE_IS_MININODE, value)
        }

    companion object {
        const val CLOUD_DEVICE_IS_MININODE = "CLOUD_DEVICE_IS_A_MINI_NODE"
    }
}

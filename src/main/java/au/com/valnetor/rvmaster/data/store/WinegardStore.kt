/*
 * Holds the Winegard network name for wall units only, caching it in memory after the first
 * non-null read from Hawk.
 */
package au.com.valnetor.rvmaster.data.store

import au.com.valnetor.rvmaster.domain.winegard.WinegardRepository

import com.orhanobut.hawk.Hawk

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class WinegardStore @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean
) : WinegardRepository {

    override var winegardNetworkName: String? = null
        get() {
            // Non-wall units always read null, though the setter still persists the value. An
            // absent stored value leaves the cache null, so storage is read again on the next
            // access.
            return if (isWallUnit) {
                field ?: Hawk.get<String>(WINEGARD_SSID_SP_KEY).also { field = it }
            } else {
                null
            }
        }
        set(value) {
            Hawk.put(WINEGARD_SSID_SP_KEY, value)
            field = value
        }

    companion object {
        private const val WINEGARD_SSID_SP_KEY = "WINEGARD_SSID_SP_KEY"
    }
}

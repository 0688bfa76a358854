/*
 * Persists the Winegard wifi SSID under a single Hawk key and caches it in the property's backing
 * field. Reads check Hawk on every call, so a cleared key reads as empty even if the cache still
 * holds a value.
 */
package au.com.valnetor.rvmaster.data.store

import android.content.Context
import au.com.valnetor.rvmaster.domain.winegard.WinegardConnectionRepository
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import timber.log.Timber

/**
 * Store that keeps the Winegard wifi SSID in Hawk storage on the device
 */
class WinegardConnectionStore @Inject constructor(context: Context) :
  BaseStore(context), WinegardConnectionRepository {

  override var ssid: String = ""
    get() {
      if (!Hawk.contains(SAVED_SSID_KEY)) {
        Timber.v("wifi $SAVED_SSID_KEY does not exist")
        return ""
      }

      // An empty field means not loaded yet, so a stored empty SSID is fetched from Hawk again on
      // every read.
      if (field == "") {
        field = if (Hawk.contains(SAVED_SSID_KEY)) Hawk.get(SAVED_SSID_KEY) else ""
      }
      Timber.v("Getting wifi ssid: $field")
      return field
    }
    set(value) {
      field = value
      Timber.v("Saving wifi ssid: $value")
      Hawk.put(SAVED_SSID_KEY, value)
    }

  private companion object {
    private const val SAVED_SSID_KEY = "SAVED_SSID_KEY"
  }

  /**
   * The assignment first writes "" through the setter, then the key is removed, so later reads
   * return "" at the first check.
   */
  override fun clearSsid() {
    ssid = ""
    Hawk.delete(SAVED_SSID_KEY)
  }
}

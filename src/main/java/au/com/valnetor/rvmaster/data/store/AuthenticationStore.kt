/*
 * Keeps a per-install device authentication identifier in Hawk storage: the getter creates and
 * saves a random Int on first use, the setter replaces it, and removal makes the next get create a
 * fresh one.
 */
package au.com.valnetor.rvmaster.data.store

import android.content.Context
import au.com.valnetor.rvmaster.domain.authentication.AuthenticationRepository
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationStore @Inject constructor(
    context: Context
) : BaseStore(context), AuthenticationRepository {

    /**
     * Any Int, including negatives and zero, can be drawn; once saved, the same value is returned
     * until it is set or removed.
     */
    override fun getDeviceAuthenticationIdentifier(): Int {
        if (!Hawk.contains(DEVICE_AUTHENTICATION_IDENTIFIER_KEY)) {
            Hawk.put(DEVICE_AUTHENTICATION_IDENTIFIER_KEY, (Int.MIN_VALUE..Int.MAX_VALUE).random())
        }
        return Hawk.get(DEVICE_AUTHENTICATION_IDENTIFIER_KEY)
    }

    override fun setDeviceAuthenticationIdentifier(value: Int) {
        Hawk.put(DEVICE_AUTHENTICATION_IDENTIFIER_KEY, value)
    }

    override fun removeDeviceAuthenticationIdentifier() {
        Hawk.delete(DEVICE_AUTHENTICATION_IDENTIFIER_KEY)
    }

    private companion object {
        private const val DEVICE_AUTHENTICATION_IDENTIFIER_KEY = "DEVICE_AUTHENTICATION_IDENTIFIER_KEY"
    }
}

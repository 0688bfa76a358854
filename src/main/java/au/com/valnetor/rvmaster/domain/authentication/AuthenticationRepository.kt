/*
 * Declares set, get and remove operations for one stored integer device authentication identifier.
 */
package au.com.valnetor.rvmaster.domain.authentication

interface AuthenticationRepository {

    fun setDeviceAuthenticationIdentifier(deviceAuthentiationIdentifier: Int)
    fun getDeviceAuthenticationIdentifier(): Int
    fun removeDeviceAuthenticationIdentifier()
}

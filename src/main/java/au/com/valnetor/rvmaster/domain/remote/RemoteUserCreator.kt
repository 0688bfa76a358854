/*
 * Creates a remote account from name, email and password, returning a Result.
 */
package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.domain.Result

interface RemoteUserCreator {
    suspend fun createRemoteUser(name: String, email: String, password: String): Result<Unit>
}

/*
 * Deletes a remote account given its email and password, returning a Result.
 */
package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.domain.Result

interface RemoteUserDeleter {
    suspend fun deleteUser(email: String, password: String): Result<Unit>
}

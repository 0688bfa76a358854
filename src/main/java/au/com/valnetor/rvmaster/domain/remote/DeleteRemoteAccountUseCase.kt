/*
 * Deletes the signed-in remote user by passing its stored email and the given password to the
 * deleter, then logs the outcome. A missing email throws IllegalStateException before any deletion
 * is attempted.
 */
package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.success
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Attempts to delete an existing remote account
 */
@Singleton
class DeleteRemoteAccountUseCase @Inject constructor(
    private val remoteUser: RemoteUser,
    private val remoteUserDeleter: RemoteUserDeleter
) {

    /**
     * Tries to delete the current remote user, returning the possibly successful outcome
     */
    suspend fun deleteRemoteUser(password: String): Result<Unit> =
        remoteUserDeleter.deleteUser(checkNotNull(remoteUser.email) { "email should not be null" }, password)
            .run {
                when (this) {
                    is Result.Failure -> {
                        // After logging, the failure is returned as it is, so the caller keeps the
                        // deleter's error.
                        Timber.d("Failure deleting : ${error.message}"); this
                    }
                    is Result.Success -> {
                        Timber.d("Success deleting user")
                        success()
                    }
                }
            }
}

/*
 * Wraps RemoteUser to drive sign-in and verification flows and exposes its name, email and
 * authentication state. Login succeeds only when the remote login succeeds and, unless the
 * injected IS_WALL_UNIT flag is true, the email is verified. A successful login records
 * FULL_WALL_UNIT in UserSelectionRepository.
 */
package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.exception.RemoteEmailNotVerifiedException
import au.com.valnetor.rvmaster.domain.exception.RemoteSendVerificationEmailException
import au.com.valnetor.rvmaster.domain.failure
import au.com.valnetor.rvmaster.domain.rvnode.WallUnitType
import au.com.valnetor.rvmaster.domain.success
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class RemoteAuthUseCase @Inject constructor(
    @param:Named("IS_WALL_UNIT")
    private val isWallUnit: Boolean,
    private val remoteUser: RemoteUser,
    private val userSelectionRepository: UserSelectionRepository
) {

    val userName get() = remoteUser.name
    val email get() = remoteUser.email

    val isUserAuthenticated get() = remoteUser.isAuthenticated

    suspend fun login(email: String, password: String): Result<Unit> =
        when (val result = remoteUser.login(email, password)) {
            is Result.Success ->
                if (isWallUnit.not() && remoteUser.isEmailVerified != true) {
                    // Logging out stops an unverified session from staying signed in after failure
                    // is returned.
                    remoteUser.logout()
                    failure(RemoteEmailNotVerifiedException())
                } else {
                    userSelectionRepository.setWallUnitType(WallUnitType.FULL_WALL_UNIT)
                    success()
                }
            is Result.Failure -> result
        }

    suspend fun sendVerificationEmail(email: String, password: String): Result<Unit> {
        // Logging in only acts as a credential check here, and its failure message is carried into
        // RemoteSendVerificationEmailException.
        when (val loginResult = remoteUser.login(email, password)) {
            is Result.Success -> Unit
            is Result.Failure ->
                return failure(RemoteSendVerificationEmailException(loginResult.error.message))
        }
        // On wall units the session stays signed in before the email is requested.
        if (isWallUnit.not()) remoteUser.logout()
        return when (val result = remoteUser.sendVerificationEmail(email, password)) {
            is Result.Success -> success()
            is Result.Failure -> result
        }
    }

    suspend fun sendResetPasswordEmail(email: String) =
        remoteUser.sendResetPasswordEmail(email)
}

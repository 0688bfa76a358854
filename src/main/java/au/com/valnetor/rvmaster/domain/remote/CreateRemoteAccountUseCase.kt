package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.domain.Result
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Attempts to create a remote account
 */
@Singleton
class CreateRemoteAccountUseCase @Inject constructor(
    private val remoteUserCreator: RemoteUserCreator,
    private val remoteUser: RemoteUser
) {

    /**
     * Creates an account on the remote using the given credentials and returns the outcome
     *
     * If successful, the user is logged in and a verification email is sent. If creation fails with the Firestore
     * "not a plain JavaScript object" error, a verification email is sent anyway; any other failure is returned.
     */
    suspend fun createAccount(fullName: String, email: String, password: String): Result<Unit> =

            when (val createRemoteUserResult = remoteUserCreator.createRemoteUser(fullName, email, password)) {
                is Result.Success -> {
                    // The login result is discarded. The branch returns the outcome of
                    // sendVerificationEmail, so a failed login does not show up here.
                    remoteUser.login(email, password)
                    remoteUser.sendVerificationEmail(email, password)
                }
                is Result.Failure -> createRemoteUserResult.run {
                    // This is an exact string comparison, and any change to the wording returns
                    // the failure instead. This path sends the email without logging in.
                    if (error.message == "Value for argument \"data\" is not a valid Firestore document. Input is not a plain JavaScript object.") remoteUser.sendVerificationEmail(
                        email,
                        password
                    )
                    else this
                }
            }
}

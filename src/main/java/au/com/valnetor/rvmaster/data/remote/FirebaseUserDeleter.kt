/*
 * Deletes a remote user by calling the deleteUserAndVehicle cloud function with email, password
 * and appCloudId, suspending until the task completes. On failure it reads the code and message
 * from the FirebaseFunctionsException details. If the code is the wrong-password code, or if the
 * message is missing, it substitutes a localized string from StringLoader. It then resumes with a
 * failure wrapping FirebaseUserDeletionException, so callers get a displayable message.
 */
package au.com.valnetor.rvmaster.data.remote

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.remote.exception.FirebaseUserDeletionException
import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.failure
import au.com.valnetor.rvmaster.domain.file.StringLoader
import au.com.valnetor.rvmaster.domain.remote.RemoteUserDeleter
import au.com.valnetor.rvmaster.domain.success
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class FirebaseUserDeleter @Inject constructor(private val stringLoader: StringLoader) : RemoteUserDeleter {

    override suspend fun deleteUser(email: String, password: String): Result<Unit> {

        return suspendCoroutine {

            FirebaseFunctions
                    .getInstance()
                    .getHttpsCallable(USER_DELETE_CLOUD_FUNCTION_ID)
                    .call(UserDetails(email, password, appCloudId).toSnapshot())
                    .addOnCompleteListener { task ->

                        if (task.isSuccessful) {
                            it.resume(success())
                        } else {

                            val functionsException = task.exception as FirebaseFunctionsException
                            // The as? cast turns details that are null or not a HashMap into null,
                            // so the code and message below both become null and the fallback
                            // string is used.
                            val detailsMap = functionsException.details as? HashMap<*, *>
                            val detailedCode = detailsMap?.get("code") as? String
                            var detailedMessage = detailsMap?.get("message") as? String

                            // The wrong-password check wins over any server message. For example,
                            // details {code: "auth/wrong-password", message: "x"} yield the
                            // incorrect-password string. Details {code: "other", message: "Quota"}
                            // keep "Quota". Details with no message yield the fallback string.
                            if (detailedCode == WRONG_PASSWORD_CODE) {
                                detailedMessage = stringLoader.loadStringById(R.string.delete_account_message_pwd_incorrect)
                            } else if (detailedMessage == null) {
                                detailedMessage = stringLoader.loadStringById(R.string.delete_account_fallback_failure_msg)
                            }

                            // Logs at debug level, while the creator logs at verbose level.
                            Timber.d("RVM_CLOUD_ERROR ${task.exception}")
                            // detailedMessage is non-null here, because a missing message was
                            // replaced above.
                            it.resume(failure(FirebaseUserDeletionException(detailedMessage)))
                        }
                    }
        }
    }

    private companion object {

        /**
         * This ID represents the cloud function name.
         */
        const val USER_DELETE_CLOUD_FUNCTION_ID = "deleteUserAndVehicle"

        /**
         * Server returns this code if password is incorrect.
         */
        const val WRONG_PASSWORD_CODE = "auth/wrong-password"
    }

    private data class UserDetails(
            val email: String,
            val password: String,
            val app: String
    ) {
        /**
         * Builds the payload as a Map so the callable can serialize it; the key names are the
         * fields sent to the function.
         */
        fun toSnapshot() = mapOf(
                "email" to email,
                "password" to password,
                "app" to app
        )
    }
}

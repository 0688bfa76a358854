/*
 * Creates a remote user account by calling a Firebase HTTPS callable cloud function and turns its
 * asynchronous task into a suspend result. createRemoteUser packs name, email, password and
 * appCloudId into a UserDetails map, sends it to the function named by
 * CREATE_USER_CLOUD_FUNCTION_ID, and suspends until the completion listener resumes with success
 * or failure.
 */
package au.com.valnetor.rvmaster.data.remote

import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.failure
import au.com.valnetor.rvmaster.domain.remote.RemoteUserCreator
import au.com.valnetor.rvmaster.domain.success
import com.google.firebase.functions.FirebaseFunctions
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

@Singleton
class FirebaseUserCreator @Inject constructor() : RemoteUserCreator {

    override suspend fun createRemoteUser(
        name: String,
        email: String,
        password: String
    ): Result<Unit> {

        // The coroutine stays suspended until the listener calls resume; the if/else resumes
        // exactly once per completion, as suspendCoroutine requires.
        return suspendCoroutine {

            FirebaseFunctions
                    .getInstance()
                    .getHttpsCallable(CREATE_USER_CLOUD_FUNCTION_ID)
                    .call(UserDetails(name, email, password, appCloudId).toSnapshot())
                    .addOnCompleteListener { task ->

                        if (task.isSuccessful) {
                            it.resume(success())
                        } else {
                            Timber.v("RVM_CLOUD_ERROR ${task.exception}")
                            // The failure carries only the exception message, which is null when
                            // the task holds no exception.
                            it.resume(failure(RvMasterException(task.exception?.message)))
                        }
                    }
        }
    }

    private companion object {

        /**
         * This ID represents the cloud function name.
         */
        const val CREATE_USER_CLOUD_FUNCTION_ID = "addUser"
    }

    private data class UserDetails(
        val name: String,
        val email: String,
        val password: String,
        val app: String
    ) {
        /**
         * Converts to a plain Map because call() serializes maps and primitives, not arbitrary
         * data classes.
         */
        fun toSnapshot() = mapOf(
                "name" to name,
                "email" to email,
                "password" to password,
                "app" to app
        )
    }
}

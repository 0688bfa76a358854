/*
 * Runs a background check that the signed-in Firebase user still exists. When Firebase reports the
 * user as invalid, it hands an AccountDeletedException to the error-state use case. Implementers
 * supply that use case and the reference manager. The check is launched on a scope that every
 * implementer shares, so the call returns before the result is known.
 */
package au.com.valnetor.rvmaster.data.remote

import au.com.valnetor.rvmaster.application.util.SimpleThreadFactory
import au.com.valnetor.rvmaster.data.remote.exception.AccountDeletedException
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Checks that the signed-in Firebase user still exists and reports an
 * [AccountDeletedException] through the [errorStateUseCase] when it doesn't.
 */
interface AuthenticatedFirebaseTransport {
    val errorStateUseCase: UpdateErrorStateUseCase
    val firestoreReferenceManager: FirestoreReferenceManager

    fun checkForValidCredentials() {
        coroutineScope.launch {
            firestoreReferenceManager.firebaseUser.checkIfUserExists({
                Timber.d("User still exists")
            }, { exception ->
                if (exception is FirebaseAuthInvalidUserException) {
                    Timber.d(exception, "User doesn't seem to exist anymore")
                    errorStateUseCase.update(AccountDeletedException(cause = exception))
                } else {
                    Timber.w(exception)
                }
            })
        }
    }

    companion object {
        /**
         * A single scope, backed by four named threads, is held in the companion object, so every
         * implementer launches its checks on it.
         */
        val coroutineScope: CoroutineScope = CoroutineScope(
            Executors.newFixedThreadPool(
                4,
                SimpleThreadFactory("AuthenticatedFirebaseTransport")
            ).asCoroutineDispatcher()
        )
    }
}

/*
 * Adapts Firebase email and password authentication to the RemoteUser interface. The profile
 * getters read the current Firebase user on every access. An auth-state listener, registered when
 * the class is built, pushes signed-in flags into a BehaviorSubject, and authState exposes that
 * subject. The suspending methods turn Firebase task callbacks into coroutine results with
 * suspendCoroutine and map each outcome to a success or failure Result. When no one is signed in,
 * sendVerificationEmail calls login and then logout, so authState subscribers can see a brief true
 * followed by false.
 */
package au.com.valnetor.rvmaster.data.remote

import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.exception.RemoteInvalidEmailException
import au.com.valnetor.rvmaster.domain.exception.RemoteSendVerificationEmailException
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.failure
import au.com.valnetor.rvmaster.domain.remote.RemoteUser
import au.com.valnetor.rvmaster.domain.success
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

@Singleton
class FirebaseUser @Inject constructor() : RemoteUser {

    private val firebaseAuth = FirebaseAuth.getInstance()
    /**
     * A BehaviorSubject replays the latest flag to each new subscriber, so late subscribers learn
     * the current state at once.
     */
    private val authPublisher by lazy {
        BehaviorSubject.create<Boolean>()
    }

    init {
        firebaseAuth.addAuthStateListener {
            Timber.v("RVM_AUTH authenticated: ${it.currentUser != null}")
            authPublisher.onNext(it.currentUser != null)
        }
    }

    override val id: String?
        get() = firebaseAuth.currentUser?.uid
    override var name: String?
        get() = firebaseAuth.currentUser?.displayName
        set(value) {
            // Null or blank names are ignored, so this setter cannot clear the display name. The
            // update task is not awaited, so the getter may briefly still return the old name.
            if (!value.isNullOrBlank()) {
                firebaseAuth.currentUser?.updateProfile(
                    UserProfileChangeRequest.Builder()
                        .setDisplayName(value)
                        .build()
                )
            }
        }
    override val email: String?
        get() = firebaseAuth.currentUser?.email
    /**
     * True only when a current user exists and its uid is not blank.
     */
    override val isAuthenticated: Boolean
        get() = when {
            firebaseAuth.currentUser == null -> false
            id.isNullOrBlank() -> false
            else -> true
        }

    override val isEmailVerified: Boolean?
        get() = firebaseAuth.currentUser?.isEmailVerified

    override fun authState(): Observable<Boolean> {
        // serialize lets onNext calls from the Firebase listener and from checkIfUserExists arrive
        // on different threads without breaking the stream's ordering contract.
        return authPublisher.serialize()
    }

    override fun logout() {
        firebaseAuth.signOut()
    }

    override suspend fun login(email: String, password: String): Result<Unit> =
        suspendCoroutine { continuation ->
            firebaseAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener {
                    // A successful task with no current user still resolves to a failure, carrying
                    // an exception with no message.
                    if (it.isSuccessful) {
                        continuation.resume(
                            if (firebaseAuth.currentUser != null) {
                                success()
                            } else {
                                failure(RvMasterException())
                            }
                        )
                    } else {
                        continuation.resume(failure(RvMasterException(it.exception?.message)))
                    }
                }
        }

    override suspend fun sendResetPasswordEmail(email: String): Result<Unit> =
        suspendCoroutine { continuation ->
            firebaseAuth.sendPasswordResetEmail(email)
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        continuation.resume(success())
                    } else {
                        continuation.resume(failure(RvMasterException(it.exception?.message)))
                    }
                }
        }

    override suspend fun checkIfUserExists(
        onExists: () -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        // getAccessToken(true) forces a token refresh. The method returns before this callback
        // runs, even though it is a suspend function. On failure it publishes false before calling
        // onError.
        FirebaseAuth.getInstance().getAccessToken(true).addOnCompleteListener {
            if (it.isSuccessful) {
                onExists()
            } else {
                authPublisher.onNext(false)
                onError(it.exception)
            }
        }
    }

    // When not signed in, signs in only long enough to send the verification email.
    override suspend fun sendVerificationEmail(email: String, password: String): Result<Unit> {
        // When signed in, the email is only sent if it matches the current user's email; otherwise
        // the method fails without contacting Firebase.
        if (isAuthenticated) {
            return if (firebaseAuth.currentUser?.email == email) {
                sendVerificationEmail(firebaseAuth.currentUser)
            } else {
                failure(RemoteInvalidEmailException())
            }
        } else {
            // Any login failure becomes RemoteSendVerificationEmailException, dropping the
            // original message. After a successful login, logout runs whether or not the send
            // succeeded.
            return when (login(email, password)) {
                is Result.Success -> {
                    val result = sendVerificationEmail(firebaseAuth.currentUser)
                    logout()
                    result
                }
                is Result.Failure -> failure(RemoteSendVerificationEmailException())
            }
        }
    }

    /**
     * A null user resumes at once with a failure that carries no message.
     */
    private suspend fun sendVerificationEmail(user: com.google.firebase.auth.FirebaseUser?): Result<Unit> =
        suspendCoroutine { continuation ->
            user?.sendEmailVerification()?.addOnCompleteListener {
                if (it.isSuccessful) {
                    continuation.resume(success())
                } else {
                    continuation.resume(failure(RemoteSendVerificationEmailException(it.exception?.message)))
                }
            } ?: continuation.resume(failure(RemoteSendVerificationEmailException()))
        }
}

// Stand-in for Firebase Auth (not served here), called members only: accounts kept in memory, tasks complete at once.
// The one member that is not Firebase's: FirebaseAuth.getInstance().addUser(email, password, verified, name) seeds an
// account, or updates one (e.g. marks its e-mail verified), and returns its uid.
package com.google.firebase.auth

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.task
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Auth-state listeners run at once on whichever thread signs in or out, whereas Firebase calls
 * them on the main thread.
 */
class FirebaseAuth private constructor() {
    fun interface AuthStateListener { fun onAuthStateChanged(auth: FirebaseAuth) }

    private val accounts = ConcurrentHashMap<String, FirebaseUser>()
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    @Volatile var currentUser: FirebaseUser? = null
        private set

    fun addUser(email: String, password: String, verified: Boolean, name: String? = null): String {
        val user = accounts.getOrPut(email.lowercase()) {
            FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email.lowercase(), password, name)
        }
        user.password = password
        user.isEmailVerified = verified
        name?.let { user.displayName = it }
        return user.uid
    }

    internal fun account(email: String) = accounts[email.lowercase()]
    internal fun exists(user: FirebaseUser) = accounts[user.email] === user
    internal fun remove(user: FirebaseUser) = accounts.remove(user.email, user)

    /** Called at once with the current state, then on each sign-in and sign-out. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    /**
     * An empty e-mail or password ends in a failed task here, where Firebase throws
     * IllegalArgumentException from the call itself.
     */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = task {
        val user = account(email) ?: throw userNotFound()
        if (user.password != password) {
            throw FirebaseAuthInvalidCredentialsException("The password is invalid or the user does not have a password.")
        }
        setUser(user)
        AuthResult(user)
    }

    fun sendPasswordResetEmail(email: String): Task<Void?> = task {
        Log.i(TAG, "password reset e-mail to ${(account(email) ?: throw userNotFound()).email}")
        null
    }

    fun signOut() = setUser(null)

    /** Without [forceRefresh] the cached token is good; a refresh fails once the account is deleted. */
    fun getAccessToken(forceRefresh: Boolean): Task<GetTokenResult> = task {
        val user = currentUser ?: throw FirebaseException("Please sign in before trying to get a token.")
        if (forceRefresh && !exists(user)) throw userNotFound()
        GetTokenResult(UUID.randomUUID().toString())
    }

    private fun setUser(user: FirebaseUser?) {
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    companion object {
        internal const val TAG = "FirebaseAuth"
        private val instance = FirebaseAuth()
        @JvmStatic fun getInstance() = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val email: String, internal var password: String, displayName: String?) {
    var displayName: String? = displayName
        internal set
    var isEmailVerified = false
        internal set

    fun updateProfile(request: UserProfileChangeRequest): Task<Void?> = task {
        checkExists()
        request.displayName?.let { displayName = it }
        null
    }

    fun sendEmailVerification(): Task<Void?> = task {
        checkExists()
        Log.i(FirebaseAuth.TAG, "verification e-mail to $email")
        null
    }

    private fun checkExists() {
        if (!FirebaseAuth.getInstance().exists(this)) throw userNotFound()
    }
}

class UserProfileChangeRequest private constructor(val displayName: String?) {
    class Builder {
        private var displayName: String? = null
        fun setDisplayName(name: String?) = apply { displayName = name }
        fun build() = UserProfileChangeRequest(displayName)
    }
}

class AuthResult internal constructor(val user: FirebaseUser)
class GetTokenResult internal constructor(val token: String)

open class FirebaseAuthException(message: String) : FirebaseException(message)
class FirebaseAuthInvalidUserException(message: String) : FirebaseAuthException(message)
class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseAuthException(message)

private fun userNotFound() =
    FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier. The user may have been deleted.")

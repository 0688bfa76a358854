/*
 * Contract for a remote account that extends User with identity fields and an authentication
 * state, readable directly or as an Observable stream. It also declares suspend calls for login,
 * verification email, password reset and existence checks, plus logout.
 */
package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.user.User
import io.reactivex.Observable

interface RemoteUser : User {
    val email: String?
    val id: String?
    var name: String?
    val isAuthenticated: Boolean
    val isEmailVerified: Boolean?
    fun authState(): Observable<Boolean>
    suspend fun login(email: String, password: String): Result<Unit>
    suspend fun sendVerificationEmail(email: String, password: String): Result<Unit>
    suspend fun sendResetPasswordEmail(email: String): Result<Unit>
    suspend fun checkIfUserExists(onExists: () -> Unit, onError: (Throwable?) -> Unit)
    fun logout()
}

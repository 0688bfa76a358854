/*
 * Runs RemoteAuthenticationViewModel's sign-up path against an account whose verification e-mail
 * fails. Checks that the view model still navigates to the sign-up confirmation and shows the
 * verification-failed message. EmailUnsent acts as both the user and the user creator, so
 * creation, login and the failing send all go through it. The view model's LiveData is recorded
 * with observeForever, and the test polls the main looper until a navigation arrives.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication

import android.os.Looper
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.builtWithoutConstructor
import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.exception.RemoteSendVerificationEmailException
import au.com.valnetor.rvmaster.domain.failure
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase
import au.com.valnetor.rvmaster.domain.remote.CreateRemoteAccountUseCase
import au.com.valnetor.rvmaster.domain.remote.DeleteRemoteAccountUseCase
import au.com.valnetor.rvmaster.domain.remote.RemoteAuthUseCase
import au.com.valnetor.rvmaster.domain.remote.RemoteUser
import au.com.valnetor.rvmaster.domain.remote.RemoteUserCreator
import au.com.valnetor.rvmaster.domain.success
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel.MessageDisplayAction.ShowMessage
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteAuthenticationViewModelTest {

    /** The account is made and signed in, but its verification e-mail cannot be sent. */
    private class EmailUnsent : RemoteUser, RemoteUserCreator {
        override val email: String? = null
        override val id: String? = null
        override var name: String? = null
        override val isAuthenticated = true
        override val isEmailVerified: Boolean? = false
        override fun authState(): Observable<Boolean> = Observable.just(true)
        override suspend fun createRemoteUser(name: String, email: String, password: String): Result<Unit> = success()
        override suspend fun login(email: String, password: String): Result<Unit> = success()
        override suspend fun sendVerificationEmail(email: String, password: String): Result<Unit> =
            failure(RemoteSendVerificationEmailException())
        override suspend fun sendResetPasswordEmail(email: String): Result<Unit> = error("unused")
        override suspend fun checkIfUserExists(onExists: () -> Unit, onError: (Throwable?) -> Unit) { error("unused") }
        override fun logout() {}
    }

    /**
     * Every method on this repository throws, so sign-up must finish without touching user
     * selections.
     */
    private val noSelections = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSelectionRepository::class.java)) { _, _, _ ->
        error("unused")
    } as UserSelectionRepository

    @Test
    fun aSignUpWhoseVerificationEmailIsNotSentOpensTheConfirmationAndOffersTheResend() {
        val user = EmailUnsent()
        // Sign-up reaches neither unpairing nor deletion: instances built without their constructors stand in.
        val viewModel = RemoteAuthenticationViewModel(
            false, builtWithoutConstructor(UnpairUseCase::class.java), CreateRemoteAccountUseCase(user, user),
            builtWithoutConstructor(DeleteRemoteAccountUseCase::class.java), RemoteAuthUseCase(false, user, noSelections)
        )
        val shown = mutableListOf<Display.Action>()
        val navigated = mutableListOf<Navigation.Action>()
        // observeForever needs no lifecycle owner, so every emission is kept in order.
        viewModel.displayActions.observeForever { shown += it }
        viewModel.navigationActions.observeForever { navigated += it }

        viewModel.createAccount("Ann Lee", "ann@example.com", "secret1!", "secret1!")
        // Up to 200 rounds: while nothing has navigated, each round sleeps 10 ms to let background
        // work finish. Every round idles the main looper so posted LiveData updates are delivered,
        // which allows about 2 s at most.
        repeat(200) {
            if (navigated.isEmpty()) Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Exactly one navigation, the confirmation, despite the failed e-mail.
        assertEquals(listOf(RemoteAuthenticationViewModel.NavigationAction.RemoteSignUpConfirmation), navigated)
        // The last display action must be a ShowMessage carrying the verification-failed text; any
        // other action type gives null and fails.
        assertEquals(
            R.string.remote_account_creation_success_verification_email_failed,
            (shown.last() as? ShowMessage)?.messageDetails?.messageResource
        )
    }
}

/*
 * Drives the remote-account screens: login, sign-up, logout, password reset, verification-email
 * resend and account deletion. Each public action either navigates through the overridden
 * navigateTo, which first hides any message and the forgot-password dialog, or updates a LiveData
 * flag that the view observes. Use-case calls run inside launch, and their results are applied
 * under withContext(Dispatchers.Main), because LiveData values and navigation are set on the main
 * thread. The loading spinner and the canNavigateBack flag are always toggled together, so back
 * presses are ignored while a request is in flight.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.launch
import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.exception.RemoteVerificationEmailException
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase
import au.com.valnetor.rvmaster.domain.remote.CreateRemoteAccountUseCase
import au.com.valnetor.rvmaster.domain.remote.DeleteRemoteAccountUseCase
import au.com.valnetor.rvmaster.domain.remote.RemoteAuthUseCase
import au.com.valnetor.rvmaster.domain.user.RequiredUserAction
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import au.com.valnetor.rvmaster.presentation.common.showmessage.message
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel
import au.com.valnetor.rvmaster.presentation.util.isValidEmailAddress
import au.com.valnetor.rvmaster.presentation.widget.RvmWarningSnackbar

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class RemoteAuthenticationViewModel @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val unpairUseCase: UnpairUseCase,
    private val createRemoteAccountUseCase: CreateRemoteAccountUseCase,
    private val deleteRemoteAccountUseCase: DeleteRemoteAccountUseCase,
    private val remoteAuthUseCase: RemoteAuthUseCase
) : BaseViewModel() {

    /**
     * Read once from the use case when the view model is built. Nothing here writes it again, so a
     * later login does not change it.
     */
    private val userName = MutableLiveData<String?>().applyValue(remoteAuthUseCase.userName)

    private val loadingSpinner = MutableLiveData<Boolean?>()

    private val forgotPasswordDialog = MutableLiveData<Boolean?>()

    /**
     * False only between showLoadingIndicator and hideLoadingIndicator. onBackPress checks it.
     */
    private var canNavigateBack = true

    private val deleteAccountDialog = MutableLiveData<Boolean?>()
    private val deleteAccountSuccessDialog = MutableLiveData<Boolean?>()
    /**
     * Holds the failure text rather than a Boolean, so the view can show the use case's error
     * message.
     */
    private val showDeleteAccountFailureDialog = MutableLiveData<String?>()

    /**
     * The checks run in order, so being authenticated wins over isWallUnit. An authenticated wall
     * unit goes to RemoteLogout. An unauthenticated wall unit goes to RemoteSetup. Any other
     * unauthenticated device goes to login without a back-stack entry.
     */
    fun navigateToStartingScreen() = when {
        remoteAuthUseCase.isUserAuthenticated -> navigateTo(NavigationAction.RemoteLogout)
        isWallUnit -> navigateTo(NavigationAction.RemoteSetup)
        else -> navigateTo(NavigationAction.RemoteLogin(addToBackStack = false))
    }

    fun navigateToSignUpScreen() {
        navigateTo(NavigationAction.RemoteSignUp)
    }

    fun navigateToLoginScreen(addToBackStack: Boolean) {
        navigateTo(NavigationAction.RemoteLogin(addToBackStack))
    }

    fun navigateBackToSettingsScreen() {
        navigateTo(NavigationAction.BackToSettings)
    }

    /**
     * Back presses are dropped while a request is running, so the user cannot leave mid-request
     * while the spinner is up.
     */
    fun onBackPress() {
        if (!canNavigateBack) return
        navigateTo(NavigationAction.Back)
    }

    @Suppress("DEPRECATION")
    fun logIn(email: String, password: String) {
        showLoadingIndicator()
        launch {
            val loginResult = remoteAuthUseCase.login(email, password)
            withContext(Dispatchers.Main) {
                hideLoadingIndicator()
                Timber.v("RVM_AUTH login result: $loginResult")
                when (loginResult) {
                    is Result.Success -> navigateTo(NavigationAction.Home)
                    is Result.Failure -> {
                        // An unverified account is reported with a snackbar whose button resends
                        // the verification email using the same email and password. Every other
                        // failure is shown as its plain error message.
                        if (loginResult.error is RemoteVerificationEmailException) {
                            display(verificationEmailMessage(email, password, R.string.remote_login_account_not_verified))
                        } else {
                            display(message(loginResult.error))
                        }
                    }
                }
            }
        }
    }

    fun logout() {
        // unpairRemotely returns the next step the user must take, and each known step maps to one
        // screen. Any other RequiredUserAction value leaves the user where they are.
        val action = unpairUseCase.unpairRemotely()
        when (action) {
            RequiredUserAction.SELECT_RV_NODE_TYPE -> navigateTo(NavigationAction.RvNodeSelection)
            RequiredUserAction.SETUP_LOCAL_OR_REMOTE_CONNECTION -> navigateTo(NavigationAction.OwnDevicePairingSelection)
            RequiredUserAction.SETUP_LOCAL_CONNECTION -> navigateTo(NavigationAction.BluetoothPair)
            RequiredUserAction.NONE -> navigateTo(NavigationAction.BackToSettings)
            else -> Unit
        }
    }

    fun showDeleteAccountDialog() {
        deleteAccountDialog.value = true
    }

    fun hideDeleteAccountDialog() {
        deleteAccountDialog.value = false
    }

    /**
     * Internal counterpart of the public no-argument getter of the same name. Kotlin tells the two
     * apart by their parameter lists.
     */
    internal fun showDeleteAccountFailureDialog(errorMessage: String) {
        showDeleteAccountFailureDialog.value = errorMessage
    }

    internal fun showDeleteAccountSuccessDialog() {
        deleteAccountSuccessDialog.value = true
    }

    fun hideDeleteAccountSuccessDialog() {
        deleteAccountSuccessDialog.value = false
    }

    @Suppress("DEPRECATION")
    fun deleteAccount(pwd: String) {
        showLoadingIndicator()
        launch {
            val deleteResult = deleteRemoteAccountUseCase.deleteRemoteUser(pwd)
            withContext(Dispatchers.Main) {
                hideLoadingIndicator()
                Timber.d("delete result: $deleteResult")
                when (deleteResult) {
                    is Result.Success -> showDeleteAccountSuccessDialog()
                    is Result.Failure -> {
                        // The exception message can be null, in which case the fixed English
                        // fallback text is shown.
                        val errorMessage = deleteResult.error.message
                        showDeleteAccountFailureDialog(errorMessage ?: "Error deleting user account")
                    }
                }
            }
        }
    }

    /**
     * Checks authentication at call time. When no user is logged in, it shows a warning snackbar
     * whose button opens the login screen without adding it to the back stack.
     */
    fun notifyIfNotLoggedIn() {
        if (!remoteAuthUseCase.isUserAuthenticated) {
            display(
                MessageViewModel.MessageDisplayAction.ShowMessage(
                    RvmWarningSnackbar.MessageDetails(
                        null,
                        R.string.remote_account_creation_success_login_failed,
                        R.string.message_login_button_label,
                        { navigateToLoginScreen(addToBackStack = false) },
                        -2
                    )
                )
            )
        }
    }

    @Suppress("DEPRECATION")
    fun sendResetPasswordEmail(email: String) {
        // The address is checked locally first. An invalid one gets an error message without a
        // spinner or any use-case call.
        if (!email.isValidEmailAddress()) {
            display(message(R.string.invalid_email_error_message))
        } else {
            showLoadingIndicator()
            launch {
                val emailResult = remoteAuthUseCase.sendResetPasswordEmail(email)
                withContext(Dispatchers.Main) {
                    hideLoadingIndicator()
                    Timber.v("RVM_AUTH send reset password email result: $emailResult")
                    when (emailResult) {
                        is Result.Success -> display(message(R.string.remote_reset_password_email_sent))
                        is Result.Failure -> display(message(emailResult.error))
                    }
                }
            }
        }
    }

    fun showForgotPasswordDialog() {
        forgotPasswordDialog.value = true
    }

    private fun hideForgotPasswordDialog() {
        forgotPasswordDialog.value = false
    }

    /**
     * LiveData getters expose the mutable fields read-only, so only this view model can change
     * dialog and spinner state.
     */
    fun forgotPasswordDialog(): LiveData<Boolean?> = forgotPasswordDialog

    fun userName(): LiveData<String?> = userName

    /**
     * Unlike userName, this is read from the use case on every call.
     */
    fun email() = remoteAuthUseCase.email

    fun loadingSpinner(): LiveData<Boolean?> = loadingSpinner

    fun deleteAccountDialog(): LiveData<Boolean?> = deleteAccountDialog

    fun deleteAccountSuccessDialog(): LiveData<Boolean?> = deleteAccountSuccessDialog

    fun showDeleteAccountFailureDialog(): LiveData<String?> = showDeleteAccountFailureDialog

    fun createAccount(fullName: String, email: String, password: String, confirmPassword: String) {
        // Passwords must match exactly; a mismatch shows an error and contacts no service.
        if (password != confirmPassword) {
            display(message(R.string.input_confirm_password_error))
        } else {
            showLoadingIndicator()
            launch {
                val signUpResult = createRemoteAccountUseCase.createAccount(fullName, email, password).also {
                    Timber.v("RVM_AUTH sign-up result: $it")
                }
                withContext(Dispatchers.Main) {
                    // The spinner is hidden before the follow-up login. Back presses are therefore
                    // accepted again while that login runs.
                    hideLoadingIndicator()
                }
                // After a successful sign-up, it logs in with the same credentials but does not
                // inspect the login result. It always navigates to the confirmation screen, so a
                // failed login is only noticed later, for example through notifyIfNotLoggedIn.
                if (signUpResult is Result.Success) { // login the user
                    remoteAuthUseCase.login(email, password)
                    withContext(Dispatchers.Main) {
                        navigateTo(NavigationAction.RemoteSignUpConfirmation)
                    }
                } else if (signUpResult is Result.Failure) {
                    withContext(Dispatchers.Main) {
                        // This failure still leads to the confirmation screen, along with a
                        // snackbar offering to resend the verification email. The snackbar comes
                        // after the navigation, which hides any shown message.
                        if (signUpResult.error is RemoteVerificationEmailException) {
                            navigateTo(NavigationAction.RemoteSignUpConfirmation)
                            display(verificationEmailMessage(email, password, R.string.remote_account_creation_success_verification_email_failed))
                        } else {
                            display(message(signUpResult.error))
                        }
                    }
                }
            }
        }
    }

    private fun resendVerificationEmail(email: String, password: String) {
        showLoadingIndicator()
        launch {
            // Only a failure is reported. A successful resend changes nothing visible apart from
            // hiding the spinner.
            val sendEmailResult = remoteAuthUseCase.sendVerificationEmail(email, password)
            withContext(Dispatchers.Main) {
                hideLoadingIndicator()
                if (sendEmailResult is Result.Failure) {
                    display(message(sendEmailResult.error))
                }
            }
        }
    }

    /**
     * The resend lambda captures email and password, so the snackbar button retries with the
     * credentials of the original attempt for as long as the snackbar is shown.
     */
    internal fun verificationEmailMessage(email: String, password: String, @StringRes messageRes: Int): MessageViewModel.MessageDisplayAction =
        MessageViewModel.MessageDisplayAction.ShowMessage(
            RvmWarningSnackbar.MessageDetails(
                null,
                messageRes,
                R.string.resend_verification_email_button_label,
                { resendVerificationEmail(email, password) },
                -2
            )
        )

    /**
     * Back is disabled before the spinner flag is set. hideLoadingIndicator undoes both steps, so
     * every path that calls this must reach hideLoadingIndicator on the main thread.
     */
    private fun showLoadingIndicator() {
        disableBackButton()
        loadingSpinner.value = true
    }

    /**
     * Internal rather than private, so code outside the class can also reset the spinner and the
     * back-press flag.
     */
    internal fun hideLoadingIndicator() {
        enableBackButton()
        loadingSpinner.value = false
    }

    private fun enableBackButton() {
        canNavigateBack = true
    }

    private fun disableBackButton() {
        canNavigateBack = false
    }

    /**
     * Shared by onCleared and navigateTo, so a message or the forgot-password dialog does not
     * outlive the screen that showed it.
     */
    private fun clear() {
        display(MessageViewModel.MessageDisplayAction.HideMessage)
        hideForgotPasswordDialog()
    }

    override fun onCleared() {
        super.onCleared()
        clear()
    }

    /**
     * clear runs before the parent's navigation. Any message to show on the new screen must
     * therefore be displayed after this call, as createAccount does.
     */
    override fun navigateTo(action: Navigation.Action) {
        clear()
        super.navigateTo(action)
    }

    /*
     * NAVIGATION ACTIONS
     * ==================
     */

    sealed class NavigationAction : Navigation.Action {

        object RemoteSetup : NavigationAction()

        object RemoteSignUp : NavigationAction()

        object RemoteSignUpConfirmation : NavigationAction()

        /**
         * The flag chooses whether the login screen is pushed onto the back stack. The
         * starting-screen route and the snackbar button both pass false.
         */
        data class RemoteLogin(val addToBackStack: Boolean) : NavigationAction()

        object RemoteLogout : NavigationAction()

        object BluetoothPair : NavigationAction()

        object OwnDevicePairingSelection : NavigationAction()

        /**
         * Issued only through onBackPress, so it is subject to the canNavigateBack check.
         */
        object Back : NavigationAction()

        object BackToSettings : NavigationAction()

        object Home : NavigationAction()

        object RvNodeSelection : NavigationAction()

    }

    companion object {
        private const val DELAY_BEFORE_RE_ENABLING_BACK_BUTTON = 1000L
    }
}

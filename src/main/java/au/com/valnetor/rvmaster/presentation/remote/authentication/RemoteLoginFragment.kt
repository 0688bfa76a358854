/*
 * Runs the remote login screen. It validates the email and password fields so the log-in button
 * follows their state, and it passes the entered credentials to a view model shared with the host
 * activity. It also shows or dismisses a forgot-password dialog whenever the view model's dialog
 * flag changes. All wiring happens in onActivityCreated, after the view model is fetched, because
 * every listener and observer there calls it. The fragment owns the dialog reference: it replaces
 * it on each show and clears it in onDestroyView.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.isWallUnit
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.util.InputValidationRule
import au.com.valnetor.rvmaster.presentation.util.setRemoveFocusWhenDone
import au.com.valnetor.rvmaster.presentation.util.setValidateOnInputChange
import au.com.valnetor.rvmaster.presentation.util.setValidation
import au.com.valnetor.rvmaster.presentation.util.validateInput
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.widget.AlphaStateButton
import au.com.valnetor.rvmaster.presentation.widget.ValidatableInputText
import javax.inject.Inject

class RemoteLoginFragment : BaseFragment() {

    companion object {
        fun newInstance() = RemoteLoginFragment()
    }

    lateinit var viewModel: RemoteAuthenticationViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RemoteAuthenticationViewModel>

    private var forgotPasswordDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_remote_login, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoping the provider to the activity rather than this fragment means the same view model
        // instance is returned to anything else in the activity, and it survives this fragment's
        // view being recreated.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RemoteAuthenticationViewModel::class.java)

        // Both fields go into allInputs on every validation call, so checking one field can take
        // the other into account when the shared log-in button's state is decided.
        val inputFields = listOf(requireView().findViewById<ValidatableInputText>(R.id.email_address_input), requireView().findViewById<ValidatableInputText>(R.id.password_input))

        requireView().findViewById<ValidatableInputText>(R.id.email_address_input).setValidation(
            emptyErrorMessage = getString(R.string.empty_email_error_message),
            allInputs = inputFields,
            button = requireView().findViewById<AlphaStateButton>(R.id.log_in_button)
        )

        requireView().findViewById<ValidatableInputText>(R.id.password_input).setValidation(
            emptyErrorMessage = getString(R.string.empty_password_error_message),
            allInputs = inputFields,
            button = requireView().findViewById<AlphaStateButton>(R.id.log_in_button)
        )

        requireView().findViewById<ValidatableInputText>(R.id.password_input).setRemoveFocusWhenDone()

        // Dismissing the keyboard from either field revalidates both. A field the user never typed
        // into is still checked, so its empty-error message can appear before they tap log in.
        requireView().findViewById<ValidatableInputText>(R.id.email_address_input).setKeyboardDismissListener {
            requireView().findViewById<ValidatableInputText>(R.id.email_address_input).validateInput(
                emptyErrorMessage = getString(R.string.empty_email_error_message),
                allInputs = inputFields,
                button = requireView().findViewById<AlphaStateButton>(R.id.log_in_button)
            )

            requireView().findViewById<ValidatableInputText>(R.id.password_input).validateInput(
                emptyErrorMessage = getString(R.string.empty_password_error_message),
                allInputs = inputFields,
                button = requireView().findViewById<AlphaStateButton>(R.id.log_in_button)
            )
        }

        requireView().findViewById<ValidatableInputText>(R.id.password_input).setKeyboardDismissListener {
            requireView().findViewById<ValidatableInputText>(R.id.email_address_input).validateInput(
                emptyErrorMessage = getString(R.string.empty_email_error_message),
                allInputs = inputFields,
                button = requireView().findViewById<AlphaStateButton>(R.id.log_in_button)
            )

            requireView().findViewById<ValidatableInputText>(R.id.password_input).validateInput(
                emptyErrorMessage = getString(R.string.empty_password_error_message),
                allInputs = inputFields,
                button = requireView().findViewById<AlphaStateButton>(R.id.log_in_button)
            )
        }

        // The keyboard is hidden first. The email and password are then read from the fields at
        // click time and passed untrimmed, exactly as typed.
        requireView().findViewById<AlphaStateButton>(R.id.log_in_button).setOnClickListener {
            hideKeyboard()
            viewModel.logIn(
                email = requireView().findViewById<ValidatableInputText>(R.id.email_address_input).text.toString(),
                password = requireView().findViewById<ValidatableInputText>(R.id.password_input).text.toString()
            )
        }

        // Tapping the link only asks the view model; the dialog itself appears through the
        // observer below, so the view model stays the single source of whether it is shown.
        requireView().findViewById<AppCompatTextView>(R.id.forgot_password).setOnClickListener {
            viewModel.showForgotPasswordDialog()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A true value
        // shows the dialog and a false value dismisses any open one.
        viewModel.forgotPasswordDialog().observe(viewLifecycleOwner, NonNullObserver { show ->
            if (show) {
                showForgotPasswordDialog()
            } else {
                forgotPasswordDialog?.dismiss()
            }
        })

        // Context is read once into a local so the null check and isWallUnit use the same value;
        // when the fragment is detached, the disclaimer is left as the layout defines it.
        val currentContext = context
        if (currentContext != null && currentContext.isWallUnit()) {
            requireView().findViewById<AppCompatTextView>(R.id.own_device_disclaimer).setNotGone(false)
        }
    }

    /**
     * Dismissing and clearing the dialog here keeps it from outliving the view, and the next show
     * starts without a stale reference.
     */
    override fun onDestroyView() {
        forgotPasswordDialog?.dismiss()
        forgotPasswordDialog = null
        super.onDestroyView()
    }

    private fun showForgotPasswordDialog() {
        // Any existing dialog is closed first, so repeated true emissions replace the dialog
        // instead of stacking several on screen.
        forgotPasswordDialog?.dismiss()
        // If the fragment has no context, nothing is shown and the previous dialog stays
        // dismissed.
        context?.let { nonNullContext ->
            val dialogContainer = FrameLayout(nonNullContext)
            val emailInput = ValidatableInputText(nonNullContext)
            val margin = resources.getDimensionPixelSize(R.dimen.dimen_20dp)
            dialogContainer.apply {
                // The same margin is applied left, right and bottom with no top padding, so the
                // input sits directly under the dialog message.
                setPadding(margin, 0, margin, margin)
                addView(emailInput)
            }

            forgotPasswordDialog = AlertDialog.Builder(nonNullContext)
                .setTitle(R.string.remote_reset_password_dialog_title)
                .setMessage(R.string.remote_reset_password_with_email_dialog_message)
                .setNegativeButton(R.string.dismiss_button_label) { _, _ ->
                    forgotPasswordDialog?.dismiss()
                }
                .setPositiveButton(R.string.remote_reset_password_dialog_positive_button_label) { _, _ ->
                    viewModel.sendResetPasswordEmail(emailInput.text.toString())
                    forgotPasswordDialog?.dismiss()
                }
                .create()

            // The padded container is attached as the dialog's custom view before show, so the
            // email field appears beneath the message.
            forgotPasswordDialog?.setView(dialogContainer)
            forgotPasswordDialog?.show()
            // Stays disabled until a valid e-mail address has been entered
            val submitButton = forgotPasswordDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
            submitButton?.isEnabled = false
            // The Email rule is added before input-change validation is hooked up, so every edit
            // is checked against it and the submit button is enabled or disabled to match.
            emailInput.addValidationRule(InputValidationRule.Email)
            emailInput.setValidateOnInputChange(
                emptyErrorMessage = context?.getString(R.string.empty_email_error_message),
                allInputs = listOf(emailInput),
                button = submitButton
            )
        }
    }
}

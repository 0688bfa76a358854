/*
 * Collects full name, email, password and password confirmation for a new remote account and
 * passes them to the activity-scoped RemoteAuthenticationViewModel. onActivityCreated looks up the
 * four ValidatableInputText fields and passes each to setValidation with its own empty-field
 * message, the same field list, the create button and the terms checkbox. It also adds a rule that
 * ties the confirmation field to the password field. The checkbox listener enables the create
 * button only when the box is ticked and every field is valid and non-blank. The click handler
 * checks the box again before it submits.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.util.InputValidationRule
import au.com.valnetor.rvmaster.presentation.util.setRemoveFocusWhenDone
import au.com.valnetor.rvmaster.presentation.util.setValidation
import au.com.valnetor.rvmaster.presentation.widget.AlphaStateButton
import au.com.valnetor.rvmaster.presentation.widget.SpannableTextView
import au.com.valnetor.rvmaster.presentation.widget.ValidatableInputText
import javax.inject.Inject

class RemoteSignUpFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RemoteAuthenticationViewModel>

    lateinit var viewModel: RemoteAuthenticationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_remote_sign_up, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Activity scope means this is the same instance that RemoteSignUpConfirmationFragment
        // obtains the same way.
        viewModel = ViewModelProviders.of(activity ?: throw NullPointerException(), viewModelFactory)
            .get(RemoteAuthenticationViewModel::class.java)

        // Both entries of the two-element list are the same privacy-policy constant.
        requireView().findViewById<SpannableTextView>(R.id.remote_sign_up_disclaimer)
            .setup(listOf(SETEC_PRIVACY_POLICY, SETEC_PRIVACY_POLICY))

        // This single list goes to every setValidation call and is also read by the checkbox
        // listener. A field missing from it is ignored when deciding whether the button is
        // enabled.
        val signUpInputFields = listOf(
            requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_full_name),
            requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_email),
            requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_password),
            requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_confirm_password)
        )

        requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_full_name)
            .setValidation(
                getString(R.string.empty_full_name_error),
                signUpInputFields,
                requireView().findViewById<AlphaStateButton>(R.id.create_remote_account_action),
                listOf(requireView().findViewById<CheckBox>(R.id.terms_and_conditions_check))
            )

        requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_email)
            .setValidation(
                getString(R.string.empty_email_error_message),
                signUpInputFields,
                requireView().findViewById<AlphaStateButton>(R.id.create_remote_account_action),
                listOf(requireView().findViewById<CheckBox>(R.id.terms_and_conditions_check))
            )

        // Kept in a local so that the confirmation field's rule below can refer to this field.
        val password = requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_password)
            .apply {
                setValidation(
                    getString(R.string.empty_password_error_message),
                    signUpInputFields,
                    requireView().findViewById<AlphaStateButton>(R.id.create_remote_account_action),
                    listOf(requireView().findViewById<CheckBox>(R.id.terms_and_conditions_check))
                )
            }

        requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_confirm_password)
            .apply {
                // The rule receives the password field object itself, not a copy of its current
                // text.
                addValidationRule(InputValidationRule.ConfirmPassword(password))
                setValidation(
                    getString(R.string.empty_password_error_message),
                    signUpInputFields,
                    requireView().findViewById<AlphaStateButton>(R.id.create_remote_account_action),
                    listOf(requireView().findViewById<CheckBox>(R.id.terms_and_conditions_check))
                )
            }
            .setRemoveFocusWhenDone()

        requireView().findViewById<AlphaStateButton>(R.id.create_remote_account_action)
            .setOnClickListener {
                // The box is checked again here, so a click while terms are unticked submits
                // nothing, whatever enabled the button.
                if (requireView().findViewById<CheckBox>(R.id.terms_and_conditions_check).isChecked) {
                    hideKeyboard()
                    // All four texts are read at click time. confirmPassword is sent to the view
                    // model as well, even though the field already carries a ConfirmPassword rule.
                    viewModel.createAccount(
                        fullName = requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_full_name).text.toString(),
                        email = requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_email).text.toString(),
                        password = requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_password).text.toString(),
                        confirmPassword = requireView().findViewById<ValidatableInputText>(R.id.remote_sign_up_confirm_password).text.toString()
                    )
                }
            }

        requireView().findViewById<CheckBox>(R.id.terms_and_conditions_check)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<AlphaStateButton>(R.id.create_remote_account_action).isEnabled =
                    isChecked && signUpInputFields.all { it.isValid && it.text.toString().isNotBlank() }
            }
    }

    /**
     * Asks for the starting screen first, then returns the base class result unchanged.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigateToStartingScreen()
        return super.onBackPressed()
    }

    companion object {

        const val SETEC_PRIVACY_POLICY = "https://vendor.example/privacy-policy/"

        fun newInstance() = RemoteSignUpFragment()
    }
}

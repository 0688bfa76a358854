/*
 * Shows the signed-in user's account screen. It has a title with the user name, a logout button, a
 * delete-account flow and a password-reset link, all driven by a RemoteAuthenticationViewModel
 * shared at activity scope. Clicks are forwarded to the view model, and the view model's observed
 * flags and messages come back to open or dismiss the AlertDialogs this fragment holds. Each
 * dialog lives in its own nullable field, so showing a new one first dismisses the old one, and
 * onDestroyView dismisses all four. The view model is assigned in onActivityCreated, before any
 * observer or click handler that uses it is registered.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.isWallUnit
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.util.InputValidationRule
import au.com.valnetor.rvmaster.presentation.util.setValidateOnInputChange
import au.com.valnetor.rvmaster.presentation.widget.AlphaStateButton
import au.com.valnetor.rvmaster.presentation.widget.ValidatableInputText
import javax.inject.Inject

class RemoteLogoutFragment : BaseFragment() {
	
	/**
	 * Each field holds at most one live dialog of its kind, and its show method dismisses the
	 * previous instance before replacing it.
	 */
	private var resetPasswordDialog: AlertDialog? = null
	private var deleteAccountDialog: AlertDialog? = null
	private var deleteAccountSuccessDialog: AlertDialog? = null
	private var deleteAccountFailureDialog: AlertDialog? = null
	
	@Inject
	lateinit var viewModelFactory: ViewModelFactory<RemoteAuthenticationViewModel>
	
	lateinit var viewModel: RemoteAuthenticationViewModel
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = inflater.inflate(R.layout.fragment_remote_logout, container, false)
	
	@Suppress("UNCHECKED_CAST")
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		
		// Scoped to the activity rather than the fragment, so any other fragment of the same
		// activity that asks for this class gets the same instance and state.
		viewModel =
			ViewModelProviders
				.of(requireActivity(), viewModelFactory as ViewModelProvider.Factory)
				.get(RemoteAuthenticationViewModel::class.java)
		
		// On a wall unit the label and name share one line, separated by a space, while elsewhere
		// the name goes under the label because a newline is appended.
		val loggedInAs = StringBuilder()
			.append(getString(R.string.logged_in_as))
			.append(if (context?.isWallUnit() == true) " " else "\n")
			.toString()
		
		// Only wall units get their connection message replaced, and other devices keep the
		// layout's own text.
		context?.takeIf { it.isWallUnit() }?.apply {
			val connectionMessage: AppCompatTextView =
				requireView().findViewById(R.id.remote_connection_message)
			connectionMessage.text = getString(R.string.wall_unit_remote_connection_message_format)
		}
		
		viewModel.userName().observe(viewLifecycleOwner, NonNullObserver {
			val title: AppCompatTextView = requireView().findViewById(R.id.logout_title)
			title.text = loggedInAs + it
		})
		
		val logoutButton: AlphaStateButton = requireView().findViewById(R.id.logout_button)
		logoutButton.setOnClickListener {
			viewModel.logout()
		}
		
		// A true value rebuilds and shows the dialog, while false only dismisses one that is
		// already open.
		viewModel.deleteAccountDialog().observe(viewLifecycleOwner, NonNullObserver {
			if (it) {
				showDeleteAccountDialog()
			} else {
				deleteAccountDialog?.dismiss()
			}
		})
		val deleteAccountAction: AppCompatTextView = requireView().findViewById(R.id.delete_account)
		deleteAccountAction.setOnClickListener { viewModel.showDeleteAccountDialog() }
		
		// Every emitted error string opens a fresh failure dialog showing that text.
		viewModel.showDeleteAccountFailureDialog().observe(viewLifecycleOwner, NonNullObserver {
			showDeleteAccountFailureDialog(it)
		})
		
		viewModel.deleteAccountSuccessDialog().observe(viewLifecycleOwner, NonNullObserver {
			if (it) {
				showDeleteAccountSuccessDialog()
			} else {
				deleteAccountSuccessDialog?.dismiss()
			}
		})
		
		val resetPasswordLink: AppCompatTextView =
			requireView().findViewById(R.id.logout_reset_password)
		resetPasswordLink.setOnClickListener {
			showResetPasswordDialog()
		}
	}
	
	/**
	 * All dialogs are dismissed before the view goes away, so none is left showing over a
	 * destroyed view.
	 */
	override fun onDestroyView() {
		resetPasswordDialog?.dismiss()
		deleteAccountDialog?.dismiss()
		deleteAccountSuccessDialog?.dismiss()
		deleteAccountFailureDialog?.dismiss()
		super.onDestroyView()
	}
	
	/**
	 * Builds a password prompt in code, padded by a FrameLayout so the field is inset from the
	 * dialog edges.
	 */
	private fun showDeleteAccountDialog() {
		deleteAccountDialog?.dismiss()
		
		val context: Context = requireContext()
		val frameLayout = FrameLayout(context)
		val passwordInput = ValidatableInputText(context)
		val margin = resources.getDimensionPixelSize(R.dimen.dimen_20dp)
		passwordInput.inputType =
			InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
		frameLayout.setPadding(margin, 0, margin, margin)
		frameLayout.addView(passwordInput)
		
		deleteAccountDialog = AlertDialog.Builder(context)
			.setTitle(R.string.remote_delete_account_dialog_title)
			.setMessage(R.string.remote_delete_account_dialog_message)
			.setNegativeButton(R.string.dismiss_button_label) { _, _ ->
				deleteAccountDialog?.dismiss()
			}
			.setPositiveButton(R.string.remote_delete_account_dialog_positive_button_label) { _, _ ->
				viewModel.deleteAccount(passwordInput.text.toString())
				// The password is read when the button is clicked, not when the dialog is built,
				// so it reflects what the user typed.
				deleteAccountDialog?.dismiss()
			}
			.create()
		// The view is attached after create() but before show(), so the input appears inside the
		// dialog.
		deleteAccountDialog?.setView(frameLayout)
		deleteAccountDialog?.show()
		// AlertDialog only creates its buttons during show(), so the button is looked up after
		// show() returns.
		val delete = deleteAccountDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
		// The delete button starts disabled, so an untouched, empty password cannot be submitted.
		delete?.isEnabled = false
		passwordInput.addValidationRule(InputValidationRule.Mandatory)
		passwordInput.setValidateOnInputChange(
			context.getString(R.string.empty_password_error_message),
			listOf(passwordInput),
			delete
		)
	}
	
	private fun showDeleteAccountFailureDialog(error: String) {
		deleteAccountFailureDialog?.dismiss()
		
		deleteAccountFailureDialog = AlertDialog.Builder(requireContext())
			.setTitle(R.string.delete_account_failure_title)
			.setMessage(error)
			.setPositiveButton(R.string.ok_text) { _, _ ->
				deleteAccountFailureDialog?.dismiss()
			}
			.create()
		deleteAccountFailureDialog?.show()
	}
	
	private fun showDeleteAccountSuccessDialog() {
		deleteAccountSuccessDialog?.dismiss()
		
		deleteAccountSuccessDialog = AlertDialog.Builder(requireContext())
			.setMessage(R.string.delete_account_success_message)
			.setPositiveButton(R.string.ok_text) { _, _ ->
				viewModel.logout()
				deleteAccountSuccessDialog?.dismiss()
			}
			.create()
		deleteAccountSuccessDialog?.show()
	}
	
	private fun showResetPasswordDialog() {
		resetPasswordDialog?.dismiss()
		
		// If there is no email, the method returns without a dialog, although any previous reset
		// dialog has already been dismissed.
		val email: String = viewModel.email() ?: return
		val message: String =
			getString(R.string.remote_reset_password_without_email_dialog_message, email)
		resetPasswordDialog = AlertDialog.Builder(requireContext())
			.setTitle(R.string.remote_reset_password_dialog_title)
			.setMessage(message)
			.setNegativeButton(R.string.dismiss_button_label) { _, _ ->
				resetPasswordDialog?.dismiss()
			}
			.setPositiveButton(R.string.remote_reset_password_dialog_positive_button_label) { _, _ ->
				viewModel.sendResetPasswordEmail(email)
				resetPasswordDialog?.dismiss()
			}
			.create()
		
		resetPasswordDialog?.show()
	}
	
	companion object {
		
		fun newInstance(): RemoteLogoutFragment = RemoteLogoutFragment()
	}
}

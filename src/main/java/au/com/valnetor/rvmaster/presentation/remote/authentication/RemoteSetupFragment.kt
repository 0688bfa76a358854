/*
 * Entry screen for remote access when nobody is signed in. It forwards its two actions, sign up
 * and login, to the activity-scoped RemoteAuthenticationViewModel, and the view model handles the
 * navigation.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.widget.AlphaStateButton
import javax.inject.Inject

class RemoteSetupFragment : BaseFragment() {
	
	@Inject
	lateinit var viewModelFactory: ViewModelFactory<RemoteAuthenticationViewModel>
	
	lateinit var viewModel: RemoteAuthenticationViewModel
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = inflater.inflate(R.layout.fragment_remote_setup, container, false)
	
	@Suppress("UNCHECKED_CAST")
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		
		// Using activity!! throws if the fragment is detached. Activity scope gives this screen
		// the same view model instance as RemoteLogoutFragment when both are in one activity.
		viewModel =
			ViewModelProviders
				.of(activity!!, viewModelFactory as ViewModelProvider.Factory)
				.get(RemoteAuthenticationViewModel::class.java)
		
		requireView().apply {
			val signUpButton: AlphaStateButton = findViewById(R.id.remote_setup_sign_up_action)
			signUpButton.setOnClickListener { viewModel.navigateToSignUpScreen() }
			
			val loginButton: AppCompatTextView = findViewById(R.id.remote_setup_login_action)
			loginButton.setOnClickListener { viewModel.navigateToLoginScreen(true) }
		}
	}
	
	companion object {
		
		/**
		 * The arguments are optional, and passing nothing leaves the fragment's arguments null.
		 */
		fun newInstance(args: Bundle? = null): RemoteSetupFragment =
			RemoteSetupFragment().apply { arguments = args }
	}
}

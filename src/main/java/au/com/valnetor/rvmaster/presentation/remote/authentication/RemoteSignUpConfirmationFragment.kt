/*
 * Shows a fixed confirmation once a remote account has been created, using the activity-scoped
 * RemoteAuthenticationViewModel. After the layout is inflated, onActivityCreated binds the title
 * and message strings, wires the single button to return to settings, and then asks the view model
 * to notify if the user is not logged in. Pressing back takes the same route to settings as the
 * button.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.widget.AlphaStateButton
import javax.inject.Inject

class RemoteSignUpConfirmationFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RemoteAuthenticationViewModel>

    /**
     * Assigned in onActivityCreated; because it is lateinit, any use before then, such as a back
     * press, throws.
     */
    lateinit var viewModel: RemoteAuthenticationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_remote_sign_up_confirmation, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the activity rather than to this fragment makes the provider return the same
        // instance to every fragment of the activity that asks for this class, so both
        // authentication screens share one view model.
        viewModel = ViewModelProviders.of(activity ?: throw NullPointerException(), viewModelFactory)
            .get(RemoteAuthenticationViewModel::class.java)

        requireView().findViewById<AppCompatTextView>(R.id.remote_sign_up_confirmation_title).apply {
            text = getString(R.string.remote_account_created_title_template)
        }
        requireView().findViewById<AppCompatTextView>(R.id.remote_sign_up_confirmation_message).apply {
            text = getString(R.string.remote_account_created_message_template)
        }
        requireView().findViewById<AlphaStateButton>(R.id.remote_sign_up_confirmation_button)
            .apply { setOnClickListener { viewModel.navigateBackToSettingsScreen() } }

        // Called only after the texts and the click listener are in place.
        viewModel.notifyIfNotLoggedIn()
    }

    /**
     * Requests navigation, then returns false without calling the base implementation.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigateBackToSettingsScreen()
        return false
    }

    companion object {

        fun newInstance(args: Bundle? = null) =
            RemoteSignUpConfirmationFragment().apply { arguments = args }
    }
}

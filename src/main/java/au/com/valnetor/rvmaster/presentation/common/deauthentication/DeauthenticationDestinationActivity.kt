/*
 * Shows the authentication error message on first creation when the launching intent asks for it.
 * The activity reads a boolean extra and hands the work to its view model. It is open, so other
 * screens can extend it and reuse this behaviour.
 */
package au.com.valnetor.rvmaster.presentation.common.deauthentication

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

open class DeauthenticationDestinationActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key; when the extra is missing it reads as false, so no message is shown.
         */
        const val SHOW_AUTHENTICATION_ERROR = "SHOW_AUTHENTICATION_ERROR"
    }

    @Inject lateinit var deauthDestinationViewModelFactory: ViewModelFactory<DeauthenticationDestinationViewModel>

    private lateinit var destinationViewModel: DeauthenticationDestinationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        destinationViewModel = ViewModelProviders.of(this).get(DeauthenticationDestinationViewModel::class.java)
        destinationViewModel.setupMessageObserving(this)

        // A non-null bundle means the activity is being recreated, so skipping here keeps the
        // message from being shown again after a configuration change.
        if (savedInstanceState == null) {
            val shouldShowAuthenticationError: Boolean = intent.getBooleanExtra(SHOW_AUTHENTICATION_ERROR, false)
            Timber.d("Showing auth error snackbar? $shouldShowAuthenticationError")
            if (shouldShowAuthenticationError) {
                destinationViewModel.onNavigatingFromAuthError()
            }
        }
    }
}

/*
 * Hosts the remote connection screens in one fragment container and turns the view model's
 * navigation actions into fragment changes or activity launches. onCreate gets the view model and
 * sets up message and loading-spinner observers. It subscribes to navigation actions before it
 * asks the view model for the starting screen, so the first action already has an observer. Back
 * presses go to the view model, which answers with a navigation action such as Back or
 * BackToSettings that is handled here.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.replaceFragment
import au.com.valnetor.rvmaster.application.extensions.addFragment
import au.com.valnetor.rvmaster.application.extensions.startActivityFresh
import au.com.valnetor.rvmaster.application.extensions.startHomeActivityFresh
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationViewModel.NavigationAction
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.widget.AutoAlignTextView
import javax.inject.Inject

class RemoteAuthenticationActivity : BaseActivity() {

  private lateinit var viewModel: RemoteAuthenticationViewModel

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<RemoteAuthenticationViewModel>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewModel = ViewModelProviders.of(this, viewModelFactory).get(RemoteAuthenticationViewModel::class.java)
    viewModel.setupMessageObserving(this)

    findViewById<AutoAlignTextView>(R.id.toolbar_title).text = getString(R.string.remote_connection)

    // The spinner stays shown and its overlay stays hidden; the observer below only toggles the
    // loading layout that contains them.
    findViewById<ProgressBar>(R.id.loading_spinner).setNotGone(true)
    findViewById<FrameLayout>(R.id.loading_spinner_overlay).setNotGone(false)

    // Navigation actions of any other Navigation.Action type are ignored here.
    viewModel.navigationActions.observe(this, ScreenActionObserver<Navigation.Action> { navigateTo ->
      if (navigateTo is RemoteAuthenticationViewModel.NavigationAction) {
        handleNavigationAction(navigateTo)
      }
    })

    viewModel.loadingSpinner().observe(this, NonNullObserver<Boolean> {
      findViewById<FrameLayout>(R.id.loading_spinner_layout).setNotGone(it)
    })

    viewModel.navigateToStartingScreen()
  }

  private fun handleNavigationAction(navigateTo: RemoteAuthenticationViewModel.NavigationAction) {
    when (navigateTo) {
      is NavigationAction.RemoteSetup -> {
        replaceFragment(R.id.fragment_container, RemoteSetupFragment.newInstance())
      }
      is NavigationAction.RemoteSignUp -> {
        // Sign-up is added on top of the current fragment, while setup, confirmation and logout
        // replace it.
        addFragment(R.id.fragment_container, RemoteSignUpFragment.newInstance())
      }
      is NavigationAction.RemoteSignUpConfirmation -> {
        replaceFragment(R.id.fragment_container, RemoteSignUpConfirmationFragment.newInstance())
      }
      is NavigationAction.RemoteLogin -> {
        // The action's flag chooses between adding login on top of the current fragment and
        // replacing that fragment.
        if (navigateTo.addToBackStack) {
          addFragment(R.id.fragment_container, RemoteLoginFragment.newInstance())
        } else {
          replaceFragment(R.id.fragment_container, RemoteLoginFragment.newInstance())
        }
      }
      is NavigationAction.RemoteLogout -> {
        replaceFragment(R.id.fragment_container, RemoteLogoutFragment.newInstance())
      }
      is NavigationAction.BluetoothPair -> {
        startActivityFresh(BluetoothPairActivity::class.java, true)
      }
      is NavigationAction.OwnDevicePairingSelection -> {
        startActivityFresh(OwnDevicePairingSelectionActivity::class.java)
      }
      is NavigationAction.Back -> {
        // This calls the superclass directly, because this class overrides onBackPressed to
        // forward to the view model, and calling the override would send the press straight back.
        super.onBackPressed()
      }
      is NavigationAction.BackToSettings -> {
        // Closing this activity returns to whatever screen started it.
        finish()
      }
      is NavigationAction.Home -> {
        startHomeActivityFresh()
      }
      is NavigationAction.RvNodeSelection -> {
        startActivityFresh(RvNodeSelectionActivity::class.java)
      }
      else -> {
        // do nothing
      }
    }
  }

  /**
   * Every back press goes to the view model first, and it decides through a navigation action
   * whether to pop, finish or go elsewhere.
   */
  override fun onBackPressed() {
    viewModel.onBackPress()
  }

  override fun provideLayoutResourceId() = R.layout.activity_fragment_container_with_toolbar_and_loading_overlay
}

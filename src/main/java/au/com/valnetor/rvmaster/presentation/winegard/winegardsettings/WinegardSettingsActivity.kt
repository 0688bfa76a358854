/*
 * Hosts the Winegard settings fragments in a toolbar layout and swaps them as
 * WinegardActivityViewModel emits navigation actions. viewModelFactory must be injected before
 * viewModel is first read, because the lazy delegate builds the view model on that first access in
 * onCreate.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.replaceFragment
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.widget.AutoAlignTextView
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardActivityViewModel.NavigationAction

import javax.inject.Inject

class WinegardSettingsActivity : BaseActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<WinegardActivityViewModel>
  /**
   * Built on first access through the injected factory; ViewModelProviders keeps one instance for
   * this activity across configuration changes.
   */
  val viewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(WinegardActivityViewModel::class.java)
  }

  override fun provideLayoutResourceId() = R.layout.activity_fragment_container_with_toolbar

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val toolbarTitle = findViewById<AutoAlignTextView>(R.id.toolbar_title)
    toolbarTitle.text = getString(R.string.winegard_settings)

    // Observed with this activity as lifecycle owner, so actions are delivered only while it is
    // active; actions of any other type are ignored.
    viewModel.navigationActions
        .observe(this, ScreenActionObserver {
          if (it is WinegardActivityViewModel.NavigationAction) navigateTo(it)
        })
  }


  fun navigateTo(
    navigationAction: WinegardActivityViewModel.NavigationAction
  ) {
    // Each action builds a fresh fragment through newInstance and passes it to replaceFragment for
    // fragment_container, so a repeated action creates a new instance each time.
    when (navigationAction) {
      NavigationAction.CONNECT_TO_WINEGARD_UNIT -> replaceFragment(
          R.id.fragment_container,
          ConnectToWinegardFragment.newInstance(),
          false
      )
      NavigationAction.SELECT_INTERNET_SOURCE -> replaceFragment(
          R.id.fragment_container,
          WinegardSelectInternetSourceFragment.newInstance(),
          false
      )
    }
  }
}

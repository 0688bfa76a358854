/*
 * Binds a dashboard toolbar layout to a ToolbarViewModel: icons, logo, outside temperature, shore
 * power fault and firmware warning follow LiveData streams observed against this fragment's
 * lifecycle. The layout is inflated in onCreateView, then the view model is fetched and most
 * observers attached in onActivityCreated. The firmware warning observer is attached in onStart
 * and removed in onStop. A settings tap goes to the view model, which sends navigation actions
 * back here to open activities.
 */
package au.com.valnetor.rvmaster.presentation.dashboard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.startActivitySingleTop
import au.com.valnetor.rvmaster.data.logo.Logo
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.levelling.LevellingActivity
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity
import au.com.valnetor.rvmaster.presentation.util.increaseTappableAreaOfView
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.util.toPx
import au.com.valnetor.rvmaster.presentation.util.RVMasterLinkMovementMethod
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog

import java.util.Locale

import javax.inject.Inject

class ToolbarFragment : BaseFragment() {
	private lateinit var toolbarViewModel: ToolbarViewModel
	@Inject lateinit var viewModelFactory: ViewModelFactory<ToolbarViewModel>

	/**
	 * Looked up once in onCreateView so onStart, onStop and the click listener can reach it; stays
	 * null if the layout has no such id, and then those steps do nothing.
	 */
	private var firmwareVersionSupersededWarning: View? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_toolbar, container, false)

		firmwareVersionSupersededWarning = view?.findViewById(R.id.firmware_version_superseded)

		return view
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// viewModelFactory must already be injected here; reading the unset lateinit would throw.
		toolbarViewModel = ViewModelProviders.of(this, viewModelFactory)[ToolbarViewModel::class.java]

		toolbarViewModel.showCloudIcon().observe(this, NonNullObserver { showIcon ->
			requireView().findViewById<ImageView>(R.id.cloud_icon)?.setNotGone(showIcon)
		})

		// The found ImageView only gates the call; setScaledLogo looks the view up again itself.
		toolbarViewModel.logoChanges().observe(this, NonNullObserver { logo ->
			requireView().findViewById<ImageView>(R.id.logo_jaycommand)?.let {
				setScaledLogo(logo)
			}
		})

		toolbarViewModel.showBluetoothIcon().observe(this, NonNullObserver { showIcon ->
			requireView().findViewById<ImageView>(R.id.bluetooth_icon)?.setNotGone(showIcon)
		})

		toolbarViewModel.showWallSwitchLowBatteryIcon().observe(this, NonNullObserver { show ->
			requireView().findViewById<ImageView>(R.id.wall_switch_battery_low_icon)?.setNotGone(show)
		})

		toolbarViewModel.navigationActions.observe(this, ScreenActionObserver { navigationAction ->
			handleNavigationActions(navigationAction as ToolbarViewModel.NavigationAction)
		})

		toolbarViewModel.outsideTemperature().observe(this, NonNullObserver { temperature ->
			requireView().findViewById<TextView>(R.id.outside_temperature)?.run { text = temperature }
		})

		// A plain Observer, so a null value is skipped by the early return; non-null values are
		// View visibility constants applied as given.
		toolbarViewModel.shorePowerFaultWarningVisibility().observe(this, Observer {
			it ?: return@Observer
			requireView().findViewById<ImageView>(R.id.shore_power_fault_icon)?.run { visibility = it }
		})

		// Both views are changed only when this is true; otherwise they keep the visibility set in
		// the layout.
		if (toolbarViewModel.showOutsideTemperature()) {
			requireView().findViewById<TextView>(R.id.outside_temperature)
					?.setNotGone(toolbarViewModel.showOutsideTemperature())
			requireView().findViewById<ImageView>(R.id.outside_temperature_icon)
					?.setNotGone(toolbarViewModel.showOutsideTemperature())
		}

		val options = requireView().findViewById<ImageButton>(R.id.button_settings)
		// The hit area is widened before the click listener is attached to the same button.
		options.increaseTappableAreaOfView(30)
		requireView().findViewById<ImageButton>(R.id.button_settings)?.run {
			setOnClickListener { toolbarViewModel.navigateToSettings() }
		}

		// Title is uppercased with Locale.US so its casing does not vary with the device locale;
		// the movement method makes links in the body tappable, and closing dismisses the dialog.
		firmwareVersionSupersededWarning?.setOnClickListener { warningIcon ->
			InfoDialog.infoDialog(warningIcon.context) {
				setLayoutResource(R.layout.layout_information_dialog_with_info_icon)
				title = getString(R.string.update).toUpperCase(Locale.US)
				body = warningIcon.context.getString(R.string.app_superseded_dialog_message)
				bodyMovementMethod = RVMasterLinkMovementMethod.getInstance(this@ToolbarFragment.requireContext())
				onClose = Dialog::dismiss
			}.show()
		}
	}

	/**
	 * Top, left and bottom paddings come from the logo's dp values converted to pixels, while
	 * right padding keeps the view's current value; padding is set before the drawable.
	 */
	private fun setScaledLogo(logo: Logo) {
		val paddingLeft = logo.paddingLeftDp.toPx.toInt()
		val (paddingTop, paddingRight) = Pair(logo.paddingTopDp.toPx.toInt(),
				requireView().findViewById<ImageView>(R.id.logo_jaycommand).paddingRight)
		val scaledLogo = requireContext().resources.getDrawable(logo.resource, null)
		val paddingBottom = logo.paddingBottomDp.toPx.toInt()
		requireView().findViewById<ImageView>(R.id.logo_jaycommand).setPadding(
				paddingLeft, paddingTop, paddingRight, paddingBottom)

		requireView().findViewById<ImageView>(R.id.logo_jaycommand).setImageDrawable(scaledLogo)
	}

	override fun onStart() {
		super.onStart()
		toolbarViewModel.onStart()
		// post defers the subscription until the view's message queue runs it; if the warning view
		// is null nothing is observed.
		firmwareVersionSupersededWarning?.post {
			toolbarViewModel.firmwareHigherThanExpectedWarningVisibility()
					.observe(this, firmwareVersionObserver)
		}
	}

	/**
	 * Held as a field so the same instance is passed to observe in onStart and removeObserver in
	 * onStop; the Int is a View visibility constant.
	 */
	val firmwareVersionObserver = NonNullObserver<Int> {
		firmwareVersionSupersededWarning?.visibility = it
	}

	override fun onStop() {
		super.onStop()
		// Matches the subscription made in onStart, so each start adds it afresh.
		toolbarViewModel.firmwareHigherThanExpectedWarningVisibility().removeObserver(firmwareVersionObserver)
	}

	/**
	 * Only SETTINGS and LEVELLING_SCREEN open an activity; any other action is ignored.
	 */
	private fun handleNavigationActions(navigateTo: ToolbarViewModel.NavigationAction) {
		when (navigateTo) {
			ToolbarViewModel.NavigationAction.SETTINGS -> startActivitySingleTop(SettingsActivity::class.java)
			ToolbarViewModel.NavigationAction.LEVELLING_SCREEN -> startActivitySingleTop(LevellingActivity::class.java)
			else -> { }
		}
	}

}

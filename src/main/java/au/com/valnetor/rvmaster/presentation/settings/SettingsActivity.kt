/*
 * Runs the settings screen: it ties each settings row to a click handler on SettingsViewModel,
 * observes the view model's LiveData to show or hide rows, swap icons and fill in the Winegard
 * status, and turns the view model's navigation actions into activity launches or opened URLs. The
 * view model is created in onCreate, and every later lifecycle callback reads it, so onCreate must
 * run first. onResume re-enables the tap targets that were disabled on click, refreshes view model
 * state and subscribes to errors. onPause drops that error subscription. An OK result for the
 * FINISH request code closes this screen as well.
 */
package au.com.valnetor.rvmaster.presentation.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.extensions.canConfigureVehicle
import au.com.valnetor.rvmaster.application.extensions.launchUrl
import au.com.valnetor.rvmaster.application.extensions.startActivityForResultClearTop
import au.com.valnetor.rvmaster.application.extensions.startActivitySingleTop
import au.com.valnetor.rvmaster.presentation.about.AboutActivity
import au.com.valnetor.rvmaster.presentation.batterylevels.BatteryLevelsActivity
import au.com.valnetor.rvmaster.presentation.common.ActivityRequestCodes
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenAction
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity
import au.com.valnetor.rvmaster.presentation.diagnostics.DiagnosticsActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothUnpairActivity
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationActivity
import au.com.valnetor.rvmaster.presentation.settings.energy.EnergySettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.inverter.InverterSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.model.FeatureEnabling
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.sensor.SensorSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsActivity
import au.com.valnetor.rvmaster.presentation.settings.userpreferences.UserPreferencesSettingsActivity
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.WinegardSettingsActivity
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models.WinegardConnectionStatusItem

import javax.inject.Inject

import timber.log.Timber

class SettingsActivity : BaseActivity() {

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException, which
     * matters for any callback that could run before onCreate.
     */
    private lateinit var viewModel: SettingsViewModel

    /**
     * Must be injected before onCreate builds the view model; otherwise reading this lateinit
     * property throws.
     */
    @Inject
    @PerActivity
    lateinit var settingsViewModelFactory: SettingsViewModelFactory

    /**
     * Handed to BaseActivity as this screen's layout. The view ids looked up below are expected to
     * exist in it.
     */
    override fun provideLayoutResourceId(): Int = R.layout.activity_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a factory, ViewModelProviders hands back the same SettingsViewModel for this
        // activity across configuration changes, so observed state and pending actions survive a
        // rotation.
        viewModel = ViewModelProviders.of(this, settingsViewModelFactory).get(SettingsViewModel::class.java)
        viewModel.setupMessageObserving(this)

        // The Winegard, status, solar and inverter rows are looked up with ?., so a layout without
        // them still loads. Rows looked up without ?. throw a NullPointerException if the id is
        // missing from the layout.
        findViewById<ConstraintLayout>(R.id.winegard_settings_layout)?.setOnClickListener {
            viewModel.clickWinegardSettings()
        }

        findViewById<View>(R.id.bluetooth_connection_layout).setOnClickListener {
            viewModel.clickLocalAuthentication()
        }

        findViewById<View>(R.id.remote_connection_layout).setOnClickListener {
            viewModel.clickRemoteAuthentication()
        }

        findViewById<TextView>(R.id.about_title).setOnClickListener {
            viewModel.clickAbout()
        }

        findViewById<TextView>(R.id.privacy_policy).setOnClickListener {
            viewModel.clickPrivacyPolicy()
        }

        findViewById<View>(R.id.wall_switches_layout).setOnClickListener {
            viewModel.clickWallSwitches()
        }

        findViewById<TextView>(R.id.preference_settings_title).setOnClickListener {
            viewModel.clickUserPreferencesSettings()
        }

        findViewById<View>(R.id.energy_center_settings_layout).setOnClickListener {
            viewModel.clickEnergySettings()
        }

        findViewById<TextView>(R.id.rvmaster_manual_title).setOnClickListener {
            // Disabling the title stops repeated taps from firing several manual requests.
            // onResume enables it again, so it stays disabled while the view model answers and any
            // browser is open.
            findViewById<TextView>(R.id.rvmaster_manual_title).isEnabled = false
            viewModel.clickManual()
        }

        findViewById<View>(R.id.motor_settings_layout).setOnClickListener {
            viewModel.clickMotorSettings()
        }

        findViewById<View>(R.id.status_settings_layout)?.setOnClickListener {
            viewModel.clickStatusSettings()
        }

        findViewById<View>(R.id.solar_settings_layout)?.setOnClickListener {
            viewModel.clickSolarSettings()
        }

        findViewById<View>(R.id.inverter_settings_layout)?.setOnClickListener {
            viewModel.clickInverterSettings()
        }

        // The view model emits a drawable resource id rather than a Drawable. AppCompatResources
        // resolves it, which also handles vector drawables.
        viewModel.bluetoothStatusDrawable().observe(this, NonNullObserver { drawable ->
            findViewById<ImageView>(R.id.bluetooth_icon).setImageDrawable(AppCompatResources.getDrawable(this, drawable))
        })

        // Each FeatureEnabling flag controls one row through setNotGone. Rows fetched with ?. are
        // skipped when they are absent from the layout.
        viewModel.featureEnabling().observe(this, NonNullObserver { featureEnabling: FeatureEnabling ->
            findViewById<View>(R.id.energy_center_settings_layout).setNotGone(featureEnabling.hasGenerator)
            findViewById<View>(R.id.remote_connection_layout).setNotGone(featureEnabling.hasWallUnit)
            findViewById<View>(R.id.motor_settings_layout).setNotGone(featureEnabling.hasMotorSwitches)
            findViewById<View>(R.id.status_settings_layout)?.setNotGone(featureEnabling.hasTirePressures)
            findViewById<ConstraintLayout>(R.id.winegard_settings_layout)?.setNotGone(featureEnabling.hasWinegard)
            findViewById<View>(R.id.solar_settings_layout)?.setNotGone(featureEnabling.hasSolar)
            findViewById<View>(R.id.inverter_settings_layout)?.setNotGone(featureEnabling.hasInverters)
        })

        // The status item carries resource ids for the background, label and text colour, which
        // are resolved here, plus an already built connection status value. Disabling the row
        // container blocks its click listener from firing.
        viewModel.winegardConnectionStatus().observe(this, NonNullObserver { winegardConnectionStatus: WinegardConnectionStatusItem ->
            findViewById<ConstraintLayout>(R.id.winegard_settings_layout)?.isEnabled = winegardConnectionStatus.isEnabled
            findViewById<LinearLayout>(R.id.winegard_connection_state_layout)?.background = AppCompatResources.getDrawable(this, winegardConnectionStatus.buttonBackground)
            val winegardText = getString(winegardConnectionStatus.buttonText)
            findViewById<TextView>(R.id.winegard_button_text)?.text = winegardText

            val winegardTextColor = ContextCompat.getColor(this, winegardConnectionStatus.textColor)
            findViewById<TextView>(R.id.winegard_button_text)?.setTextColor(winegardTextColor)
            val internetStatusText = winegardConnectionStatus.connectionStatus
            findViewById<TextView>(R.id.winegard_internet_status)?.text = internetStatusText
        })

        viewModel.remoteConnectionStatusDrawable().observe(this, NonNullObserver { drawable ->
            findViewById<ImageView>(R.id.cloud_icon).setImageDrawable(AppCompatResources.getDrawable(this, drawable))
        })

        // The cast assumes this stream only carries SettingsViewModel.NavigationAction. Any other
        // ScreenAction would throw a ClassCastException here.
        viewModel.navigationActions.observe(this, ScreenActionObserver { navigateTo: ScreenAction ->
            handleNavigationAction(navigateTo as SettingsViewModel.NavigationAction)
        })

        // Hidden tap target on the toolbar title that leads to vehicle configuration
        if (canConfigureVehicle)
            // The listener is attached only when canConfigureVehicle is true at creation time. If
            // it is false, taps on the title do nothing for the life of this activity.
            findViewById<TextView>(R.id.toolbar_settings_title).setOnClickListener {
                viewModel.tapConfigurationEasterEgg()
            }

        // GONE rather than INVISIBLE, so the layout closes the space when diagnostics are
        // unavailable.
        viewModel.isDiagnosticsAvailable().observe(this, NonNullObserver { isAvailable ->
            (findViewById<LinearLayout>(R.id.diagnostics_button)).visibility =
                    if (isAvailable) View.VISIBLE else View.GONE
        })

        (findViewById<LinearLayout>(R.id.diagnostics_button)).setOnClickListener {
            // This launch goes straight to the activity instead of through the view model's
            // navigation actions.
            startActivitySingleTop(DiagnosticsActivity::class.java)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only when coming back from the stopped state, not on first launch. That
        // lets the Bluetooth icon pick up changes made in the pair or unpair screens.
        viewModel.updateBluetoothConnectionState()
    }

    override fun onResume() {
        super.onResume()
        // These two titles are disabled when tapped (manual and vehicle configuration).
        // Re-enabling them here restores them once the user returns to this screen.
        findViewById<TextView>(R.id.rvmaster_manual_title).isEnabled = true
        findViewById<TextView>(R.id.toolbar_settings_title).isEnabled = true
        viewModel.refreshSensors()
        // Subscribed on every resume and torn down in onPause, so errors are only handled while
        // the screen is in the foreground and repeated resumes do not stack subscriptions.
        viewModel.setupErrorSubscriptions()
        viewModel.refreshAutoGenConfiguration()
        viewModel.updateRemoteAuthenticationState()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with setupErrorSubscriptions in onResume. Removing either call would leave
        // subscriptions running in the background or make them stop for good.
        viewModel.tearDownErrorSubscription()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both conditions are required. A FINISH request that returns cancelled leaves Settings
        // open, and an OK result for any other code is ignored. Vehicle configuration is the
        // launch here that uses FINISH.
        if (resultCode == Activity.RESULT_OK && requestCode == ActivityRequestCodes.FINISH.code) {
            finish()
        }
    }

    /**
     * Maps each navigation action to one outcome. Most start a single-top activity, while the
     * manual and privacy policy actions open a URL instead.
     */
    private fun handleNavigationAction(navigateTo: SettingsViewModel.NavigationAction) {
        when (navigateTo) {
            is SettingsViewModel.NavigationAction.BluetoothUnpairScreen -> {
                startActivitySingleTop(BluetoothUnpairActivity::class.java)
            }

            is SettingsViewModel.NavigationAction.BluetoothPairScreen -> {
                startActivitySingleTop(BluetoothPairActivity::class.java, true)
            }

            is SettingsViewModel.NavigationAction.AboutScreen -> {
                startActivitySingleTop(AboutActivity::class.java)
            }

            is SettingsViewModel.NavigationAction.WallSwitchesScreen -> {
                startActivitySingleTop(BatteryLevelsActivity::class.java)
            }

            is SettingsViewModel.NavigationAction.UserPreferencesSettings -> {
                startActivitySingleTop(UserPreferencesSettingsActivity::class.java)
            }

            is SettingsViewModel.NavigationAction.EnergySettings -> {
                startActivitySingleTop(EnergySettingsActivity::class.java)
            }

            is SettingsViewModel.NavigationAction.RemoteAuthentication -> {
                startActivitySingleTop(RemoteAuthenticationActivity::class.java)
            }

            is SettingsViewModel.NavigationAction.RvMasterManual -> {
                val rvManualUrl = navigateTo.url
                // If the url is null, only an error is logged and nothing is opened. The manual
                // title stays disabled until the next onResume.
                rvManualUrl?.let {
                    launchUrl(rvManualUrl)
                } ?: Timber.e("There was no manual link provided.")
            }

            is SettingsViewModel.NavigationAction.MotorSettings -> {
                startActivitySingleTop(MotorSettingsActivity::class.java)
            }

            is SettingsViewModel.NavigationAction.StatusSettings -> {
                startActivitySingleTop(SensorSettingsActivity::class.java)
            }

            is SettingsViewModel.NavigationAction.SolarSettings -> {
                startActivitySingleTop(SolarSettingsActivity::class.java)
            }

            is SettingsViewModel.NavigationAction.InverterSettings -> {
                startActivitySingleTop(InverterSettingsActivity::class.java)
            }

            is SettingsViewModel.NavigationAction.VehicleConfiguration -> {
                // Disabled so a second tap cannot start another configuration screen before this
                // one appears. onResume enables it again.
                findViewById<TextView>(R.id.toolbar_settings_title).isEnabled = false
                // Started with the FINISH request code, so an OK result from vehicle configuration
                // also finishes Settings in onActivityResult.
                startActivityForResultClearTop(
                    VehicleConfigurationActivity.intent(this, true),
                    ActivityRequestCodes.FINISH.code)
            }

            is SettingsViewModel.NavigationAction.WinegardSettingsScreen -> startActivitySingleTop(WinegardSettingsActivity::class.java)
            is SettingsViewModel.NavigationAction.PrivacyPolicy -> launchUrl(
                getString(R.string.privacy_policy_url))
        }
    }
}

/*
 * Hosts the home screen, which swaps one fragment per area (dashboard, water, motors, climate,
 * lights, energy, sensors, fans) into a single container and opens settings as a separate
 * activity. The activity implements HomeNavigator.Router, so its navigateTo* methods do the
 * swapping through updateFragment, while menu selections, local broadcasts and start-screen intent
 * extras are all handed to router.onNavigateToScreen. onCreate binds view-model LiveData to
 * navigation items, status icons and dialogs for obsolete firmware, shore power faults and
 * firmware upgrades. Between onStart and onStop it flags the home screen as visible in shared
 * preferences and listens for navigation broadcasts. The upgrade, action-required and shore-power
 * dialogs share fields and dismiss one another so that they do not stack.
 */
package au.com.valnetor.rvmaster.presentation.home

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.isWallUnit
import au.com.valnetor.rvmaster.application.extensions.putAndApply
import au.com.valnetor.rvmaster.application.extensions.startActivitySingleTop
import au.com.valnetor.rvmaster.application.util.Event
import au.com.valnetor.rvmaster.presentation.climate.ClimateFragment
import au.com.valnetor.rvmaster.presentation.common.Analytics
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.RvmTouchListener
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardFragment
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.FirmwareUpgradeStateViewItem
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.FirmwareUpgradeTriggerType
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.FirmwareUpgradeViewModel
import au.com.valnetor.rvmaster.presentation.energy.EnergyFragment
import au.com.valnetor.rvmaster.presentation.fans.FansFragment
import au.com.valnetor.rvmaster.presentation.home.client.HomeClientViewModel
import au.com.valnetor.rvmaster.presentation.home.navigation.NavigationEventListener
import au.com.valnetor.rvmaster.presentation.home.navigation.NavigationWrapper
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment
import au.com.valnetor.rvmaster.presentation.motors.MotorsFragment
import au.com.valnetor.rvmaster.presentation.sensors.SensorFragment
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity
import au.com.valnetor.rvmaster.presentation.util.RVMasterLinkMovementMethod
import au.com.valnetor.rvmaster.presentation.util.increaseTappableAreaOfView
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.water.WaterFragment

import dagger.Lazy

import javax.inject.Inject

import timber.log.Timber

class HomeActivity : BaseActivity(), HomeNavigator.Router {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var homeViewModelFactory: ViewModelFactory<HomeViewModel>
    @Inject lateinit var upgradeViewModelFactory: ViewModelFactory<FirmwareUpgradeViewModel>
    /**
     * Wrapped in Lazy so the factory is only resolved when clientViewModel is first read, which
     * happens only on non-wall units.
     */
    @Inject lateinit var clientViewModelFactory: Lazy<ViewModelFactory<HomeClientViewModel>>
    @Inject lateinit var router: HomeNavigator
    @Inject lateinit var navigationWrapper: NavigationWrapper

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var upgradeViewModel: FirmwareUpgradeViewModel

    /**
     * Created on first access, so wall units never build a HomeClientViewModel.
     */
    private val clientViewModel by lazy {
        ViewModelProviders
            .of(this, clientViewModelFactory.get())
            .get(HomeClientViewModel::class.java)
    }

    /**
     * Used only to record IS_ON_HOME_SCREEN_KEY as the activity starts and stops.
     */
    private val sharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this) }
    /**
     * Kept so later warning events reuse the same dialog instead of building a new one each time.
     */
    private var obsoleteFirmwareDialog: AlertDialog? = null
    /**
     * Reset to null by its own dismiss listener, so a null or non-showing value means a fresh
     * progress dialog must be built.
     */
    private var upgradingDialog: AlertDialog? = null
    /**
     * Holds whichever of the update prompt, success or failure dialog is current;
     * clearActionRequiredDialog dismisses and drops it before another takes its place.
     */
    private var actionRequiredDialog: AlertDialog? = null
    /**
     * Built once by initShorePowerFaultDialog and then shown or dismissed repeatedly.
     */
    private var shorePowerFaultDialog: AlertDialog? = null
    /**
     * Each listener sees every touch event before normal dispatch; the list is filled by
     * registerRvmTouchListener and emptied by unregisterRvmTouchListener.
     */
    private val onTouchListeners = mutableListOf<RvmTouchListener>()
    override fun provideLayoutResourceId() = R.layout.activity_home

    /**
     * Registered only between onStart and onStop; it selects the broadcast screen in the menu and
     * routes to it as a MENU navigation.
     */
    private val navigateToScreenReceiver =
        NavigateToScreenReceiver { screen ->
            navigationWrapper.setCurrentSelectionId(screen)
            router.onNavigateToScreen(
                screen.resId, HomeNavigator.NavigationTypeForAnalytics.MENU)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        homeViewModel = ViewModelProviders
            .of(this, homeViewModelFactory)
            .get(HomeViewModel::class.java)

        upgradeViewModel = ViewModelProviders
            .of(this, upgradeViewModelFactory)
            .get(FirmwareUpgradeViewModel::class.java)

        // Menu taps are routed with the MENU analytics type.
        navigationWrapper.setup {
            router.onNavigateToScreen(
                it, HomeNavigator.NavigationTypeForAnalytics.MENU)
        }
        // On every navigation the view model is told whether the target is the dashboard
        // (Screen.HOME).
        router.setNavigationEventListener(object : NavigationEventListener {
            override fun onNavigationEvent(navigatingTo: Screen) {
                homeViewModel.userOnDashboard(
                    navigatingTo == Screen.HOME
                )
            }
        })
        homeViewModel.showWallSwitchLowBatteryIcon().observe(this, NonNullObserver {
            findViewById<ImageView>(R.id.wall_switch_battery_low_icon)?.setNotGone(it)
        })

        // Only RELOAD_SCREEN is handled; any other display action is ignored.
        homeViewModel.displayActions.observe(this, ScreenActionObserver {
            if (it == HomeViewModel.DisplayAction.RELOAD_SCREEN) reloadFragment()
        })

        homeViewModel.showObsoleteFirmwareWarning()
            .observe(this, NonNullObserver<Event<Boolean?>> { showObsoleteFirmwareWarning ->
                if (obsoleteFirmwareDialog?.isShowing != true && showObsoleteFirmwareWarning.content == true) {
                    val dialog = obsoleteFirmwareDialog ?: AlertDialog.Builder(this)
                        .setMessage(R.string.obsolete_firmware_message)
                        .setTitle(R.string.obsolete_firmware_title)
                        .setPositiveButton(R.string.dismiss_button_label, null)
                        .create().also { alertDialog ->
                            alertDialog.setOnShowListener {
                                // The message TextView only exists once the dialog is shown, so
                                // links in the message are made clickable from the show listener.
                                alertDialog.findViewById<TextView>(
                                    android.R.id.message
                                )?.movementMethod =
                                    RVMasterLinkMovementMethod.getInstance(this)
                            }
                        }
                    obsoleteFirmwareDialog = dialog
                    dialog.show()
                }
            })

        // The connection icon applies only to non-wall units; checking here also keeps the lazy
        // client view model from being created on wall units.
        if (!isWallUnit()) {
            clientViewModel.connectionIcon().observe(this, Observer {
                it?.let { connectionIcon ->
                    findViewById<ImageView>(R.id.connection_icon)?.setImageResource(connectionIcon)
                }
                // A null icon hides the view; any resource id sets the image and shows it.
                findViewById<ImageView>(R.id.connection_icon)?.setNotGone(it != null)
            })
        }

        findViewById<ImageView>(R.id.settings_button)?.increaseTappableAreaOfView()

        homeViewModel.outsideTemperature().observe(this, NonNullObserver { details ->
            findViewById<TextView>(R.id.outside_temperature)?.text = details.temperature
            // Visibility follows the showTemperature flag, independent of whether temperature text
            // is present.
            findViewById<TextView>(R.id.outside_temperature)?.setNotGone(details.showTemperature)
        })

        homeViewModel.motorsAreAvailable()
            .observe(this, NonNullObserver<Boolean> { available ->
                if (available) {
                    navigationWrapper.showNavigationItem(R.id.nav_motors)
                } else {
                    // When motors disappear while MotorsFragment is on screen the user is sent to
                    // the dashboard; unlike showOrHideNavigationItem, the menu selection is left
                    // unchanged.
                    navigationWrapper.hideNavigationItem(R.id.nav_motors)
                    val fragment =
                        supportFragmentManager.findFragmentById(R.id.container)
                    if (fragment is MotorsFragment) {
                        navigateToDashboardScreen()
                    }
                }
            })

        homeViewModel.sensorsAreAvailable()
            .observe(this, NonNullObserver<Boolean> { available ->
                showOrHideNavigationItem(available, R.id.nav_sensors)
            })

        homeViewModel.climateZonesAreAvailable()
            .observe(this, NonNullObserver<Boolean> { available ->
                showOrHideNavigationItem(available, R.id.nav_climate)
            })

        homeViewModel.waterTanksAreAvailable()
            .observe(this, NonNullObserver<Boolean> { available ->
                showOrHideNavigationItem(available, R.id.nav_water)
            })

        homeViewModel.fansAreAvailable()
            .observe(this, NonNullObserver<Boolean> { available ->
                if (available) {
                    // Both branches are cast to (Int) -> Unit so the if expression has one
                    // function type that can then be invoked with nav_fans; hiding fans does not
                    // navigate away from FansFragment.
                    navigationWrapper::showNavigationItem as (Int) -> Unit
                } else {
                    navigationWrapper::hideNavigationItem as (Int) -> Unit
                }.invoke(R.id.nav_fans)
            })

        homeViewModel.showShorePowerPopupEvent().observe(this, Observer {
            // true shows the fault dialog (if no upgrade dialog is up), false dismisses it.
            if (it) showShorePowerFaultDialog() else hideShorePowerFaultDialog()
        })

        homeViewModel.showShorePowerFaultWarning()
            .observe(
                this, Observer {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout when there
                    // is no fault.
                    findViewById<ImageView>(R.id.shore_power_fault_icon)?.visibility =
                        if (it) View.VISIBLE else View.INVISIBLE
                })

        // Only on first creation; after recreation the fragment manager restores the fragment that
        // was in the container.
        if (savedInstanceState == null) {
            navigateToStartingScreen(intent)
        }

        // Registered last, so the upgrade observers are attached after all the home observers.
        setupFirmwareUpdateViewModel()
    }

    override fun onStart() {
        super.onStart()

        // Set true here and false in onStop, so the flag is true only while the activity is
        // started.
        sharedPreferences.putAndApply(
            mapOf(IS_ON_HOME_SCREEN_KEY to true)
        )

        // The action is the receiver class's fully qualified name, so senders must broadcast with
        // that exact action.
        val intentFilter = IntentFilter(NavigateToScreenReceiver::class.java.name)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            navigateToScreenReceiver, intentFilter
        )
        // Waits for the menu view's next pre-draw pass before re-navigating to the current
        // selection.
        navigationWrapper.getView()?.let {
            val observer = it.viewTreeObserver
            if (observer.isAlive) {
                observer.addOnPreDrawListener(
                    object :
                        ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The view's observer can differ from the one captured when the
                            // listener was added, so removal is tried on both to make this a
                            // one-shot listener.
                            val innerObserver = it.viewTreeObserver
                            if (innerObserver.isAlive) {
                                innerObserver.removeOnPreDrawListener(this)
                            }
                            if (observer.isAlive) {
                                observer.removeOnPreDrawListener(this)
                            }
                            it.apply {
                                // Dropping any pending onMenuDrawn first means several pre-draw
                                // passes still run it only once.
                                removeCallbacks(onMenuDrawn)
                                // run after current loop, navigationWrapper needs to finish drawing menu items
                                post(onMenuDrawn)
                            }
                            // Returning true lets the frame draw normally.
                            return true
                        }
                    })
            }
        }
    }

    /**
     * Re-routes to the selected menu item once the menu is laid out, then tells the view model the
     * screen is showing.
     */
    private val onMenuDrawn = Runnable {
        try {
            navigationWrapper.getCurrentSelectionId()?.let {
                router.onNavigateToScreen(
                    it, HomeNavigator.NavigationTypeForAnalytics.MENU)
            }
        } catch (e: IllegalStateException) {
            // A fragment commit after state was saved throws from a checkStateLoss method; only
            // that case is logged and swallowed, judged by the top stack frame's method name, and
            // anything else is rethrown, which also skips onShow.
            if (e.stackTrace[0].methodName.contains("checkStateLoss")) {
                Timber.e(e)
            } else {
                throw e
            }
        }
        homeViewModel.onShow()
    }

    override fun onStop() {
        super.onStop()
        sharedPreferences.putAndApply(
            mapOf(IS_ON_HOME_SCREEN_KEY to false)
        )
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(navigateToScreenReceiver)
    }

    /**
     * Only intents carrying START_SCREEN_EXTRA change the screen; a plain relaunch keeps the
     * current one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra(START_SCREEN_EXTRA)) {
            navigateToStartingScreen(intent)
        }
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // Listeners are notified before the event is dispatched, and their results do not affect
        // dispatch.
        onTouchListeners.forEach { it.onTouch(motionEvent) }
        return super.dispatchTouchEvent(motionEvent)
    }

    fun registerRvmTouchListener(listener: RvmTouchListener) {
        onTouchListeners.add(listener)
    }

    fun unregisterRvmTouchListener(listener: RvmTouchListener) {
        onTouchListeners.remove(listener)
    }

    /**
     * Reuses the container's fragment if it is already a T and otherwise builds one; constructor
     * runs exactly once when the container is empty or holds another type, and not at all when a T
     * is shown, so its analytics call only fires on a real change of screen.
     */
    private inline fun <reified T : Fragment> updateFragment(constructor: () -> T) {
        val fragment = supportFragmentManager.findFragmentById(R.id.container) ?: constructor()
        val fragmentToAdd = if (fragment is T) {
            fragment
        } else {
            constructor()
        }
        // commitNow applies the replace synchronously, so the new fragment is in place before this
        // method returns.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragmentToAdd)
            .commitNow()
        // The click listener is set again after every swap.
        findViewById<ImageView>(R.id.shore_power_fault_icon)?.setOnClickListener {
            homeViewModel.onShorePowerWarningIconClicked()
        }
    }

    /**
     * Removing and re-adding the same fragment instance forces its view to be rebuilt; state loss
     * is allowed so a reload requested after state is saved does not throw.
     */
    private fun reloadFragment() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment)
                .commitNowAllowingStateLoss()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitNowAllowingStateLoss()
        }
    }

    private fun setupFirmwareUpdateViewModel() {
        upgradeViewModel.firmwareUpgradeTrigger().observe(this, NonNullObserver { state ->
            when (state.type) {
                FirmwareUpgradeTriggerType.AUTOMATIC -> showUpgradeInProgressDialog()
                FirmwareUpgradeTriggerType.USER_TRIGGERED -> showUpgradePrompt(state.isOptional)
                else -> {
                }
            }
        })

        upgradeViewModel.firmwareUpgradeStateViewItem().observe(this, NonNullObserver { state ->
            val isUpdating = state is FirmwareUpgradeStateViewItem.Updating
            // Completed is handled like Updating but with the bar pinned to 100, for example
            // Updating(42) shows 42 while Completed shows 100.
            if (isUpdating || state == FirmwareUpgradeStateViewItem.Completed) {
                clearActionRequiredDialog()
                // Rebuilds the progress dialog if it was dismissed, for example when the activity
                // comes back mid-update.
                if (upgradingDialog == null || upgradingDialog?.isShowing == false) {
                    showUpgradeInProgressDialog()
                }
                upgradingDialog?.apply {
                    val percentage = if (isUpdating) {
                        (state as FirmwareUpgradeStateViewItem.Updating).percentage
                    } else 100
                    // The progress bar comes from view_upgrade_progressbar, the view set on the
                    // upgrading dialog.
                    findViewById<ProgressBar>(R.id.update_progress)!!.setProgress(percentage)
                }
            } else if (state is FirmwareUpgradeStateViewItem.Succeeded) {
                closeUpgradeDialog()
                showSuccessDialog()
            } else if (state is FirmwareUpgradeStateViewItem.Failed) {
                // showFailureDialog itself dismisses the progress dialog before showing the retry
                // prompt.
                showFailureDialog()
            } else if (state is FirmwareUpgradeStateViewItem.Canceled) {
                closeUpgradeDialog()
            }
        })
    }

    private fun clearActionRequiredDialog() {
        actionRequiredDialog?.dismiss()
        actionRequiredDialog = null
    }

    private fun closeUpgradeDialog() {
        // Dismissal runs the dialog's dismiss listener, which sets upgradingDialog back to null.
        upgradingDialog?.dismiss()
    }

    /**
     * Clears every other upgrade and fault dialog so the failure prompt is the only one on screen.
     */
    private fun showFailureDialog() {
        clearActionRequiredDialog()
        upgradingDialog?.dismiss()
        shorePowerFaultDialog?.dismiss()
        actionRequiredDialog = AlertDialog.Builder(this, R.style.UpgradeDialogTheme)
            .setTitle(R.string.firmware_update_failed_title)
            .setMessage(R.string.firmware_update_failed_message)
            .setPositiveButton(R.string.retry_button_label, null)
            .setCancelable(false)
            .show()
        // Replacing the button's listener after show stops AlertDialog from closing on tap; the
        // dialog closes only when cancelUpdateAndResetNode invokes the callback.
        actionRequiredDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
            upgradeViewModel.cancelUpdateAndResetNode { actionRequiredDialog?.dismiss() }
        }
    }

    /**
     * Not cancelable, so the dialog can only close through Done, and its dismiss listener then
     * calls confirmSuccess.
     */
    private fun showSuccessDialog() {
        clearActionRequiredDialog()
        upgradingDialog?.dismiss()
        shorePowerFaultDialog?.dismiss()
        actionRequiredDialog = AlertDialog.Builder(this, R.style.UpgradeDialogTheme)
            .setTitle(R.string.firmware_update_successful_title)
            .setMessage(
                R.string.firmware_update_successful_message)
            .setPositiveButton(
                R.string.done_action_label) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { upgradeViewModel.confirmSuccess() }
            .setCancelable(false)
            .show()
    }

    private fun showUpgradeInProgressDialog() {
        clearActionRequiredDialog()
        // Returns early if the dialog is already showing, so repeated triggers or progress updates
        // never stack dialogs.
        if (upgradingDialog?.isShowing == true) return
        upgradingDialog = AlertDialog.Builder(this, R.style.UpgradeDialogTheme)
            .setTitle(R.string.firmware_updating_title)
            .setMessage(R.string.firmware_updating_message)
            .setCancelable(false)
            .setView(R.layout.view_upgrade_progressbar)
            .setOnDismissListener { upgradingDialog = null }
            .create()
        // A fault dialog is dismissed so it does not sit over the progress dialog.
        shorePowerFaultDialog?.dismiss()
        upgradingDialog?.show()
    }

    /**
     * Not cancelable, so the prompt must be answered; a Cancel button is only added when the
     * update is optional.
     */
    private fun showUpgradePrompt(isOptional: Boolean) {
        clearActionRequiredDialog()
        shorePowerFaultDialog?.dismiss()
        val dialog = AlertDialog.Builder(this, R.style.UpgradeDialogTheme)
            .setTitle(
                R.string.firmware_update_available_message
            )
            .setPositiveButton(
                R.string.update) { _, _ -> upgradeViewModel.startUpdate() }
            .setCancelable(false)
        if (isOptional) {
            dialog.setNegativeButton(
                R.string.cancel) { _, _ -> upgradeViewModel.cancelUpdate() }
        }
        actionRequiredDialog = dialog.show()
    }

    private fun navigateToStartingScreen(intent: Intent?) {
        // Falls back to the dashboard when the intent or the extra is missing.
        val startScreen = intent?.getStringExtra(START_SCREEN_EXTRA) ?: Screen.HOME.name
        val screen = Screen[startScreen]
        navigationWrapper.setCurrentSelectionId(screen)
        router.onNavigateToScreen(
            screen.resId, HomeNavigator.NavigationTypeForAnalytics.MENU)
    }

    /**
     * Upgrade dialogs take precedence: the fault dialog is only shown when neither the progress
     * dialog nor an action-required dialog is showing.
     */
    private fun showShorePowerFaultDialog() {
        initShorePowerFaultDialog()
        if (upgradingDialog?.isShowing != true &&
            actionRequiredDialog?.isShowing != true
        ) {
            shorePowerFaultDialog?.show()
        }
    }

    private fun hideShorePowerFaultDialog() {
        // The dialog is created even when the call only hides it, so the field is never null after
        // this point.
        initShorePowerFaultDialog()
        shorePowerFaultDialog?.dismiss()
    }

    private fun initShorePowerFaultDialog() {
        if (shorePowerFaultDialog == null) {
            // Cancelable, unlike the upgrade dialogs, so back or an outside tap dismisses it.
            shorePowerFaultDialog = AlertDialog.Builder(this, R.style.UpgradeDialogTheme)
                .setTitle(
                    R.string.shore_power_fault_title
                )
                .setMessage(
                    R.string.shore_power_fault_message)
                .setPositiveButton(
                    R.string.dismiss_button_label, null)
                .setCancelable(true)
                .create()
        }
    }

    override fun navigateToDashboardScreen() {
        updateFragment<DashboardFragment> {
            // Always logged under the Menu event name, whatever route led to the dashboard.
            analytics.logFirebaseAnalytics("Dashboard_Nav_Dashboard_Menu")
            DashboardFragment.newInstance()
        }
    }

    override fun navigateToWaterScreen(
        navigationTypeForAnalytics: HomeNavigator.NavigationTypeForAnalytics
    ) {
        updateFragment<WaterFragment> {
            // Navigation types other than TILE and MENU log nothing but still show the screen.
            when (navigationTypeForAnalytics) {
                HomeNavigator.NavigationTypeForAnalytics.TILE ->
                    analytics.logFirebaseAnalytics("Dashboard_Nav_Tanks_Tiles")
                HomeNavigator.NavigationTypeForAnalytics.MENU ->
                    analytics.logFirebaseAnalytics("Dashboard_Nav_Tanks_Menu")
                else -> {
                }
            }
            WaterFragment.newInstance()
        }
    }

    override fun navigateToSlidersScreen(
        navigationTypeForAnalytics: HomeNavigator.NavigationTypeForAnalytics
    ) {
        updateFragment<MotorsFragment> {
            when (navigationTypeForAnalytics) {
                HomeNavigator.NavigationTypeForAnalytics.TILE ->
                    analytics.logFirebaseAnalytics("Dashboard_Nav_Motors_Tiles")
                HomeNavigator.NavigationTypeForAnalytics.MENU ->
                    analytics.logFirebaseAnalytics("Dashboard_Nav_Motors_Menu")
                else -> {
                }
            }
            MotorsFragment()
        }
    }

    override fun navigateToClimateScreen(
        navigationTypeForAnalytics: HomeNavigator.NavigationTypeForAnalytics
    ) {

        updateFragment<ClimateFragment> {
            when (navigationTypeForAnalytics) {
                HomeNavigator.NavigationTypeForAnalytics.TILE ->
                    analytics.logFirebaseAnalytics("Dashboard_Nav_Climate_Tiles")
                HomeNavigator.NavigationTypeForAnalytics.MENU ->
                    analytics.logFirebaseAnalytics("Dashboard_Nav_Climate_Menu")
                else -> {
                }
            }
            ClimateFragment.newInstance()
        }
    }

    override fun navigateToLightsScreen(
        navigationTypeForAnalytics: HomeNavigator.NavigationTypeForAnalytics
    ) {
        updateFragment<LightsFragment> {
            when (navigationTypeForAnalytics) {
                HomeNavigator.NavigationTypeForAnalytics.TILE ->
                    analytics.logFirebaseAnalytics("Dashboard_Nav_Lights_Tiles")
                HomeNavigator.NavigationTypeForAnalytics.MENU ->
                    analytics.logFirebaseAnalytics("Dashboard_Nav_Lights_Menu")
                else -> {
                }
            }
            LightsFragment.newInstance()
        }
    }

    override fun navigateToEnergyCenterScreen(
        navigationTypeForAnalytics: HomeNavigator.NavigationTypeForAnalytics
    ) {
        updateFragment<EnergyFragment> {
            when (navigationTypeForAnalytics) {
                HomeNavigator.NavigationTypeForAnalytics.TILE ->
                    analytics.logFirebaseAnalytics("Dashboard_Nav_Energy_Tiles")
                HomeNavigator.NavigationTypeForAnalytics.MENU ->
                    analytics.logFirebaseAnalytics("Dashboard_Nav_Energy_Menu")
                else -> {
                }
            }
            EnergyFragment.newInstance()
        }
    }

    override fun navigateToSensorScreen() {
        updateFragment<SensorFragment> {
            analytics.logFirebaseAnalytics("Dashboard_Nav_Sensors_Menu")
            SensorFragment.newInstance()
        }
    }

    override fun navigateToFansScreen() {
        updateFragment<FansFragment> {
            analytics.logFirebaseAnalytics("Dashboard_Nav_Fans_Menu")
            FansFragment()
        }
    }

    override fun navigateToSettingsScreen() {
        // Settings open as a separate activity rather than a fragment in the container.
        startActivitySingleTop(SettingsActivity::class.java)
    }

    /**
     * When hiding, a selected item falls back to HOME in the menu, and for climate or sensors the
     * shown fragment is replaced with the dashboard; other ids, such as nav_water, are only hidden
     * and deselected.
     */
    private fun showOrHideNavigationItem(show: Boolean, navigationItemId: Int) {
        if (show) {
            navigationWrapper.showNavigationItem(navigationItemId)
        } else {
            navigationWrapper.hideNavigationItem(navigationItemId)
            // if the screen is displayed when the user removes
            // the appliance; navigate to Home
            val selectedItemId = navigationWrapper.getCurrentSelectionId()
            if (selectedItemId == navigationItemId) {
                navigationWrapper.setCurrentSelectionId(Screen.HOME)
            }
            when (navigationItemId) {
                R.id.nav_climate -> {
                    val fragment =
                        supportFragmentManager.findFragmentById(R.id.container)
                    if (fragment is ClimateFragment) {
                        navigateToDashboardScreen()
                    }
                }
                R.id.nav_sensors -> {
                    val fragment =
                        supportFragmentManager.findFragmentById(R.id.container)
                    if (fragment is SensorFragment) {
                        navigateToDashboardScreen()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra holding a Screen name that chooses the first screen shown.
         */
        const val START_SCREEN_EXTRA = "START_SCREEN_EXTRA"

        /**
         * Preference key that is true only while HomeActivity is started.
         */
        const val IS_ON_HOME_SCREEN_KEY = "IS_ON_HOME_SCREEN_KEY"
    }
}

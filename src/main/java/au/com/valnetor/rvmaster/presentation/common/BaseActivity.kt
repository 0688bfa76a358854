/*
 * Provides the shared base for the app's screens. It fixes the orientation, inflates each subclass
 * layout into an injected container, and turns events from an activity-scoped
 * BaseActivityViewModel into system prompts, dialogs, toasts, screen dimming and navigation.
 * Bluetooth, location and permission prompts go out to the system, and their outcomes come back
 * through onActivityResult, onRequestPermissionsResult or the registered result launcher, which
 * report them to the view model. Snackbar messages from any BaseViewModel are routed through one
 * MessageViewModel per activity. onCreate must assign the view model before any observer, touch or
 * lifecycle callback uses it, and view model subscriptions exist only between onResume and
 * onPause.
 */
package au.com.valnetor.rvmaster.presentation.common

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.Permission
import au.com.valnetor.rvmaster.application.Permission.BLUETOOTH_CONNECT_PERM
import au.com.valnetor.rvmaster.application.Permission.BLUETOOTH_SCAN_PERM
import au.com.valnetor.rvmaster.application.Permission.FINE_LOCATION
import au.com.valnetor.rvmaster.application.extensions.areLocationServicesEnabled
import au.com.valnetor.rvmaster.application.extensions.isTablet
import au.com.valnetor.rvmaster.application.extensions.isWallUnit
import au.com.valnetor.rvmaster.application.extensions.put
import au.com.valnetor.rvmaster.application.extensions.requestMultiplePermissions
import au.com.valnetor.rvmaster.application.extensions.startActivityFresh
import au.com.valnetor.rvmaster.application.extensions.startActivityForResultSingleTop
import au.com.valnetor.rvmaster.application.extensions.startActivitySingleTop
import au.com.valnetor.rvmaster.application.extensions.toast
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.presentation.common.dimscreen.DimScreenActivity
import au.com.valnetor.rvmaster.presentation.common.livedata.EventObserver
import au.com.valnetor.rvmaster.presentation.common.model.ResetNodeDialogState
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.common.showmessage.messageDetails
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity
import au.com.valnetor.rvmaster.presentation.splash.SplashActivity
import au.com.valnetor.rvmaster.presentation.update.UpdateAppActivity
import au.com.valnetor.rvmaster.presentation.widget.RvmWarningSnackbar
import dagger.Lazy
import dagger.android.support.DaggerAppCompatActivity
import java.util.Stack
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Abstract parent for the app's screens. Subclasses supply their layout through
 * provideLayoutResourceId and may override statusBarColorResource, requestLocationServices and
 * requestBluetoothPermissions.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    /**
     * Assigned in onCreate. The observers, the resume and pause hooks, touch dispatch and the
     * result callbacks all dereference it, so each of them depends on onCreate having run.
     */
    @Singleton
    private lateinit var baseActivityViewModel: BaseActivityViewModel

    /**
     * Filled in by Dagger during super.onCreate, before onCreate's body builds the view model from
     * it.
     */
    @Inject
    @Singleton
    lateinit var baseActivityViewModelFactory: ViewModelFactory<BaseActivityViewModel>

    /**
     * Created once per activity by the first setupMessageObserving call; the isInitialized guard
     * stops later calls from creating it again.
     */
    lateinit var messageViewModel: MessageViewModel

    /**
     * Wrapped in Lazy so the factory is only resolved when setupMessageObserving first builds
     * messageViewModel.
     */
    @Inject
    lateinit var messageViewModelFactory: Lazy<ViewModelFactory<MessageViewModel>>

    /**
     * Kept so onStop can dismiss the prompt if it is still showing.
     */
    private var requestLocationServicesDialog: AlertDialog? = null

    /**
     * Holds the single reset-node dialog; showResetNodeDialog clears any existing one before
     * storing a new one, and clearResetNodeDialog sets it back to null.
     */
    private var resetNodeDialog: AlertDialog? = null

    /**
     * Supplies the parent view that the subclass layout is inflated into in onCreate.
     */
    @Inject
    lateinit var viewContainer: ViewContainer // Root view container in AppCompatActivity Hierarchy

    /**
     * The snackbar now showing, or null after dismissMessage or when make returned null.
     */
    private var warningSnackbar: RvmWarningSnackbar? = null

    /**
     * Resolved on first use; it is null on devices without a Bluetooth adapter, which makes
     * isBluetoothEnabled false.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }

    /**
     * When a subclass overrides this with null, onCreate leaves the status bar colour unchanged.
     */
    protected open val statusBarColorResource: Int? = R.color.colorNavigationBarBackground

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. RESULT_OK is reported as enabled, and any other code, such as a cancel, as
     * not enabled.
     */
    private val registerBTActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        baseActivityViewModel.bluetoothIsEnabled(
            isEnabled = it.resultCode == Activity.RESULT_OK
        )
    }

    /**
     * On Android 12 (S) and later, scanning and connecting need the runtime Bluetooth permissions;
     * earlier versions need fine location instead.
     */
    private val bluetoothPermissionList: List<Permission> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) listOf(
            BLUETOOTH_CONNECT_PERM,
            BLUETOOTH_SCAN_PERM
        ) else listOf(FINE_LOCATION)
    }

    /**
     * Back-press listeners in push order; only the top one is consulted by onBackPressed.
     */
    private val backPressListenerHistory = Stack<() -> Boolean>()

    /**
     * Always true, so each dimming signal from the view model opens the dim screen.
     */
    private val allowScreenDimming: Boolean get() = true

    private val showDebugErrorDialogs: Boolean get() = false

    /**
     * False when no snackbar exists as well as when one exists but is hidden.
     */
    val isWarningSnackbarShown get() = warningSnackbar?.isShown == true

    /**
     * False both when Bluetooth is off and when the device has no adapter.
     */
    val isBluetoothEnabled: Boolean get() = bluetoothAdapter?.isEnabled == true

    // region Lifecycle Functions

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so Dagger has injected the factories and container used below.
        super.onCreate(savedInstanceState)

        // Tablets are locked to landscape, which the user may flip via the sensor; everything else
        // is locked to portrait.
        requestedOrientation = if (isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Child view will be inflated for the subclass into a parent container that is inflated in xml
        LayoutInflater.from(this).inflate(provideLayoutResourceId(), viewContainer.forActivity(this))

        // The provider returns the same instance for this activity across configuration changes,
        // so its state outlives rotation.
        baseActivityViewModel =
            ViewModelProviders.of(this, baseActivityViewModelFactory)[BaseActivityViewModel::class.java]

        // Lets this activity render the message actions of its own base view model, and creates
        // messageViewModel on the first call.
        baseActivityViewModel.setupMessageObserving(this)
        // Only the Bluetooth pairing and own-device pairing selection screens are flagged as
        // startup screens.
        baseActivityViewModel.isAppStartupScreen = this is BluetoothPairActivity || this is OwnDevicePairingSelectionActivity

        // Each dimming signal launches DimScreenActivity through startActivitySingleTop.
        baseActivityViewModel.dimScreen().observe(this, NonNullObserver {
            if (allowScreenDimming) {
                startActivitySingleTop(DimScreenActivity::class.java)
            }
        })

        // Bluetooth Setup Handling
        baseActivityViewModel.enableLocationServicesTrigger().observe(this, EventObserver {
            // May show a dialog, or report straight back to the view model when location services
            // are already on.
            requestLocationServices()
        })

        baseActivityViewModel.grantBluetoothPermissionsTrigger().observe(this, EventObserver {
            // Asks for the SDK-appropriate set; the outcome comes back through
            // onRequestPermissionsResult.
            requestMultiplePermissions(bluetoothPermissionList)
        })

        baseActivityViewModel.enableBluetoothTrigger().observe(this, EventObserver {
            // The user's answer arrives in the registerBTActivityResult callback, not in
            // onActivityResult.
            registerBTActivityResult.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        })

        // ShowDialog replaces any open reset dialog with one for the new message; DismissDialog
        // closes it.
        baseActivityViewModel.resetNodeDialogState().observe(this, NonNullObserver {
            when (it) {
                is ResetNodeDialogState.DismissDialog -> {
                    clearResetNodeDialog()
                }
                is ResetNodeDialogState.ShowDialog -> {
                    showResetNodeDialog(it.messageId)
                }
            }
        })

        // A long toast is shown only when the failure event carries a message id; otherwise
        // nothing is shown.
        baseActivityViewModel.onBluetoothSetupFailure().observe(this, EventObserver {
            it.content?.let { messageId ->
                showToast(messageId, Toast.LENGTH_LONG)
            }
        })

        // Only BaseActivityViewModel.NavigationAction values are handled here; anything else on
        // this stream is ignored.
        baseActivityViewModel.navigationActions.observe(this, ScreenActionObserver { navigationAction ->
            if (navigationAction is BaseActivityViewModel.NavigationAction) {
                handleBaseActivityNavigationActions(navigationAction)
            }
        })

        // The flag is needed for the window to draw the status bar background, so that
        // statusBarColor takes effect.
        statusBarColorResource?.let {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, it)
        }
    }

    override fun onResume() {
        // Set up before super.onResume, so screen subscriptions exist only while this activity is
        // in the foreground.
        baseActivityViewModel.setupSingleScreenSubscriptions()
        super.onResume()
    }

    override fun onPause() {
        // Paired with onResume; every pause tears down what the last resume set up.
        baseActivityViewModel.tearDownSingleScreenSubscriptions()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        // Closes the location prompt and any snackbar once the screen is no longer visible.
        requestLocationServicesDialog?.dismiss()
        dismissMessage()
    }

    /**
     * Handles results of screens started with startActivityForResult. Request codes not listed
     * here go only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Reached only through the legacy request-code path; the launcher path reports the
            // same way through its callback.
            ActivityRequestCodes.ENABLE_BLUETOOTH.code -> {
                baseActivityViewModel.bluetoothIsEnabled(
                    isEnabled = resultCode == Activity.RESULT_OK
                )
            }
            // The settings screen's result code is ignored; the current state of location services
            // is read again instead.
            ActivityRequestCodes.ENABLE_LOCATION_SERVICES.code -> {
                baseActivityViewModel.locationServicesEnabled(servicesEnabled = areLocationServicesEnabled())
            }
            // This code is used when the user was sent to the app details screen, so the fine
            // location permission is checked directly rather than taken from a result.
            FINE_LOCATION.requestCode -> {
                baseActivityViewModel.bluetoothPermissionsGranted(
                    permissionsGranted = PermissionChecker.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PermissionChecker.PERMISSION_GRANTED
                )
            }
            // Checks the whole SDK-appropriate permission set, not only the scan permission.
            BLUETOOTH_SCAN_PERM.requestCode -> {
                val permissionIsGranted = checkIfBluetoothPermissionsAreGranted()
                baseActivityViewModel.bluetoothPermissionsGranted(permissionsGranted = permissionIsGranted)
            }
        }
        // Called after local handling so fragments still receive the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Ignores the request code and grantResults: every permission result reports whether the
        // full Bluetooth permission set is now granted.
        baseActivityViewModel.bluetoothPermissionsGranted(checkIfBluetoothPermissionsAreGranted())
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Checks if a permission was granted
     *
     * @param permissionToCheck The permission to check
     * @param permissions All the permissions that were requested
     * @param grantResults The result of each corresponding permission in permissions. Can be either [PackageManager.PERMISSION_GRANTED] or [PackageManager.PERMISSION_DENIED]
     *
     * @return true/false if there was a result or null if no result was found
     */
    private fun isPermissionGranted(
        permissionToCheck: String,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean? {
        // indexOfFirst returns -1 when the permission is absent, and getOrNull(-1) is null, so the
        // method returns null. For example, checking BLUETOOTH_SCAN against a request that held
        // only ACCESS_FINE_LOCATION gives null.
        val index = permissions.indexOfFirst { it == permissionToCheck }
        return grantResults.getOrNull(index)?.let { it == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Subclasses override this; its result is inflated into viewContainer in onCreate.
     */
    open fun provideLayoutResourceId(): Int = 0

    /**
     * Uses the application context, so the toast is not tied to this activity's lifetime.
     */
    private fun showToast(@StringRes resId: Int, toastLength: Int = Toast.LENGTH_SHORT) =
        application.toast(resId, toastLength)

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // Each touch restarts the dimming countdown before normal dispatch; the dispatch result is
        // passed through unchanged.
        baseActivityViewModel.restartScreenDimmingCountDown()
        return super.dispatchTouchEvent(motionEvent)
    }

    fun showKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT shows the keyboard as an implicit request, not a forced one.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        // Hide the soft keyboard from the currently focused view, if any.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Without a focused view, nothing is hidden.
        currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Asks the user to enable location services if they are turned off.
     * Subclasses may override this.
     */
    open fun requestLocationServices() {
        // When location services are off, shows a non-cancelable prompt. Otherwise it reports true
        // at once, so the view model always hears back.
        if (!areLocationServicesEnabled()) {
            // Stored so onStop can dismiss it.
            requestLocationServicesDialog = AlertDialog.Builder(this)
                .setMessage(R.string.enable_location_services_request_message)
                .setPositiveButton(R.string.go_to_settings_button_label) { _, _ ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // The outcome is picked up in onActivityResult under ENABLE_LOCATION_SERVICES.
                    startActivityForResult(intent, ActivityRequestCodes.ENABLE_LOCATION_SERVICES.code)
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    baseActivityViewModel.locationServicesEnabled(servicesEnabled = areLocationServicesEnabled())
                }
                .setCancelable(false)
                .show()
        } else {
            // Location services are already on, so there is nothing to prompt for.
            baseActivityViewModel.locationServicesEnabled(true)
        }
    }

    /**
     * Check to see if API multiple permissions were granted
     */
    private fun checkIfBluetoothPermissionsAreGranted(): Boolean {

        // Folding with && from true gives true only when every permission in the set is granted.
        // For example, on SDK 31 with scan granted and connect denied, the result is false. The
        // check comes before && acc, so it runs for every entry.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }.fold(true) { acc, value ->
            ContextCompat.checkSelfPermission(this, value) == PackageManager.PERMISSION_GRANTED && acc
        }
    }

    /**
     * Overridable hook that returns whatever requestMultiplePermissions returns.
     */
    open fun requestBluetoothPermissions(permissions: List<Permission>): Boolean {
        return requestMultiplePermissions(permissions)
    }

    // endregion Lifecycle Functions

    fun setOnBackPressListener(listener: () -> Boolean) {
        // The most recently pushed listener is the one onBackPressed consults.
        backPressListenerHistory.push(listener)
    }

    /**
     * When the top listener returns true, it is popped and the default back runs. When it returns
     * false, the press is consumed and the listener stays. With no listeners, wall units go back
     * only when this activity is not the task root, and other devices always go back.
     */
    override fun onBackPressed() {
        if (backPressListenerHistory.isNotEmpty()) {
            // Only the top listener is invoked; listeners below it are not consulted on this
            // press.
            if (backPressListenerHistory.peek()()) {
                backPressListenerHistory.pop()
                super.onBackPressed()
            }
        } else {
            // Wall units can't back out of the task root.
            val wallUnit = isWallUnit()
            // Going back from the task root would close the task, so wall units skip it.
            if (wallUnit) {
                if (!isTaskRoot) {
                    super.onBackPressed()
                }
            } else if (!wallUnit) {
                super.onBackPressed()
            }
        }
    }

    // region Message Handling Functions

    // Sets up handling for displaying, dismissing, and navigating to the informational message snackbar
    fun setupMessageObserving(viewModel: BaseViewModel) {
        // The activity's own MessageViewModel is created on first use.
        if (!::messageViewModel.isInitialized) {
            // Scoped to this activity, so every view model passed in shares one MessageViewModel.
            messageViewModel = ViewModelProviders.of(this, messageViewModelFactory.get())[MessageViewModel::class.java]

            // Only MessageDisplayAction values from the message view model are rendered; other
            // types are ignored.
            messageViewModel.displayActions.observe(this, ScreenActionObserver { displayAction ->
                if (displayAction is MessageViewModel.MessageDisplayAction) {
                    handleMessageDisplayActions(displayAction)
                }
            })

            // Settings, Bluetooth, permission and location navigation requested by messages is
            // handled here.
            messageViewModel.navigationActions.observe(this, ScreenActionObserver { navigationAction ->
                if (navigationAction is MessageViewModel.MessageNavigationAction) {
                    handleMessageNavigationActions(navigationAction)
                }
            })
        }

        // Display actions of the given view model are shown here; predefined messages
        // are routed through this Activity's MessageViewModel.
        viewModel.displayActions.observe(this, ScreenActionObserver { displayAction ->
            if (displayAction is MessageViewModel.MessageDisplayAction) {
                // Display actions that are already in snackbar form are shown directly.
                handleMessageDisplayActions(displayAction)
            } else if (displayAction is MessageViewModel.PredefinedMessage) {
                // Predefined messages are converted into message details and passed through the
                // shared MessageViewModel, which then emits the display action.
                messageViewModel.showMessage(
                    messageDetails = messageDetails(displayAction)
                )
            }
        })

        // Message navigation actions of the given view model are handled here.
        viewModel.navigationActions.observe(this, ScreenActionObserver { navigationAction ->
            if (navigationAction is MessageViewModel.MessageNavigationAction) {
                // Only message navigation types are taken from the given view model; other
                // navigation actions are left to it.
                handleMessageNavigationActions(navigationAction)
            }
        })
    }

    // Set up the handling of displaying, updating, and dismissing the informational message snackbar
    private fun handleMessageDisplayActions(display: MessageViewModel.MessageDisplayAction) {
        // ShowDebugError goes to showDebugError, which does nothing.
        when (display) {
            is MessageViewModel.MessageDisplayAction.ShowMessage -> showMessage(display.messageDetails)
            is MessageViewModel.MessageDisplayAction.HideMessage -> dismissMessage()
            is MessageViewModel.MessageDisplayAction.ShowDebugError -> showDebugError(display.error)
        }
    }

    /**
     * Show a custom warningSnackbar to display a message to the user.
     */
    private fun showMessage(messageDetails: RvmWarningSnackbar.MessageDetails) {
        // make may return null, in which case nothing is shown and warningSnackbar becomes null.
        warningSnackbar = RvmWarningSnackbar.make(findViewById(android.R.id.content), messageDetails)?.apply { show() }
    }

    /**
     * Convenience function for dismissing snackbar message
     */
    fun dismissMessage() {
        // Safe to call when no snackbar is showing; the reference is cleared so
        // isWarningSnackbarShown returns false.
        warningSnackbar?.dismiss()
        warningSnackbar = null
    }

    private fun handleMessageNavigationActions(navigateTo: MessageViewModel.MessageNavigationAction) {
        // The FINISH and BLUETOOTH_SETTINGS codes match no branch in onActivityResult here, so
        // those results reach only super.
        when (navigateTo) {
            is MessageViewModel.MessageNavigationAction.Settings -> startActivityForResultSingleTop(SettingsActivity::class.java, ActivityRequestCodes.FINISH.code)
            is MessageViewModel.MessageNavigationAction.BluetoothSettings -> startActivityForResult(Intent(Settings.ACTION_BLUETOOTH_SETTINGS), ActivityRequestCodes.BLUETOOTH_SETTINGS.code)
            is MessageViewModel.MessageNavigationAction.EnableBluetooth -> registerBTActivityResult.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            is MessageViewModel.MessageNavigationAction.RequestPermissions -> {
                // When fine location is among the permissions, the user is sent to this app's
                // details screen instead of a runtime prompt. The FINE_LOCATION request code makes
                // onActivityResult re-check that permission on return.
                if (FINE_LOCATION in navigateTo.permissions) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A package-scheme URI for this app's package selects its details page.
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivityForResult(intent, FINE_LOCATION.requestCode)
                } else {
                    // Any other permission set is requested at runtime, and its result arrives in
                    // onRequestPermissionsResult.
                    requestMultiplePermissions(navigateTo.permissions)
                }
            }
            is MessageViewModel.MessageNavigationAction.EnableLocationServices -> startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), ActivityRequestCodes.ENABLE_LOCATION_SERVICES.code)
        }
    }

    private fun handleBaseActivityNavigationActions(navigateTo: BaseActivityViewModel.NavigationAction) {
        // Deauthentication destinations are delegated; values not matched here are only logged.
        when (navigateTo) {
            is BaseActivityViewModel.NavigationAction.DeauthenticationAction -> handleDeauthenticationAction(navigateTo)
            is BaseActivityViewModel.NavigationAction.UpdateAppScreen -> {
                // Don't start the update screen again from the update or splash screens
                if ((this is UpdateAppActivity || this is SplashActivity)) {
                    // From the update or splash screens, the update screen is started again only
                    // when useSecret is set, passing true.
                    if (navigateTo.useSecret) {
                        startActivity(UpdateAppActivity.intent(this, true))
                    }
                } else {
                    // From any other screen, the update screen is started through
                    // startActivityFresh.
                    startActivityFresh(UpdateAppActivity::class.java)
                }
            }
            BaseActivityViewModel.NavigationAction.ConfigurationScreen -> {
                // Skipped when already on the configuration screen. NEW_TASK with CLEAR_TASK
                // removes the existing task, this activity included.
                if (this !is VehicleConfigurationActivity) {
                    val intent = VehicleConfigurationActivity.intent(this, false)
                    // We use these flags to make sure that this activity does not survive the
                    // duration of the configuration activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
            else -> Timber.d("Unhandled navigation action: $navigateTo")
        }
    }

    /**
     * Maps each pairing or selection action to its screen, passing along the authentication-error
     * flag; any other action is logged.
     */
    private fun handleDeauthenticationAction(deauthenticationAction: BaseActivityViewModel.NavigationAction) {
        when (deauthenticationAction) {
            is BaseActivityViewModel.NavigationAction.BluetoothPairScreen -> {
                launchDeauthenticationDestination<BluetoothPairActivity>(
                    showAuthenticationError = deauthenticationAction.showAuthenticationError
                )
            }
            is BaseActivityViewModel.NavigationAction.OwnDevicePairingSelectionScreen -> {
                launchDeauthenticationDestination<OwnDevicePairingSelectionActivity>(
                    showAuthenticationError = deauthenticationAction.showAuthenticationError
                )
            }
            is BaseActivityViewModel.NavigationAction.RvNodeSelectionScreen -> {
                launchDeauthenticationDestination<RvNodeSelectionActivity>(
                    showAuthenticationError = deauthenticationAction.showAuthenticationError
                )
            }
            else -> Timber.d("We have a deauthentication action that wasn't handled: $deauthenticationAction")
        }
    }

    /**
     * Reified so T::class.java can be used at the call site. The bundle carries the flag under
     * SHOW_AUTHENTICATION_ERROR. With an error, the screen is started through startActivityFresh;
     * without one, through startActivitySingleTop.
     */
    inline fun <reified T: Activity> launchDeauthenticationDestination(showAuthenticationError: Boolean) {
        val bundle = Bundle().apply {
            put(
                "SHOW_AUTHENTICATION_ERROR" to showAuthenticationError
            )
        }

        if (showAuthenticationError) {
            startActivityFresh(T::class.java, false, bundle)
        } else {
            startActivitySingleTop(T::class.java, args = bundle)
        }
    }

    /**
     * Clears first so at most one dialog is open. The dialog is non-cancelable and has only a
     * positive button, so it closes through a click or a DismissDialog state.
     */
    private fun showResetNodeDialog(messageId: Int) {
        clearResetNodeDialog()

        // The click is only reported to the view model; closing the dialog afterwards is left to
        // the resetNodeDialogState stream.
        resetNodeDialog = AlertDialog.Builder(this, R.style.UpgradeDialogTheme)
            .setTitle(R.string.reset_node_title)
            .setMessage(messageId)
            .setPositiveButton(R.string.reset_node_positive_button) { _, _ ->
                baseActivityViewModel.resetNodeButtonClicked()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Safe when no dialog exists; nulling the field lets the next show start clean.
     */
    private fun clearResetNodeDialog() {
        resetNodeDialog?.dismiss()
        resetNodeDialog = null
    }

    private fun showDebugError(error: RvMasterException) {}

    // endregion Message Handling Functions

    companion object {
        /**
         * Public keys for use outside this class; none of them is read here.
         */
        const val CALLING_CLASS_NAME_ARG = "CALLING_CLASS_NAME_ARG"
        const val CALLING_METHOD_NAME_ARG = "CALLING_METHOD_NAME_ARG"

        const val DEBUG_ERROR_DIALOGS_PREF_KEY = "DEBUG_ERROR_DIALOGS_PREF_KEY"
        const val DEBUG_DIM_SCREEN_PREF_KEY = "DEBUG_DIM_SCREEN_PREF_KEY"
    }
}

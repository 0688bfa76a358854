/*
 * Runs the multi-step vehicle configuration flow: the view model emits navigation actions, and
 * this activity answers each by adding the matching fragment to the container, moving on, or
 * leaving. It also imports a configuration from a zip picked through the system file picker. When
 * storage permissions are missing it asks for them first, then unzips the pick into the app's
 * files directory and hands the JSON entry plus all extracted entries to the view model. The
 * result launchers are registered as fields so they exist before the activity starts.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.addFragment
import au.com.valnetor.rvmaster.application.extensions.checkIfPermissionsAreGranted
import au.com.valnetor.rvmaster.application.extensions.replaceFragment
import au.com.valnetor.rvmaster.application.extensions.startHomeActivityFresh
import au.com.valnetor.rvmaster.application.util.unzip
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.widget.AutoAlignTextView
import javax.inject.Inject
import timber.log.Timber

class VehicleConfigurationActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key; when true, reaching the home screen only finishes this screen with
         * RESULT_OK instead of starting the home activity anew.
         */
        const val ARRIVED_FROM_SETTINGS = "ORIGIN_FOR_CONFIGURATION_SCREEN"
        const val ENABLE_BACK = "ENABLE_BACK"
        fun intent(context: Context, fromSettings: Boolean = false) =
            Intent(context, VehicleConfigurationActivity::class.java).apply {
                putExtra(ARRIVED_FROM_SETTINGS, fromSettings)
            }

        /**
         * Counted once when the companion is first initialised; vendor selection uses it to decide
         * whether a choice screen appears at all.
         */
        val NUMBER_OF_VENDORS = Vendor.getVendors().size
    }

    /**
     * Must be injected before onCreate reaches the ViewModelProviders call, which reads it.
     */
    @Inject
    lateinit var vehicleConfigurationViewModelFactory: ViewModelFactory<VehicleConfigurationViewModel>
    lateinit var vehicleConfigurationViewModel: VehicleConfigurationViewModel


    /**
     * Both storage permissions are checked and requested together before the file picker opens.
     */
    private val storagePermissionList: Array<String> by lazy {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * activity is started; a result that is not RESULT_OK or carries no URI is ignored without any
     * message.
     */
    private val registerStorageIntentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == RESULT_OK) {
                val uri = result.data?.data
                if (uri != null) {
                    try {
                        // Unpack the selected zip into the app's files directory
                        val inputStream = contentResolver.openInputStream(uri)
                        val unzippedList =
                            inputStream?.let {
                                unzip(it, filesDir, vehicleConfigurationViewModel.validFileNameList)
                            }

                        // Only the first entry whose name contains ".json" is treated as the
                        // configuration; the full extracted list is passed alongside it.
                        val unzippedGenerationJson = unzippedList?.find { it.filename.contains(".json") }
                        if (unzippedList != null && unzippedGenerationJson != null) {
                            vehicleConfigurationViewModel.updateVehicleConfigFromJson(
                                unzippedGenerationJson.content,
                                unzippedGenerationJson.filename,
                                unzippedList
                            )
                        } else {
                            // A null stream, a null unzip result and a missing JSON entry all land
                            // here, so each of them reaches the same log and toast below.
                            throw Exception("Error unzipping files")
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    private val storagePermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val hasDenied = result.isNotEmpty() && result.containsValue(false)
            when {
                hasDenied -> {
                    Timber.d("Permissions Not granted")
                }

                else -> launchFileManager()
            }
        }

    private fun launchFileManager() {
        // Launching throws if no app can handle GET_CONTENT; that is logged and shown as a toast
        // instead of crashing the screen.
        try {
            Intent(Intent.ACTION_GET_CONTENT).apply {
                // Any MIME type is offered; whether the file is a usable zip is only found out
                // when the result is unzipped.
                type = "*/*"
                registerStorageIntentResult.launch(this)
            }
        } catch (e: Exception) {
            Timber.e(e)
            Toast.makeText(
                this,
                "Unable to open external floor plan",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Spinner and overlay are shown at once; afterwards visibility is driven by the
        // loadingIndicator observer below, which toggles loading_spinner_layout.
        findViewById<ProgressBar>(R.id.loading_spinner).setNotGone(true)
        findViewById<FrameLayout>(R.id.loading_spinner_overlay).apply {
            setNotGone(true)
        }

        vehicleConfigurationViewModel = ViewModelProviders.of(
            this,
            vehicleConfigurationViewModelFactory
        )[VehicleConfigurationViewModel::class.java]

        vehicleConfigurationViewModel.setupMessageObserving(this)



        // Read once here and captured by the HOME_SCREEN handler below.
        val arrivedFromSettings = intent?.getBooleanExtra(ARRIVED_FROM_SETTINGS, false) ?: false

        vehicleConfigurationViewModel
            .navigationActions
            .observe(this, ScreenActionObserver { navigateTo ->

                when (navigateTo) {
                    // RESULT_OK lets a caller such as settings see success; the home activity is
                    // started fresh only when this screen was not opened from settings, and this
                    // activity finishes either way.
                    BaseVehicleConfigurationViewModel.NavigationAction.HOME_SCREEN -> {
                        setResult(RESULT_OK)
                        vehicleConfigurationViewModel.onNavigateToHome()
                        if (!arrivedFromSettings) {
                            startHomeActivityFresh()
                        }
                        finish()
                    }
                    else -> {}
                }
            })

        vehicleConfigurationViewModel.loadingIndicator().observe(this, NonNullObserver {
            findViewById<FrameLayout>(R.id.loading_spinner_layout).apply {
                setNotGone(it)
            }
        })

        vehicleConfigurationViewModel.setupMessageObserving(this)

        findViewById<AutoAlignTextView>(R.id.toolbar_title).apply {
            text = getString(R.string.vehicle_configuration_screens_title)
        }

        // Second observer on the same LiveData, covering the wizard steps; each step puts its
        // fragment into fragment_container.
        vehicleConfigurationViewModel.navigationActions.observe(
            this,
            ScreenActionObserver() { navigateTo ->
                when (navigateTo) {
                    is VehicleConfigurationNavigationAction.VendorSelection -> {
                        // if there's more than one vendor, display the choice
                        // otherwise, immediately progress to next screen
                        if (NUMBER_OF_VENDORS > 1)
                            addFragment(
                                R.id.fragment_container,
                                VendorsFragment.newInstance(),
                                true
                            )
                        else
                            vehicleConfigurationViewModel.vendorSelected(Vendor.getVendors()[0])
                    }

                    is VehicleConfigurationNavigationAction.SeriesSelection -> {
                        // The view model is told about the vendor choice before the series
                        // fragment is added.
                        vehicleConfigurationViewModel.onVendorSelection()
                        addFragment(
                            R.id.fragment_container,
                            VehicleConfigurationFragment.newInstance(),
                            true
                        )
                    }
                    is VehicleConfigurationNavigationAction.IterationSelection -> {
                        addFragment(
                            R.id.fragment_container,
                            IterationsFragment.newInstance(),
                            true
                        )
                    }
                    is VehicleConfigurationNavigationAction.ModelSelection -> {
                        addFragment(
                            R.id.fragment_container,
                            ConfigModelsFragment.newInstance(),
                            true
                        )
                    }
                    VehicleConfigurationNavigationAction.OptionalExtrasSelection -> {
                        // Unlike the earlier steps, this and the confirmation step pass no third
                        // argument to addFragment, so they take its default.
                        addFragment(
                            R.id.fragment_container,
                            ConfigOptionalExtrasFragment.newInstance()
                        )
                    }
                    is VehicleConfigurationNavigationAction.ConfigurationConfirmation -> {
                        // The skipped flag reaches the confirmation fragment as an argument under
                        // the OPTIONAL_EXTRAS_SKIPPED key.
                        val bundle = Bundle()
                        bundle.putBoolean(
                            "OPTIONAL_EXTRAS_SKIPPED",
                            navigateTo.optionalExtrasSkipped
                        )

                        addFragment(
                            R.id.fragment_container,
                            VehicleConfigurationConfirmationFragment.newInstance(bundle)
                        )
                    }
                    is VehicleConfigurationNavigationAction.Home -> {
                        // Unlike HOME_SCREEN, this path neither sets a result nor finishes this
                        // activity here.
                        startHomeActivityFresh()
                    }

                    is VehicleConfigurationNavigationAction.OpenFileManager -> {
                        // If already granted, the picker opens straight away; otherwise the
                        // permission callback above opens it once the request returns without a
                        // denial.
                        if (checkIfPermissionsAreGranted(
                                storagePermissionList
                            )
                        ) launchFileManager()
                        else storagePermissionRequest.launch(storagePermissionList)
                    }

                    // Goes through the override below, so its RESULT_OK-and-finish rule applies
                    // here too.
                    VehicleConfigurationNavigationAction.Back -> onBackPressed()
                }
            })

        // Only on first creation; after recreation the fragment manager restores its own
        // fragments, and replacing here would reset the flow to the first screen.
        if (savedInstanceState == null) {
            replaceFragment(
                R.id.fragment_container,
                ConfigurationChooseMethodFragment()
            )
        }
    }

    override fun onBackPressed() {
        // When another activity sits below and no fragment is left to pop, RESULT_OK is set and
        // the activity finishes; super.onBackPressed still runs afterwards in every case.
        if (!isTaskRoot && supportFragmentManager.backStackEntryCount == 0) {
            setResult(RESULT_OK)
            finish()
        }
        super.onBackPressed()
    }

    /**
     * The views looked up in onCreate (spinner, overlay, loading layout, toolbar title, fragment
     * container) are expected to come from this layout.
     */
    override fun provideLayoutResourceId(): Int {
        return R.layout.activity_fragment_container_with_toolbar_and_loading_overlay
    }

}

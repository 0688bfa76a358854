/*
 * Shows an about screen with a fixed app build number and version, then device, firmware, floor
 * plan, gateway and extender details taken from AboutViewModel. onCreate gets the view model
 * through the injected factory. It then registers one observer per exposed value, with the
 * activity as lifecycle owner. Each observer writes either a text value or a visibility flag,
 * passed to setNotGone, into a view looked up by id in the layout named by
 * provideLayoutResourceId.
 */
package au.com.valnetor.rvmaster.presentation.about

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.isTablet
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import javax.inject.Inject

/**
 * Activity for showing an about menu.
 *
 */
class AboutActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate; as a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AboutViewModel

    /**
     * Must already be injected when onCreate requests the view model, or reading this lateinit
     * field throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AboutViewModel>

    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState: Activity's previous saved state if activity is re-created after it was previously shut down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Base setup runs before any view lookup or view model request below.
        super.onCreate(savedInstanceState)

        // ViewModelProviders returns the same AboutViewModel instance for this activity across
        // configuration changes, using the factory only when none exists yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AboutViewModel::class.java)

        // Build number and version are fixed literals here, not read from the package or the view
        // model.
        findViewById<TextView>(R.id.app_build_number).text = 17628.toString()
        findViewById<TextView>(R.id.app_version_number).text = "v3.5.1"

        // Center the toolbar title on phones
        if(!isTablet()){
            var fontStyle: Int? = null
            // setTextAppearance(int) exists only from API 23, so older devices keep the default
            // title style and get only the centring and padding changes below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fontStyle = R.style.Settings_Toolbar
                findViewById<TextView>(R.id.about_toolbar_title).setTextAppearance(fontStyle)
            }
            findViewById<TextView>(R.id.about_toolbar_title).textAlignment = View.TEXT_ALIGNMENT_CENTER
            // All four padding values are zero, so no padding on either side shifts the centred
            // title.
            findViewById<TextView>(R.id.about_toolbar_title).setPadding(0,0,0,0)
        }

        viewModel.nodeSerialNumber().observe(this, NonNullObserver {
            findViewById<TextView>(R.id.node_serial_label).text = it
        })

        viewModel.masterUCVersion().observe(this, NonNullObserver {
            findViewById<TextView>(R.id.master_version_label).text = it
        })

        viewModel.slaveUCVersion().observe(this, NonNullObserver {
            findViewById<TextView>(R.id.slave_version_label).text = it
        })

        viewModel.hardwareRevision().observe(this, NonNullObserver {
            findViewById<TextView>(R.id.hardware_revision_value).text = it
        })

        viewModel.rvmcSWVersion().observe(this, NonNullObserver {
            findViewById<TextView>(R.id.sw_version_label).text = it
        })

        viewModel.oemSpecificSerialNumber().observe(this, NonNullObserver {
            findViewById<TextView>(R.id.oem_serial_number).text = it
        })

        // Visibility comes from a separate value than the serial text, so the row's text can
        // update whether or not the row is shown.
        viewModel.oemSpecificSerialNumberIsVisible().observe(this, NonNullObserver {
            findViewById<LinearLayout>(R.id.oem_serial_layout).setNotGone(it)
        })

        viewModel.productRevision().observe(this, NonNullObserver {
            findViewById<TextView>(R.id.about_product_revision_value).text = it
        })

        viewModel.productRevisionIsVisible().observe(this, NonNullObserver {
            findViewById<LinearLayout>(R.id.lyt_about_product_rev_item).setNotGone(it)
        })


        viewModel.bleProtocolVersion().observe(this, NonNullObserver {
            findViewById<TextView>(R.id.ble_protocol_version_value).text = it
        })

        viewModel.bleProtocolVersionIsVisible().observe(this, NonNullObserver {
            findViewById<LinearLayout>(R.id.lyt_about_bluetooth_item).setNotGone(it)
        })

        // One value carries both isVisible and versionText, so a single update sets the section's
        // visibility and its number together; the floor plan and gateway observers below follow
        // the same pattern.
        viewModel.currentConfigurationIoVersion().observe(this, NonNullObserver {
            findViewById<LinearLayout>(R.id.app_io_version_section).setNotGone(it.isVisible)
            findViewById<TextView>(R.id.app_io_version_number).text = it.versionText
        })

        viewModel.floorPlanIoVersion().observe(this, NonNullObserver {
            findViewById<LinearLayout>(R.id.floorplan_io_version_section).setNotGone(it.isVisible)
            findViewById<TextView>(R.id.floorplan_io_version_number).text = it.versionText
        })

        viewModel.floorPlanName().observe(this, NonNullObserver {
            findViewById<TextView>(R.id.floorplan_name_text).text = it
        })

        viewModel.gatewayIoVersion().observe(this, NonNullObserver {
            findViewById<LinearLayout>(R.id.gateway_io_version_section).setNotGone(it.isVisible)
            findViewById<TextView>(R.id.gateway_io_version_number).text = it.versionText
        })

        viewModel.gatewayAppVersion().observe(this, NonNullObserver {
            // The gateway title and the app version row take the same flag, so they are shown or
            // hidden together.
            findViewById<TextView>(R.id.gateway_section_title).setNotGone(it.isVisible)
            findViewById<LinearLayout>(R.id.gateway_app_version_section).setNotGone(it.isVisible)
            findViewById<TextView>(R.id.gateway_app_build_number).text = it.versionText
        })

        viewModel.vehicleModelName().observe(this, NonNullObserver {
            findViewById<TextView>(R.id.app_model_text).text = it
        })

        viewModel.bleExtenderFirmwareVersion().observe(this, NonNullObserver{
            // The firmware version value is converted with toString before being shown.
            findViewById<TextView>(R.id.ble_sw_version_label).text = it.toString()
        })

        viewModel.isBleExtenderAvailable().observe(this, NonNullObserver{ isAvailable ->
            findViewById<TextView>(R.id.ble_header_label).setNotGone(isAvailable)
            findViewById<LinearLayout>(R.id.ble_extender_section).setNotGone(isAvailable)
            // The spacer gets the inverse flag: when the extender is available it is passed false,
            // otherwise true, so exactly one of the spacer and the extender section is passed
            // true.
            findViewById<Space>(R.id.vertical_space_controller).setNotGone(isAvailable.not())
        })

        // This row is passed false when the screen is created, and the count observer below
        // changes only its text, not this row's visibility.
        findViewById<LinearLayout>(R.id.connected_devices_layout).setNotGone(false)

        viewModel.connectedDevices().observe(this, NonNullObserver{
            // The count is converted with toString, so a value of 3 is shown as "3".
            findViewById<TextView>(R.id.connected_devices_count).text = it.toString()
        })
    }

    /**
     * Provides layout resource id.
     *
     * @return The activities resource layout id (R.layout.X)
     */
    override fun provideLayoutResourceId(): Int {
        // This layout must contain every id that onCreate looks up with findViewById.
        return R.layout.activity_about
    }
}

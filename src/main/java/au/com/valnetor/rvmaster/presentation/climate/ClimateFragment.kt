/*
 * Runs the climate screen: it lists the climate zones, passes their button events to
 * ClimateViewModel and manages at most one ClimateBottomSheet. Zone items flow from the view
 * model's LiveData into ClimateAdapter. Adapter clicks go back to the view model. When the view
 * model emits sheet data, the fragment closes any open sheet and shows a new one, and a hiding
 * event closes the current sheet. All of this is wired in onActivityCreated, after the layout
 * exists.
 */
package au.com.valnetor.rvmaster.presentation.climate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.climate.adapter.ClimateAdapter
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_climate.*

class ClimateFragment : ConnectionSensitiveFragment() {
    @Inject
    lateinit var viewModelFactory: ClimateViewModelFactory

    // Kept for the fragment's lifetime, so the list is rebound to the same adapter when the view
    // is recreated.
    private val climateAdapter = ClimateAdapter()
    private lateinit var viewModel: ClimateViewModel
    // The sheet currently shown, or null; the dismissal listener clears it.
    private var climateBottomSheet: ClimateBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_climate, container, false)
    }

    // Runs after onCreateView, so the synthetic climate_zones_list view exists here. The cast
    // throws ClassCastException if the host is not HomeActivity.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as HomeActivity).findViewById<Toolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.toolbar_title)?.text =
            getString(R.string.climate)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClimateViewModel::class.java)
        climate_zones_list.apply { layoutManager = LinearLayoutManager(this@ClimateFragment.context, RecyclerView.VERTICAL, false) }
        climate_zones_list.adapter = climateAdapter

        // Observers are tied to the fragment's lifecycle, and a null list is ignored rather than
        // clearing the adapter.
        viewModel.climateZoneItems().observe(this, Observer {
            it?.let(climateAdapter::setItems)
        })
        viewModel.climateBottomSheetData().observe(this, Observer {
            // Null emissions are skipped, and no sheet is shown while the fragment is detached
            // from its activity.
            it ?: return@Observer
            val activity = activity ?: return@Observer
            // The previous sheet is closed before a new one is shown, so tapping a second button
            // replaces the sheet instead of stacking another.
            climateBottomSheet?.dismissAllowingStateLoss()
            // The identity check matters when sheet A is replaced by B: A's late dismissal finds B
            // in the field and leaves it, so B can still be closed.
            climateBottomSheet = ClimateBottomSheet.newInstance(it).apply {
                setStyle(R.style.BottomSheetStyle, R.style.BottomSheetTheme)
                // The reference is dropped when the current sheet reports dismissal, so later hide events
                // have nothing to close.
                setOnDismissedListener { if (climateBottomSheet === this@apply) climateBottomSheet = null }
            }
            // The sheet is shown on the activity's fragment manager, not as a child of this
            // fragment.
            climateBottomSheet?.show(activity.supportFragmentManager, CLIMATE_BOTTOM_SHEET_TAG)
        })
        // The emitted value is unused; any emission closes the open sheet.
        viewModel.bottomSheetHiding().observe(this, Observer {
            climateBottomSheet?.dismissAllowingStateLoss()
        })

        climateAdapter.apply {
            // Each callback carries the zone index, so the view model acts on the zone whose row
            // was tapped.
            setOnButtonClickListener { buttonTypeId, currentButtonSelections, climateZoneIndex ->
                viewModel.showBottomSheet(buttonTypeId, currentButtonSelections, climateZoneIndex)
            }
            setOnPowerButtonClickListener { power, climateZoneIndex ->
                viewModel.switchClimateZone(power, climateZoneIndex)
            }
            setOnTemperatureControlButtonClickListener { temperature, heating, climateZoneIndex ->
                viewModel.adjustDesiredTemperature(temperature, heating, climateZoneIndex)
            }
        }
    }

    companion object {
        private const val CLIMATE_BOTTOM_SHEET_TAG = "CLIMATE_BOTTOM_SHEET_TAG"

        fun newInstance(): ClimateFragment = ClimateFragment()
    }
}

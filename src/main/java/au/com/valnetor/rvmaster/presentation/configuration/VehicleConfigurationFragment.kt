/*
 * Shows the model-series step of a vehicle configuration flow as a grid backed by a view model
 * shared across the activity. In onActivityCreated it builds the adapter, gets the view model,
 * hides the single- and multi-select sections and sets up the navigation buttons. Observers then
 * push the title, the selected series index and the series list from the view model into the views
 * and adapter. Item clicks go back to the view model.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.isTablet
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.configuration.adapter.VehicleConfigAdapter
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.SeriesItem
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.notGone
import javax.inject.Inject

class VehicleConfigurationFragment : BaseFragment() {
    companion object {
        /**
         * The args bundle may be null and is stored unchanged as the fragment arguments.
         */
        fun newInstance(args: Bundle? = null) = VehicleConfigurationFragment().apply {
            arguments = args
        }
    }

    private val configurationListLabel: TextView by bind(au.com.valnetor.rvmaster.jayco.mobile.R.id.configuration_list_label)
    private val configurationList: RecyclerView by bind(au.com.valnetor.rvmaster.jayco.mobile.R.id.configuration_list)
    private val configPrevButton: Button by bind(R.id.config_prev_button)
    private val configNextButton: Button by bind(R.id.config_next_button)
    private val configSelectedConfigurationTitle: TextView by bind(R.id.config_selected_configuration_title)

    /**
     * Assigned in onActivityCreated. Any use before that throws an uninitialized-property error.
     */
    private lateinit var modelsAdapter: VehicleConfigAdapter<SeriesItem>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VehicleConfigurationViewModel>

    lateinit var viewModel: VehicleConfigurationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_vehicle_model_configuration, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val ctx = requireContext()
        modelsAdapter = VehicleConfigAdapter(ctx.isTablet())
        // Scoped to the activity rather than this fragment, so other fragments of the same
        // activity get the same instance and its state outlives this view.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(VehicleConfigurationViewModel::class.java)

        configurationListLabel.text = getString(R.string.config_vehicle_model_selection_title)
        configurationList.adapter = modelsAdapter
        configurationList.isFocusable = false
        configurationList.layoutManager = GridLayoutManager(context, getNumberOfItemsInRow(ctx))

        // Both selection sections and their dividers are hidden, leaving the grid as the only
        // picker in this step.
        requireView().findViewById<View>(R.id.multi_select_divider).notGone = false
        requireView().findViewById<LinearLayout>(R.id.multi_select_section).notGone = false
        requireView().findViewById<View>(R.id.single_select_section_divider).notGone = false
        requireView().findViewById<LinearLayout>(R.id.single_select_section).notGone = false
        // Back is shown and enabled. Next is hidden and disabled, and this fragment sets no click
        // listener for it.
        configPrevButton.notGone = true
        configNextButton.notGone = false
        configPrevButton.isEnabled = true
        configNextButton.isEnabled = false

        configPrevButton.setOnClickListener { viewModel.navigateBack() }

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are not
        // stacked up when it is recreated.
        viewModel.vehicleConfigTitle().observe(viewLifecycleOwner, NonNullObserver {
            configSelectedConfigurationTitle.text = it.text
        })

        viewModel.currentVehicleConfiguration().observe(viewLifecycleOwner, Observer {
            // A configuration with no series chosen gives null here, so updateSelection(-1) is
            // called.
            modelsAdapter.updateSelection(it.series?.index ?: -1)
        })

        // The fragment never sets the highlight on click. The highlight changes only through the
        // currentVehicleConfiguration observer above.
        modelsAdapter.setOnItemClickListener { item, _ ->
            viewModel.modelSeriesSelected(item)
        }

        // Each emission replaces the adapter's items with the new series list.
        viewModel.modelSeries().observe(viewLifecycleOwner, NonNullObserver {
            modelsAdapter.setItems(it)
        })
    }
}

/*
 * Shows the iterations available for the current vehicle configuration as a grid and reports the
 * tapped one to the shared VehicleConfigurationViewModel. It reuses the
 * fragment_vehicle_model_configuration layout that ConfigurationChooseMethodFragment uses,
 * replaces the list label, and passes false to setNotGone for the multi-select and single-select
 * sections and their dividers. The ViewModel comes from the activity scope, so the iteration list
 * and the title come from state held across the configuration screens. availableIterations
 * supplies the adapter contents, vehicleConfigTitle supplies the header, and the Prev button calls
 * navigateBack.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.isTablet
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.configuration.adapter.VehicleConfigAdapter
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.IterationItem
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import javax.inject.Inject

class IterationsFragment : BaseFragment() {

    /**
     * Like any lateinit property, this must be assigned before onActivityCreated reads it, or the
     * read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VehicleConfigurationViewModel>

    private val configPrevButton by bind<Button>(R.id.config_prev_button)
    private val configNextButton by bind<Button>(R.id.config_next_button)
    private val configSelectedConfigurationTitle by bind<TextView>(R.id.config_selected_configuration_title)

    private lateinit var modelsAdapter: VehicleConfigAdapter<IterationItem>
    lateinit var viewModel: VehicleConfigurationViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            inflater.inflate(R.layout.fragment_vehicle_model_configuration, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is created first because the RecyclerView, the click listener and the
        // availableIterations observer all use this lateinit field, and reading it before
        // assignment would throw.
        modelsAdapter = VehicleConfigAdapter(isTablet = requireContext().isTablet())

        viewModel =
                ViewModelProviders.of(
                        requireActivity(),
                        viewModelFactory
                )[VehicleConfigurationViewModel::class.java]

        // This overwrites the shared layout's list label with the iteration heading, which
        // ConfigurationChooseMethodFragment leaves unchanged.
        requireView().findViewById<TextView>(R.id.configuration_list_label).text =
                getString(R.string.config_iteration_selection_title)

        requireView().findViewById<RecyclerView>(R.id.configuration_list).apply {
            adapter = modelsAdapter
            isFocusable = false
        }

        requireView().findViewById<RecyclerView>(R.id.configuration_list).layoutManager =
                GridLayoutManager(context, requireContext().getNumberOfItemsInRow())


        requireView().findViewById<View>(R.id.multi_select_divider)
                .setNotGone(false)

        requireView().findViewById<LinearLayout>(R.id.multi_select_section)
                .setNotGone(false)

        requireView().findViewById<View>(R.id.single_select_section_divider)
                .setNotGone(false)

        requireView().findViewById<LinearLayout>(R.id.single_select_section)
                .setNotGone(false)

        // Unlike the method screen, Prev is shown and enabled here. Next is set to GONE, so it
        // takes no space, and it is also disabled, which leaves an item tap as the way forward.
        configPrevButton.visibility = View.VISIBLE
        configNextButton.visibility = View.GONE
        configPrevButton.isEnabled = true
        configNextButton.isEnabled = false

        // This button's only action is navigateBack, and what going back does is left to the
        // ViewModel.
        configPrevButton.setOnClickListener {
            viewModel.navigateBack()
        }

        // Only the iteration field of the tapped item is passed on, not the whole IterationItem,
        // and the second lambda argument is ignored.
        modelsAdapter.setOnItemClickListener { vendorItem, _ ->
            viewModel.onIterationSelected(vendorItem.iteration)
        }

        viewModel.vehicleConfigTitle().observe(viewLifecycleOwner, NonNullObserver {
            configSelectedConfigurationTitle.text = it.text
        })

        // Each emission replaces the adapter's items with a new list copied from the emitted
        // collection, so the grid follows what the ViewModel publishes for as long as the view
        // exists.
        viewModel.availableIterations().observe(viewLifecycleOwner, NonNullObserver {
            modelsAdapter.setItems(items = it.toList())
        })
    }

    companion object {
        /**
         * args may be null, in which case arguments is set to null, and nothing in this class
         * reads arguments back.
         */
        fun newInstance(args: Bundle? = null): IterationsFragment {
            return IterationsFragment().apply {
                arguments = args
            }
        }
    }

}

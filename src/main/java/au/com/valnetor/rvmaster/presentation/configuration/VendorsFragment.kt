/*
 * Shows the vendor step of a vehicle configuration screen as a grid of selectable items. The step
 * is driven by a view model shared at activity scope. Once the activity exists, onActivityCreated
 * builds the adapter and gets the view model. It then sets up the list and buttons, sends clicks
 * to the view model and observes three streams that refresh the selection, the title and the
 * items. Because the view model comes from the activity, other fragments of that activity see the
 * same instance.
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
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.configuration.adapter.VehicleConfigAdapter
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.VendorItem
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.setNotGone

import javax.inject.Inject

class VendorsFragment : BaseFragment() {

    private lateinit var modelsAdapter: VehicleConfigAdapter<VendorItem>
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VehicleConfigurationViewModel>
    lateinit var viewModel: VehicleConfigurationViewModel
    private val configPrevButton: Button by bind(R.id.config_prev_button)
    private val configNextButton: Button by bind(R.id.config_next_button)
    private val configSelectedConfigurationTitle by bind<TextView>(R.id.config_selected_configuration_title)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view is not attached to the container here; the fragment framework attaches
        // the returned view itself.
        return inflater.inflate(R.layout.fragment_vehicle_model_configuration, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is built here rather than at field declaration because requireContext only
        // succeeds once the fragment is attached.
        modelsAdapter = VehicleConfigAdapter(requireContext().isTablet())
        // Scoping to requireActivity returns the activity's existing instance when one exists. The
        // injected viewModelFactory must be set before this line runs.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(VehicleConfigurationViewModel::class.java)
        requireView().findViewById<TextView>(R.id.configuration_list_label).text = getString(R.string.config_vendor_selection_title)
        requireView().findViewById<RecyclerView>(R.id.configuration_list).adapter = modelsAdapter
        requireView().findViewById<RecyclerView>(R.id.configuration_list).isFocusable = false
        requireView().findViewById<RecyclerView>(R.id.configuration_list).layoutManager = GridLayoutManager(
            context,
            getNumberOfItemsInRow(requireContext())
        )
        requireView().findViewById<View>(R.id.multi_select_divider)
            .setNotGone(false)
        requireView().findViewById<LinearLayout>(R.id.multi_select_section)
            .setNotGone(false)
        requireView().findViewById<View>(R.id.single_select_section_divider)
            .setNotGone(false)
        requireView().findViewById<LinearLayout>(R.id.single_select_section)
            .setNotGone(false)
        // The back button is visible and enabled, while the next button is hidden and disabled.
        configPrevButton.setNotGone(true)
        configNextButton.setNotGone(false)
        configPrevButton.isEnabled = true
        configNextButton.isEnabled = false
        configPrevButton.setOnClickListener {
            viewModel.navigateBack()
        }
        // The position argument is ignored; only the clicked item's vendor reaches the view model.
        modelsAdapter.setOnItemClickListener { vendorItem, _ ->
            viewModel.vendorSelected(vendorItem.vendor)
        }
        // A plain Observer is used here, unlike the two observers below, so a null vendor can
        // arrive. A null vendor becomes -1, and that -1 is passed to updateSelection.
        viewModel.currentVendor().observe(viewLifecycleOwner, Observer {
            val modelIndex = it?.let { Vendor.indexOf(it) } ?: -1
            modelsAdapter.updateSelection(modelIndex)
        })
        viewModel.vehicleConfigTitle().observe(viewLifecycleOwner, NonNullObserver {
            configSelectedConfigurationTitle.text = it.text
        })
        viewModel.availableVendors().observe(viewLifecycleOwner, NonNullObserver {
            // The emitted collection is copied into a List with toList before it is handed to the
            // adapter.
            modelsAdapter.setItems(it.toList())
        })
    }

    companion object {
        /**
         * A null args value is allowed; it leaves the fragment's arguments null.
         */
        fun newInstance(args: Bundle? = null): VendorsFragment {
            val fragment = VendorsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

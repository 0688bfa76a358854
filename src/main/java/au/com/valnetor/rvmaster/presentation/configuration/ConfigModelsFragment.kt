/*
 * Shows the model-selection step of a vehicle configuration flow as a grid of models and sends
 * taps and back presses to a view model shared at activity scope. Setup runs in onActivityCreated:
 * it creates the adapter and view model, reuses a generic list layout, turns off its extra
 * sections and wires the buttons. Three LiveData streams then drive the screen. They set the
 * title, the highlighted model and the list contents.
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
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.ModelItem
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import javax.inject.Inject

class ConfigModelsFragment : BaseFragment() {

    private val configPrevButton by bind<Button>(R.id.config_prev_button)
    private val configNextButton by bind<Button>(R.id.config_next_button)
    private val configSelectedConfigurationTitle by bind<TextView>(R.id.config_selected_configuration_title)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VehicleConfigurationViewModel>
    /**
     * Set in onActivityCreated, so it must not be read before that callback runs.
     */
    lateinit var viewModel: VehicleConfigurationViewModel
    private lateinit var modelsAdapter: VehicleConfigAdapter<ModelItem>

    companion object {
        // Passes any arguments straight through; a null argument bundle is allowed.
        fun newInstance(args: Bundle? = null): ConfigModelsFragment {
            return ConfigModelsFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_vehicle_model_configuration,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        modelsAdapter = VehicleConfigAdapter(requireContext().isTablet())
        // Scoped to requireActivity(), so other fragments that request this type from the same
        // activity get this same instance and its state.
        viewModel = ViewModelProviders
            .of(
                requireActivity(),
                viewModelFactory
            )[VehicleConfigurationViewModel::class.java]

        // The layout is a shared list screen, so its label text is set here rather than in XML.
        requireView().findViewById<TextView>(R.id.configuration_list_label).text =
            getString(R.string.config_model_selection_title)

        requireView().findViewById<RecyclerView>(R.id.configuration_list).apply {
            adapter = modelsAdapter
            isFocusable = false
            // The column count comes from getNumberOfItemsInRow on the context.
            layoutManager =
                GridLayoutManager(this@ConfigModelsFragment.context, requireContext().getNumberOfItemsInRow())
        }

        // Passes false to setNotGone for both the multi-select and single-select sections and
        // their dividers, which this step does not use.
        requireView().findViewById<View>(R.id.multi_select_divider)
            .setNotGone(false)
        requireView().findViewById<LinearLayout>(R.id.multi_select_section)
            .setNotGone(false)
        requireView().findViewById<View>(R.id.single_select_section_divider)
            .setNotGone(false)
        requireView().findViewById<LinearLayout>(R.id.single_select_section)
            .setNotGone(false)
        configPrevButton.setNotGone(true)
        // Only back navigation is offered; moving forward happens through modelSelected when an
        // item is tapped.
        configNextButton.setNotGone(false)
        configPrevButton.isEnabled = true
        configNextButton.isEnabled = false

        configPrevButton.setOnClickListener { viewModel.navigateBack() }

        // The second listener argument is ignored; only the tapped model is forwarded.
        modelsAdapter.setOnItemClickListener { model, _ ->
            viewModel.modelSelected(model)
        }

        viewModel.vehicleConfigTitle()
            .observe(viewLifecycleOwner,
                NonNullObserver {
                    configSelectedConfigurationTitle.text = it.text
                })

        // The highlight index comes from indexOf, which uses equals. If the items are models A, B
        // and C and the configuration holds C, this calls updateSelection(2).
        viewModel.currentVehicleConfiguration()
            .observe(viewLifecycleOwner,
                Observer {
                    // Uses -1 when there is no configuration or no model yet.
                    modelsAdapter.updateSelection(
                        it.modelItem?.let { model -> modelsAdapter.items.indexOf(model) } ?: -1
                    )
                })

        // setItems does not recompute the selection, so the index reflects whatever list was
        // present when the configuration last emitted.
        viewModel.availableModelItems()
            .observe(viewLifecycleOwner,
                Observer {
                    modelsAdapter.setItems(it)
                })
    }
}

/*
 * Shows the list of configuration methods as a grid and passes a tapped item to the shared
 * VehicleConfigurationViewModel. All setup happens in onActivityCreated, which runs after
 * onCreateView has inflated the layout, so requireView() succeeds there. The ViewModel is obtained
 * with the activity as its scope, so this fragment and IterationsFragment in the same activity
 * read and write one instance. A selection goes out through onConfigTypeSelected, and the header
 * text follows the vehicleConfigTitle LiveData.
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
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.ConfigMethodTypeItem
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import javax.inject.Inject

class ConfigurationChooseMethodFragment : BaseFragment() {

    /**
     * This must be injected before onActivityCreated runs, because reading a lateinit property
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VehicleConfigurationViewModel>

    private val configPrevButton by bind<Button>(R.id.config_prev_button)
    private val configNextButton by bind<Button>(R.id.config_next_button)
    private val configSelectedConfigurationTitle by bind<TextView>(R.id.config_selected_configuration_title)

    private lateinit var modelsAdapter: VehicleConfigAdapter<ConfigMethodTypeItem>
    lateinit var viewModel: VehicleConfigurationViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            inflater.inflate(R.layout.fragment_vehicle_model_configuration, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel =
                ViewModelProviders.of(
                        requireActivity(),
                        viewModelFactory
                )[VehicleConfigurationViewModel::class.java]

        modelsAdapter = VehicleConfigAdapter(isTablet = requireContext().isTablet())
        // The items are built once from buildConfigMethodTypeDataSource and are not observed, so
        // later changes in the ViewModel do not refresh this list until the view is set up again.
        modelsAdapter.setItems(viewModel.buildConfigMethodTypeDataSource())

        requireView().findViewById<RecyclerView>(R.id.configuration_list).apply {
            adapter = modelsAdapter
            isFocusable = false
        }

        // The grid's span count comes from getNumberOfItemsInRow on the context, and the same
        // RecyclerView is looked up again by id to set it.
        requireView().findViewById<RecyclerView>(R.id.configuration_list).layoutManager =
                GridLayoutManager(
                        context,
                        requireContext().getNumberOfItemsInRow()
                )

        // Both navigation buttons are passed false and disabled, and this fragment gives neither a
        // click listener, so its only way to act is an item tap.
        configPrevButton.setNotGone(false)
        configNextButton.setNotGone(false)
        configPrevButton.isEnabled = false
        configNextButton.isEnabled = false

        requireView().findViewById<LinearLayout>(R.id.multi_select_section)
                .setNotGone(false)

        requireView().findViewById<LinearLayout>(R.id.single_select_section)
                .setNotGone(false)

        modelsAdapter.setOnItemClickListener { configItem, _ ->
            viewModel.onConfigTypeSelected(configItem)
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and a recreated view does not add a second one.
        viewModel.vehicleConfigTitle().observe(viewLifecycleOwner, NonNullObserver {
            configSelectedConfigurationTitle.text = it.text
        })
    }

}

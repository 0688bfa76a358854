/*
 * Shows the optional-extras step of a vehicle configuration in three lists: ungrouped single
 * extras in a grid, single-select groups and multi-select groups. Each adapter hands its selection
 * to the activity-scoped view model through updateOptionalExtras. Three observers of
 * currentVehicleConfiguration refill the adapters and show or hide each section and divider. Info
 * events from the view model open one info dialog at a time. All wiring happens in
 * onActivityCreated, after the view exists, because the view getters depend on it.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.isWallUnit
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.configuration.adapter.GroupedOptionalExtrasAdapter
import au.com.valnetor.rvmaster.presentation.configuration.adapter.OptionalExtrasAdapter
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem
import au.com.valnetor.rvmaster.presentation.configuration.model.CurrentVehicleConfiguration
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import javax.inject.Inject

class ConfigOptionalExtrasFragment : BaseFragment() {

    /**
     * Must be injected before onActivityCreated, which reads it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VehicleConfigurationViewModel>

    private val configPrevButton by bind<Button>(R.id.config_prev_button)
    private val configNextButton by bind<Button>(R.id.config_next_button)
    private val configSelectedConfigurationTitle by bind<TextView>(R.id.config_selected_configuration_title)

    /**
     * Comes from the activity's ViewModelProvider, so every fragment asking that activity's
     * provider for this class gets the same instance and the same configuration state.
     */
    lateinit var viewModel: VehicleConfigurationViewModel
    /**
     * The adapters are created with the fragment rather than the view, so the same instances are
     * reattached when the view is rebuilt.
     */
    private val extrasAdapter = OptionalExtrasAdapter<OptionalFeatureItem.SingleOptionalFeatureItem>()
    private val singleSelectGroupedOptionalExtrasAdapter = GroupedOptionalExtrasAdapter()
    private val multiSelectGroupedOptionalExtrasAdapter = GroupedOptionalExtrasAdapter()

    /**
     * Kept so displayMessage can tell whether a dialog is already on screen.
     */
    private var alertDialog: AlertDialog? = null

    // Views are looked up from the fragment's root view on every access
    private val configurationListLabel: TextView
        get() = view!!.findViewById(R.id.configuration_list_label)
    /**
     * Every getter uses view!!, so it throws if called before onCreateView or after the view is
     * destroyed. Use them only while the view exists.
     */
    private val configurationList: RecyclerView
        get() = view!!.findViewById(R.id.configuration_list)
    private val singleSelectGroupedRV: RecyclerView
        get() = view!!.findViewById(R.id.single_select_grouped_options_list)
    private val multiSelectGroupedRV: RecyclerView
        get() = view!!.findViewById(R.id.multi_select_grouped_options_list)
    private val multiSelectDivider: View
        get() = view!!.findViewById(R.id.multi_select_divider)
    private val multiSelectSection: LinearLayout
        get() = view!!.findViewById(R.id.multi_select_section)
    private val singleSelectDivider: View
        get() = view!!.findViewById(R.id.single_select_section_divider)
    private val singleSelectSection: LinearLayout
        get() = view!!.findViewById(R.id.single_select_section)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_vehicle_options_configuration, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to requireActivity() rather than the fragment is what shares the configuration
        // across steps.
        viewModel = with(ViewModelProviders.of(requireActivity(), viewModelFactory)) {
            get(VehicleConfigurationViewModel::class.java)
        }
        configurationListLabel.text = getString(R.string.config_optional_extras_selection_title)

        val context = requireContext()
        configurationList.adapter = extrasAdapter
        configurationList.isFocusable = false

        // The grid's column count comes from the context, so it can differ by device.
        configurationList.layoutManager = GridLayoutManager(context, context.getNumberOfItemsInRow())
        singleSelectGroupedRV.adapter = singleSelectGroupedOptionalExtrasAdapter
        singleSelectGroupedRV.isFocusable = false

        singleSelectGroupedRV.layoutManager = LinearLayoutManager(context).also {
            // Auto-measure and nested scrolling stay off on wall units
            it.isAutoMeasureEnabled = !context.isWallUnit()
        }

        // Mirrors the layout manager setting above. Both lists stop handling nested scrolling on
        // wall units.
        singleSelectGroupedRV.isNestedScrollingEnabled = !context.isWallUnit()

        multiSelectGroupedRV.isFocusable = false
        multiSelectGroupedRV.adapter = multiSelectGroupedOptionalExtrasAdapter
        multiSelectGroupedRV.layoutManager = LinearLayoutManager(context).also {
            // Auto-measure and nested scrolling stay off on wall units
            it.isAutoMeasureEnabled = !context.isWallUnit()
        }

        multiSelectGroupedRV.isNestedScrollingEnabled = !context.isWallUnit()

        // On this step both navigation buttons are shown and enabled. Back returns to the previous
        // step, and next goes to final confirmation.
        with(configPrevButton) {
            setNotGone(true)
            isEnabled = true
            setOnClickListener {
                viewModel.navigateBack()
            }
        }
        with(configNextButton) {
            setNotGone(true)
            isEnabled = true
            setOnClickListener {
                viewModel.navigateToFinalConfirmationScreen()
            }
        }

        // All three adapters report to the same updateOptionalExtras, so the view model receives
        // the list from whichever list changed.
        extrasAdapter.setOnItemSelectedListener { optionalExtras: List<OptionalFeatureItem.SingleOptionalFeatureItem> ->
            viewModel.updateOptionalExtras(optionalExtras)
        }

        singleSelectGroupedOptionalExtrasAdapter.setOnItemSelectedListener {
            viewModel.updateOptionalExtras(it)
        }

        multiSelectGroupedOptionalExtrasAdapter.setOnItemSelectedListener {
            viewModel.updateOptionalExtras(it)
        }

        // Only the multi-select groups have an info icon wired. The view model decides what to
        // show and answers through infoState.
        multiSelectGroupedOptionalExtrasAdapter.setOnInfoIconClickedListener {
            viewModel.onInfoIconSelectedForGroup()
        }

        // Observing with viewLifecycleOwner ties each observer to the view's lifetime, so a
        // rebuilt view does not keep older observers alive.
        viewModel.vehicleConfigTitle().observe(viewLifecycleOwner, NonNullObserver {
            configSelectedConfigurationTitle.text = it.text
        })

        // A dialog opens only when both the event content and its titleId are non-null. messageId
        // may still be null.
        viewModel.infoState().observe(viewLifecycleOwner, NonNullObserver { infoEvent ->
            infoEvent.content?.let { infoState ->
                infoState.titleId?.let { titleId ->
                    displayMessage(titleId, infoState.messageId, infoState.subtitleIsVisible)
                }
            }
        })

        // Three observers on the same LiveData each own one section. This one drives the ungrouped
        // grid and its label, and both are hidden when there are no single extras.
        viewModel.currentVehicleConfiguration()
            .observe(viewLifecycleOwner, Observer { currentVehicleConfiguration: CurrentVehicleConfiguration ->
                configurationList.setNotGone(currentVehicleConfiguration.hasSingleOptionalExtras)
                configurationListLabel.setNotGone(currentVehicleConfiguration.hasSingleOptionalExtras)
                extrasAdapter.setItems(currentVehicleConfiguration.singleOptionalFeatureItems)
            })

        viewModel.currentVehicleConfiguration()
            .observe(viewLifecycleOwner, Observer { currentVehicleConfiguration: CurrentVehicleConfiguration ->
                val hasSingleConfExtras = currentVehicleConfiguration.hasSingleOptionalExtras
                // The multi-select divider depends on the grid above, not on its own section. For
                // example, with no single extras and some multi-select groups, the section shows
                // with no divider.
                multiSelectDivider.setNotGone(hasSingleConfExtras)
                multiSelectSection.setNotGone(currentVehicleConfiguration.hasMultiSelectGroupOptionalExtras)
                multiSelectGroupedOptionalExtrasAdapter.setItems(currentVehicleConfiguration.multiSelectGroupedOptionalFeatureItems)
            })

        viewModel.currentVehicleConfiguration()
            .observe(viewLifecycleOwner, Observer { currentVehicleConfiguration: CurrentVehicleConfiguration ->
                val hasDivider = currentVehicleConfiguration.hasSingleOptionalExtras || currentVehicleConfiguration.hasMultiSelectGroupOptionalExtras
                singleSelectDivider.setNotGone(hasDivider)
                singleSelectSection.setNotGone(currentVehicleConfiguration.hasSingleSelectGroupedOptionalExtras)
                singleSelectGroupedOptionalExtrasAdapter.setItems(currentVehicleConfiguration.singleSelectGroupedOptionalFeatureItems)
            })
    }

    private fun displayMessage(@StringRes title: Int, @StringRes messageRes: Int?, subtitleIsVisible: Boolean) {
        // Prevents a second dialog stacking over the first when another info event arrives while
        // one is open.
        if (alertDialog?.isShowing == true) return
        val titleText = getString(title)
        // The body is set only when the subtitle is visible and a message resource exists.
        // Otherwise null is passed and the dialog shows just the title.
        val bodyText = if (subtitleIsVisible && messageRes != null) getString(messageRes) else null
        alertDialog = InfoDialog.infoDialog(requireContext()) {
            setLayoutResource(R.layout.layout_alert_dialog)
            setTitle(titleText)
            setBody(bodyText)
            // The positive button only dismisses the dialog. Nothing is sent back to the view
            // model.
            setOnPositive {
                it.dismiss()
            }
            setTitleImage(R.drawable.ic_info)
        }
        // The dialog is stored before show(), so the isShowing guard sees it on the next call.
        alertDialog?.show()
    }

    companion object {
        /**
         * Attaches the optional bundle as arguments. Passing null leaves the fragment with no
         * arguments.
         */
        fun newInstance(args: Bundle? = null) = ConfigOptionalExtrasFragment().also {
            it.arguments = args
        }
    }
}

/*
 * Shows a diagnostics screen: a grid of general diagnostics and separate fault lists for solar,
 * three air-conditioner units and an inverter, each inside a wrapper whose visibility comes from
 * the view model. onCreate gets DiagnosticsViewModel from the injected factory. It subscribes to
 * the view model's LiveData streams, so each emission replaces an adapter's items or sets a
 * wrapper's visibility. It then attaches layout managers and adapters to the lists. The reset-node
 * button opens a confirmation dialog, and confirming asks the view model to reset the node with a
 * callback that opens the home screen. The dialog is kept in a field so it can be dismissed when
 * the activity is destroyed.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.startHomeActivityFresh
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.diagnostics.adapter.ClimateDiagnosticsItem
import au.com.valnetor.rvmaster.presentation.diagnostics.adapter.DiagnosticsAdapter
import au.com.valnetor.rvmaster.presentation.diagnostics.adapter.FaultDiagnosticsAdapter
import au.com.valnetor.rvmaster.presentation.diagnostics.adapter.InverterDiagnosticsItem
import au.com.valnetor.rvmaster.presentation.diagnostics.adapter.SolarDiagnosticsItem
import au.com.valnetor.rvmaster.presentation.widget.DividerDecorator
import kotlinx.android.synthetic.main.activity_diagnostics.*
import javax.inject.Inject

class DiagnosticsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: DiagnosticsViewModelFactory
    private lateinit var viewModel: DiagnosticsViewModel
    /**
     * The adapters are lazy, so each one is created on first use, which happens inside onCreate
     * when it is set on its list.
     */
    private val diagnosticsAdapter by lazy { DiagnosticsAdapter() }
    private val solarDiagnosticsAdapter by lazy { FaultDiagnosticsAdapter<SolarDiagnosticsItem>() }
    /**
     * There are three separate climate adapters, one per air-conditioner list, so each list keeps
     * its own items.
     */
    private val mainACDiagnosticsAdapter by lazy { FaultDiagnosticsAdapter<ClimateDiagnosticsItem>() }
    private val secondACDiagnosticsAdapter by lazy { FaultDiagnosticsAdapter<ClimateDiagnosticsItem>() }
    private val thirdACDiagnosticsAdapter by lazy { FaultDiagnosticsAdapter<ClimateDiagnosticsItem>() }
    private val inverterDiagnosticsAdapter by lazy { FaultDiagnosticsAdapter<InverterDiagnosticsItem>() }
    /**
     * Holds the dialog that is currently shown, so onDestroy can dismiss it.
     */
    private var resetNodeDialog: AlertDialog? = null
    /**
     * These are lazy because resources can only be read once the activity is attached to its
     * context, not while the field is initialised.
     */
    private val disabledAlpha by lazy { ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha) }
    private val enabledAlpha by lazy { ResourcesCompat.getFloat(resources, R.dimen.enabled_alpha) }

    override fun provideLayoutResourceId() = R.layout.activity_diagnostics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected here, otherwise reading the lateinit field
        // throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DiagnosticsViewModel::class.java)
        diagnostics_reset_node_button.setOnClickListener {
            showResetNodeConfirmationDialog()
        }
        // Observers are bound to this activity's lifecycle, so they only get updates while it is
        // active and are removed when it is destroyed.
        viewModel.resetNodeButtonEnabled().observe(this, Observer {
            diagnostics_reset_node_button.isEnabled = it
            // A disabled button is also faded, using the alpha values from resources.
            diagnostics_reset_node_button.alpha = if (it) enabledAlpha else disabledAlpha
        })
        viewModel.diagnostics().observe(this, NonNullObserver {
            diagnosticsAdapter.setItems(it)
        })

        viewModel.solarDiagnostics().observe(this, NonNullObserver {
            solarDiagnosticsAdapter.setItems(it)
        })
        viewModel.solarDiagnosticsVisibility().observe(this, NonNullObserver {
            // The value emitted here is a visibility constant for the wrapper view, so the
            // section's header and list are shown or hidden together.
            solar_diagnostics_wrapper.visibility = it
        })

        viewModel.mainACDiagnosticsVisibility().observe(this, NonNullObserver {
            main_ac_diagnostics_wrapper.visibility = it
        })
        viewModel.secondACDiagnosticsVisibility().observe(this, NonNullObserver {
            second_ac_diagnostics_wrapper.visibility = it
        })
        viewModel.thirdACDiagnosticsVisibility().observe(this, NonNullObserver {
            third_ac_diagnostics_wrapper.visibility = it
        })
        viewModel.inverterDiagnosticsVisibility().observe(this, NonNullObserver {
            inverter_diagnostics_wrapper.visibility = it
        })
        viewModel.mainACDiagnostics().observe(this, NonNullObserver {
            mainACDiagnosticsAdapter.setItems(it)
        })
        viewModel.secondACDiagnostics().observe(this, NonNullObserver {
            secondACDiagnosticsAdapter.setItems(it)
        })
        viewModel.thirdACDiagnostics().observe(this, NonNullObserver {
            thirdACDiagnosticsAdapter.setItems(it)
        })
        viewModel.inverterDiagnostics().observe(this, NonNullObserver {
            inverterDiagnosticsAdapter.setItems(it)
        })

        diagnostics_list.layoutManager =
                GridLayoutManager(this, resources.getInteger(R.integer.diagnostics_column_count))
        diagnostics_list.addItemDecoration(DividerDecorator(this, R.drawable.divided_item_decoration))
        diagnostics_list.adapter = diagnosticsAdapter
        // A layout manager can belong to only one RecyclerView, so each list gets its own
        // instance.
        solar_diagnostics_list.layoutManager = LinearLayoutManager(this)
        solar_diagnostics_list.adapter = solarDiagnosticsAdapter
        main_ac_diagnostics_list.layoutManager = LinearLayoutManager(this)
        main_ac_diagnostics_list.adapter = mainACDiagnosticsAdapter
        second_ac_diagnostics_list.layoutManager = LinearLayoutManager(this)
        second_ac_diagnostics_list.adapter = secondACDiagnosticsAdapter
        third_ac_diagnostics_list.layoutManager = LinearLayoutManager(this)
        third_ac_diagnostics_list.adapter = thirdACDiagnosticsAdapter
        inverter_diagnostics_list.layoutManager = LinearLayoutManager(this)
        inverter_diagnostics_list.adapter = inverterDiagnosticsAdapter

    }

    private fun showResetNodeConfirmationDialog() {
        resetNodeDialog = AlertDialog.Builder(this)
            .setTitle(R.string.diagnostics_reset_node_dialog_title)
            .setMessage(R.string.diagnostics_reset_node_dialog_message)
            .setNegativeButton(R.string.cancel) { _, _ ->
                resetNodeDialog?.hide()
            }
            .setPositiveButton(R.string.confirm_button_label) { _, _ ->
                viewModel.resetNode { startHomeActivityFresh() }
            }
            .create()
        resetNodeDialog?.show()
    }

    override fun onDestroy() {
        // Dismissing here stops the dialog window from outliving the activity, and clearing the
        // field drops the reference to it.
        resetNodeDialog?.dismiss()
        resetNodeDialog = null
        super.onDestroy()
    }
}

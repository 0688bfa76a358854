/*
 * Connects the energy settings screen to EnergySettingsViewModel in both directions. Selectors,
 * step counters and information icons only forward user actions to the view model. The displayed
 * values, enabled states and title alpha are set only by LiveData observers, so the screen always
 * shows what the view model publishes. Pressing back sends the configuration before the activity
 * finishes, and information requests open one dialog at a time.
 */
package au.com.valnetor.rvmaster.presentation.settings.energy

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentChangeListener
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentData
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalStepComponent
import javax.inject.Inject

class EnergySettingsActivity : BaseActivity() {

    /**
     * Must be assigned before onCreate reaches the ViewModelProviders call, otherwise reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: EnergySettingsViewModelFactory
    /**
     * Holds the information dialog currently open, so displayMessage can refuse to stack a second
     * one and onDestroy can dismiss it.
     */
    private var alertDialog: AlertDialog? = null

    lateinit var viewModel: EnergySettingsViewModel
    /**
     * Lazy because activity resources cannot be read at construction time; both alphas are first
     * read inside observers, after onCreate has run.
     */
    private val disabledAlpha by lazy { ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha) }
    private val enabledAlpha by lazy { ResourcesCompat.getFloat(resources, R.dimen.enabled_alpha) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns an enabled flag into the title alpha: true gives enabledAlpha, false gives
        // disabledAlpha.
        fun Boolean.alpha() = if (this) enabledAlpha else disabledAlpha

        // ViewModelProviders returns the same view model for this activity across configuration
        // changes, so observers re-registered below receive the retained values again.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EnergySettingsViewModel::class.java)

        (findViewById<View>(R.id.ags_mode_group) as? AgsSupportSelector)?.agsItemSelectedListener = { viewModel.autoGenModeSelected(it) }
        (findViewById<AgsSupportRadioGroup>(R.id.quiet_time_radio_group) as? AgsSupportSelector)?.agsItemSelectedListener = { viewModel.quietTimeSet(it) }

        // The counter's shown value is not changed here; the view model adjusts the threshold and
        // the batteryLowThreshold observer then pushes the new IncrementalComponentData back into
        // this component.
        findViewById<IncrementalStepComponent>(R.id.battery_level_min_incremental_counter)
                .setComponentValueChangeListener(object : IncrementalComponentChangeListener {

                    override fun onIncrement() {
                        viewModel.increaseBatteryLowThreshold()
                    }

                    override fun onDecrement() {
                        viewModel.decreaseBatteryLowThreshold()
                    }
                })
        findViewById<IncrementalStepComponent>(R.id.battery_level_goal_incremental_counter)
                .setComponentValueChangeListener(object : IncrementalComponentChangeListener {

                    override fun onIncrement() {
                        viewModel.increaseBatteryOkThreshold()
                    }

                    override fun onDecrement() {
                        viewModel.decreaseBatteryOkThreshold()
                    }
                })
        findViewById<IncrementalStepComponent>(R.id.min_generator_run_time_incremental_counter)
                .setComponentValueChangeListener(object : IncrementalComponentChangeListener {

                    override fun onIncrement() {
                        viewModel.increaseMinGeneratorRunTime()
                    }

                    override fun onDecrement() {
                        viewModel.decreaseMinGeneratorRunTime()
                    }
                })
        findViewById<IncrementalStepComponent>(R.id.max_generator_run_time_incremental_counter)
                .setComponentValueChangeListener(object : IncrementalComponentChangeListener {

                    override fun onIncrement() {
                        viewModel.increaseMaxGeneratorRunTime()
                    }

                    override fun onDecrement() {
                        viewModel.decreaseMaxGeneratorRunTime()
                    }
                })
        findViewById<IncrementalStepComponent>(R.id.quiet_time_start_incremental_counter)
                .setComponentValueChangeListener(object : IncrementalComponentChangeListener {

                    override fun onIncrement() {
                        viewModel.increaseStartOfQuietTime()
                    }

                    override fun onDecrement() {
                        viewModel.decreaseStartOfQuietTime()
                    }
                })
        findViewById<IncrementalStepComponent>(R.id.quiet_time_end_incremental_counter)
                .setComponentValueChangeListener(object : IncrementalComponentChangeListener {

                    override fun onIncrement() {
                        viewModel.increaseEndOfQuietTime()
                    }

                    override fun onDecrement() {
                        viewModel.decreaseEndOfQuietTime()
                    }
                })

        // Each icon passes its own view id, and the view model answers through
        // displayAutoGenSectionInformation with the title and body resources for that section.
        findViewById<ImageView>(R.id.ags_support_mode_information_icon).setOnClickListener {
            viewModel.informationIconClicked(it.id)
        }

        findViewById<ImageView>(R.id.battery_level_information_icon).setOnClickListener {
            viewModel.informationIconClicked(it.id)
        }

        findViewById<ImageView>(R.id.run_time_information_icon).setOnClickListener {
            viewModel.informationIconClicked(it.id)
        }

        findViewById<ImageView>(R.id.quiet_time_information_icon).setOnClickListener {
            viewModel.informationIconClicked(it.id)
        }

        // The ags_mode_group view can be a radio group or a spinner layout, both used through
        // AgsSupportSelector. The cast on the next line throws ClassCastException if the view
        // implements neither. If the view is an AgsSupportSelector of another kind, no item is
        // set.
        viewModel.agsSupportMode().observe(this, Observer<DisplayAutoGenMode> {
            val agsGroup = findViewById<View>(R.id.ags_mode_group) as AgsSupportSelector
            // For the radio group, the mode's viewId is resolved to a child view, and that child's
            // position is the item index.
            if (findViewById<View>(R.id.ags_mode_group) is AgsSupportRadioGroup) {
                val view = findViewById<View>(R.id.ags_mode_group).findViewById<View>(it.viewId)
                agsGroup.setAgsItem(agsGroup.viewIndex(view))
            } else if (findViewById<View>(R.id.ags_mode_group) is AgsSupportSpinnerLayout) {
                // For the spinner, the enum ordinal is used directly as the item index, so
                // DisplayAutoGenMode order must match the spinner entries; ordinal 2 selects the
                // third entry.
                agsGroup.setAgsItem(it.ordinal)
                // Calls the layout's click listener, if one is set, after the item has been
                // selected.
                findViewById<View>(R.id.ags_mode_group).callOnClick()
            }
        })

        // The view model emits a view id, not an index. It is resolved to a view inside the
        // activity and then converted to the radio group's index; a null emission throws at the !!
        // assertion.
        viewModel.quietTimeFlagId().observe(this, Observer<Int> {
            val quietGroupView = findViewById<AgsSupportRadioGroup>(R.id.quiet_time_radio_group) as AgsSupportSelector
            quietGroupView.setAgsItem(quietGroupView.viewIndex(findViewById<View>(it!!)))
        })

        // Every counter observer asserts non-null, so the view model must never post null to these
        // LiveData.
        viewModel.batteryLowThreshold().observe(this, Observer<IncrementalComponentData> {
            findViewById<IncrementalStepComponent>(R.id.battery_level_min_incremental_counter).setComponentItem(it!!)
        })

        viewModel.batteryOkThreshold().observe(this, Observer<IncrementalComponentData> {
            findViewById<IncrementalStepComponent>(R.id.battery_level_goal_incremental_counter).setComponentItem(it!!)
        })

        viewModel.maxGeneratorRunTime().observe(this, Observer<IncrementalComponentData> {
            findViewById<IncrementalStepComponent>(R.id.max_generator_run_time_incremental_counter).setComponentItem(it!!)
        })

        viewModel.minGeneratorRunTime().observe(this, Observer<IncrementalComponentData> {
            findViewById<IncrementalStepComponent>(R.id.min_generator_run_time_incremental_counter).setComponentItem(it!!)
        })

        viewModel.startOfQuietTime().observe(this, Observer<IncrementalComponentData> {
            findViewById<IncrementalStepComponent>(R.id.quiet_time_start_incremental_counter).setComponentItem(it!!)
        })

        viewModel.endOfQuietTime().observe(this, Observer<IncrementalComponentData> {
            findViewById<IncrementalStepComponent>(R.id.quiet_time_end_incremental_counter).setComponentItem(it!!)
        })
        // The battery title is dimmed and both threshold counters are enabled or disabled together
        // from one flag.
        viewModel.enableBatteryLevelsSection().observe(this, Observer<Boolean> {
            findViewById<TextView>(R.id.battery_levels_title).alpha = it!!.alpha()
            findViewById<IncrementalStepComponent>(R.id.battery_level_min_incremental_counter).enableComponent(it)
            findViewById<IncrementalStepComponent>(R.id.battery_level_goal_incremental_counter).enableComponent(it)
        })

        // The quiet time title, the two quiet time counters and the quiet time radio group are
        // driven by three separate streams, so each can be in a different state.
        viewModel.enableQuietTimeTitle().observe(this, Observer<Boolean> {
            findViewById<TextView>(R.id.quiet_time_title).alpha = it!!.alpha()
        })

        viewModel.enableQuietTimeSection().observe(this, Observer<Boolean> {
            findViewById<IncrementalStepComponent>(R.id.quiet_time_start_incremental_counter).enableComponent(it!!)
            findViewById<IncrementalStepComponent>(R.id.quiet_time_end_incremental_counter).enableComponent(it)
        })

        viewModel.enableQuietTimeEnabler().observe(this, Observer<Boolean> {
            findViewById<AgsSupportRadioGroup>(R.id.quiet_time_radio_group).isEnabled = it!!
        })

        // Only the title is dimmed. The group itself is just toggled through isEnabled, and how
        // that shows depends on the selector implementation.
        viewModel.enableAgsModeSelector().observe(this, Observer<Boolean> {
            findViewById<TextView>(R.id.ags_mode_title).alpha = it!!.alpha()
            findViewById<View>(R.id.ags_mode_group).isEnabled = it
        })

        // Both run time counters share one flag, so min and max are always enabled or disabled
        // together.
        viewModel.enableRunTimeSection().observe(this, Observer<Boolean> {
            findViewById<TextView>(R.id.run_time_title).alpha = it!!.alpha()
            findViewById<IncrementalStepComponent>(R.id.max_generator_run_time_incremental_counter).enableComponent(it)
            findViewById<IncrementalStepComponent>(R.id.min_generator_run_time_incremental_counter).enableComponent(it)
        })

        // The pair's first value is the title string resource and the second is the body string
        // resource; a null pair throws.
        viewModel.displayAutoGenSectionInformation().observe(this, Observer<Pair<Int, Int>> {
            displayMessage(it?.first!!, it.second)
        })
    }

    /**
     * In the code shown, only a back press sends the configuration. It runs before super so the
     * send is issued before the activity finishes.
     */
    override fun onBackPressed() {
        viewModel.sendConfiguration()
        super.onBackPressed()
    }

    /**
     * If a dialog is already showing, the request is dropped and not queued. The title resource is
     * parsed as HTML, while the body is passed as a plain string.
     */
    private fun displayMessage(titleId: Int, subtitleId: Int) {
        if (alertDialog?.isShowing == true) return
        alertDialog = InfoDialog.infoDialog(this) {
            setTitle(Html.fromHtml(resources.getString(titleId)))
            setLayoutResource(R.layout.layout_information_dialog)
            setBody(resources.getString(subtitleId))
            setOnClose(Dialog::dismiss)
        }
        alertDialog?.show()
    }

    /**
     * The dialog is dismissed before the window goes away, so Android does not report a leaked
     * window. Clearing the field then drops the dialog reference.
     */
    override fun onDestroy() {
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroy()
    }

    /**
     * This layout must contain every view id looked up in onCreate; a missing counter or icon
     * fails with NullPointerException there.
     */
    override fun provideLayoutResourceId(): Int  = R.layout.activity_energy_settings
}

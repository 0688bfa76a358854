/*
 * Shows the tanks screen: a list of water tanks and four toggle buttons for the water pump, line
 * heaters, electric heater and gas heater. Once the activity is created it sets the toolbar title,
 * gets WaterViewModel from the injected factory and observes its LiveData streams. The tanks
 * stream refreshes the adapter, each button stream restyles one button through updateButtonState,
 * and a tablet stream sizes a spacer. Clicks flip a button's checked state locally and pass the
 * new value to the matching view model switch. The view model must be assigned before any observer
 * or click handler uses it.
 */
package au.com.valnetor.rvmaster.presentation.water

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.util.updateWaterTanksList
import au.com.valnetor.rvmaster.presentation.water.model.LargeOutputToggleButtonState
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButton
import kotlinx.android.synthetic.main.fragment_water.*
import javax.inject.Inject

class WaterFragment : ConnectionSensitiveFragment() {

    private lateinit var viewModel: WaterViewModel

    @Inject
    lateinit var viewModelFactory: WaterViewModelFactory

    /**
     * Created with the fragment instance rather than the view, so the same adapter is reattached
     * whenever onActivityCreated runs again.
     */
    private val waterTanksAdapter = WaterTanksAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_water, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assumes the host is HomeActivity; any other host throws at this cast.
        val toolbar = (activity as HomeActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar?.findViewById<TextView>(R.id.toolbar_title)?.text = getString(R.string.tanks)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WaterViewModel::class.java)
        // Tablets get one horizontal row, and other devices get a two-column grid, so four tanks
        // fill two rows. A null context fails the true check and falls back to the grid.
        water_tanks_list.layoutManager = if (context?.resources?.getBoolean(R.bool.is_tablet) == true) {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            GridLayoutManager(context, COLUMN_COUNT)
        }
        water_tanks_list.adapter = waterTanksAdapter
        water_tanks_list.isFocusable = false
        // With no animator, each tank update is redrawn directly without change animations.
        water_tanks_list.itemAnimator = null
        water_tanks_list.itemAnimator?.changeDuration = 0L
        // The section is hidden for an empty list. Items are set only while a context is
        // available, because updateWaterTanksList needs one.
        viewModel.waterTanksState().observe(this, NonNullObserver { waterTanksList ->
            water_tanks_list_section.visibility = if (waterTanksList.isNotEmpty()) VISIBLE else GONE
            context?.let { waterTanksAdapter.setItems(updateWaterTanksList(waterTanksList, it)) }
        })

        viewModel.waterPumpState().observe(this, NonNullObserver { newState ->
            updateButtonState(water_pump_button, water_pump_button_layout, water_pump_fault_icon, newState)
        })

        viewModel.lineWaterHeatersState().observe(this, NonNullObserver { newState ->
            updateButtonState(tank_line_heaters_button, tank_line_heaters_button_layout, tank_line_heaters_fault_icon, newState)
        })

        viewModel.electricHeaterState().observe(this, NonNullObserver { newState ->
            updateButtonState(water_electric_heater_button, water_electric_heater_button_layout, water_electric_heater_fault_icon, newState)
        })

        viewModel.gasHeaterState().observe(this, NonNullObserver { newState ->
            updateButtonState(water_gas_heater_button, water_gas_heater_button_layout, water_gas_heater_fault_icon, newState)
        })

        // The spacer may be absent from some layouts, hence the safe call. Where it exists, its
        // parent must be a ConstraintLayout for this cast to work.
        viewModel.tabletSpacePreserver().observe(this, NonNullObserver { spacePreserver ->
            water_buttons_space_preserver?.apply {
                (layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = spacePreserver.weight
                visibility = spacePreserver.visibility
            }
        })

        // The checked state is flipped before the view model call, so the switch receives the new
        // value. Later pump states still come back through updateButtonState.
        water_pump_button.setOnClickListener {
            water_pump_button.isChecked = !water_pump_button.isChecked
            viewModel.switchWaterPump(water_pump_button.isChecked)
        }

        water_electric_heater_button.setOnClickListener {
            water_electric_heater_button.isChecked = !water_electric_heater_button.isChecked
            viewModel.switchElectricWaterHeater(water_electric_heater_button.isChecked)
        }

        water_gas_heater_button.setOnClickListener {
            water_gas_heater_button.isChecked = !water_gas_heater_button.isChecked
            viewModel.switchGasWaterHeater(water_gas_heater_button.isChecked)
        }

        tank_line_heaters_button.setOnClickListener {
            tank_line_heaters_button.isChecked = !tank_line_heaters_button.isChecked
            viewModel.switchLineWaterHeaters(tank_line_heaters_button.isChecked)
        }
    }

    /**
     * Makes the button and its optional wrapper visible, since a state has arrived. It uses one
     * label for both on and off, so the text never changes with the checked state. The fault
     * icon's visibility follows buttonState.isFaulty.
     */
    private fun updateButtonState(
        outputToggleButton: OutputToggleButton,
        outputToggleButtonLayout: FrameLayout?,
        imageView: ImageView,
        waterButtonState: LargeOutputToggleButtonState
    ) {
        outputToggleButtonLayout?.visibility = VISIBLE
        outputToggleButton.visibility = VISIBLE
        outputToggleButton.textOn = waterButtonState.label
        outputToggleButton.textOff = waterButtonState.label
        outputToggleButton.updateState(waterButtonState.buttonState)
        imageView.setImageResource(waterButtonState.faultIconId)
        imageView.setNotGone(waterButtonState.buttonState.isFaulty)
    }

    companion object {

        /**
         * Grid columns used on non-tablet devices only.
         */
        private const val COLUMN_COUNT = 2

        /**
         * Takes no arguments; all data arrives later through the view model.
         */
        fun newInstance() = WaterFragment()

    }
}

/*
 * Renders one FuelTankItem into a row inflated from either the gas layout or the propane layout.
 * The views that may be absent are declared nullable and are touched only with safe calls, so one
 * holder class serves both layouts.
 */
package au.com.valnetor.rvmaster.presentation.energy.fueltanks.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.bindNullable
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.util.setNotInvisible

class FuelTankViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val fuelTankIcon: ImageView by view.bind(R.id.fuel_tank_icon)
    private val fuelTankLevel: TextView by view.bind(R.id.fuel_tank_level)
    private val fuelTankName: TextView by view.bind(R.id.fuel_tank_name)
    private val fuelTankWarningIcon: ImageView by view.bind(R.id.fuel_tank_warning_icon)
    private val fuelTankRunningText: TextView? by view.bindNullable(R.id.fuel_tank_running_text)
    /**
     * This id comes from a different R class than the other views.
     */
    private val unpairButton: TextView? by view.bindNullable(au.com.valnetor.rvmaster.jayco.mobile.R.id.unpair_propane_sensor_button)

    fun bind(fuelTankItem: FuelTankItem) {
        fuelTankIcon.setImageBitmap(fuelTankItem.icon)
        fuelTankLevel.text = fuelTankItem.level.toString()
        fuelTankName.text = fuelTankItem.name
        // The item carries a raw View visibility constant here, unlike the Boolean flag used for
        // the running text.
        fuelTankWarningIcon.visibility = fuelTankItem.warningIconVisibility
        fuelTankRunningText?.setNotInvisible(fuelTankItem.fuelTankRunningVisibility)

        // Resetting these on every bind means a reused holder always ends with the level shown and
        // the unpair button hidden.
        fuelTankLevel.setNotGone(true)

        unpairButton?.setNotGone(false)
    }
}

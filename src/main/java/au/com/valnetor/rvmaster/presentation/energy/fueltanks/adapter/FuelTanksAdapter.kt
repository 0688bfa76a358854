/*
 * Shows fuel tank rows, choosing the gas or propane layout for each row from its tank type id.
 * setItems either replaces the whole list or patches matching rows in place by name.
 */
package au.com.valnetor.rvmaster.presentation.energy.fueltanks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType

class FuelTanksAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemList = mutableListOf<FuelTankItem>()

    /**
     * The type id doubles as the view type, so onCreateViewHolder must handle every id an item can
     * carry.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].fuelTankType.fuelTankTypeId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelTankViewHolder {
        val fuelTankViewHolder = when (viewType) {
            FuelTankType.GAS_FUEL_TANK.fuelTankTypeId -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fuel_tank_gas, parent, false)
                FuelTankViewHolder(view)
            }
            FuelTankType.PROPANE_FUEL_TANK.fuelTankTypeId -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fuel_tank_propane, parent, false)
                FuelTankViewHolder(view)
            }
            else -> {
                // Any other tank type fails here when its first row is created.
                throw IllegalArgumentException("Illegal fuel tank item")
            }
        }
        return fuelTankViewHolder
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        (holder as FuelTankViewHolder).bind(item)
    }

    fun setItems(items: List<FuelTankItem>) {
        // Shorter input updates in place. Each new item replaces the first held item with the same
        // name, unmatched items are dropped, and held rows are never removed, so holding three and
        // given two leaves three.
        if (items.size < itemList.size) {
            items.forEach { newItem ->
                val id = itemList.indexOfFirst { newItem.name == it.name }
                if (id >= 0) setItem(newItem, id)
            }
        } else {
            // Equal or longer input replaces everything and redraws all rows.
            itemList.clear()
            itemList.addAll(items)
            notifyDataSetChanged()
        }
    }

    private fun setItem(item: FuelTankItem, position: Int) {
        // Only reached with a position found by name, so the row is replaced and redrawn.
        if (item.name == itemList[position].name || item.level == itemList[position].level) {
            itemList[position] = item
            notifyItemChanged(position)
        }
    }
}

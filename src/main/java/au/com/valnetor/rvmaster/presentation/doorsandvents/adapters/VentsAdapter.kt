/*
 * Binds a list of Vent models to grid cells with a name, an icon checked by the vent's state, and
 * a bottom separator. setItems swaps in the whole list and redraws it. The fragment reads
 * getNumberOfOpenVents right after each swap to update its label.
 */
package au.com.valnetor.rvmaster.presentation.doorsandvents.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.input.digital.vents.model.Vent
import au.com.valnetor.rvmaster.presentation.doorsandvents.viewholders.VentViewHolder
import au.com.valnetor.rvmaster.presentation.util.isEven

class VentsAdapter: RecyclerView.Adapter<VentViewHolder>() {

    private val itemList: ArrayList<Vent> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return VentViewHolder(inflater.inflate(R.layout.item_vent, parent, false))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: VentViewHolder, position: Int) {

        // run scopes the item, so name and state below refer to the vent at this position.
        itemList[position].run{
            holder.title?.text = name
            // A null or non-Boolean state value throws here during binding.
            holder.ventIcon?.isChecked = state.value as Boolean
        }

        if(shouldHideBottomSeparator(position)) {
            holder.separator?.visibility = View.INVISIBLE

        } else {
            holder.separator?.visibility = View.VISIBLE
        }
    }

    /**
     * Ignores null and keeps the old rows. Otherwise the list is replaced and notifyDataSetChanged
     * rebinds every row.
     */
    fun setItems(items: List<Vent>?) = items?.let {
        itemList.clear()
        itemList.addAll(it)
        notifyDataSetChanged()
    }

    /**
     * Keeps the separator off the final row. When itemCount is even under isEven, the last two
     * positions are hidden (6 items gives 4 and 5); otherwise only the last one is (3 items gives
     * 2).
     */
    private fun shouldHideBottomSeparator(currentPosition: Int): Boolean {
        val isEvenNumber = itemCount.isEven()
        return if (isEvenNumber) {
            currentPosition >= (itemCount - 2)
        } else {
            currentPosition == (itemCount - 1)
        }
    }

    /**
     * Counts the vents whose state casts to true, and throws on the same values that binding does.
     */
    fun getNumberOfOpenVents() =  itemList.count { it.state.value as Boolean }

}

/*
 * Binds a list of Door models to grid cells, each showing the door's name, an icon checked when
 * its state is true, and a bottom separator. The list is only replaced as a whole through
 * setItems. The open-door count is taken from the same list.
 */
package au.com.valnetor.rvmaster.presentation.doorsandvents.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.input.digital.doors.model.Door
import au.com.valnetor.rvmaster.presentation.doorsandvents.viewholders.DoorViewHolder
import au.com.valnetor.rvmaster.presentation.util.isEven

class DoorsAdapter:  RecyclerView.Adapter<DoorViewHolder>() {

    private val itemList: ArrayList<Door> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DoorViewHolder(inflater.inflate(R.layout.item_door, parent, false))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: DoorViewHolder, position: Int) {

        val item = itemList[position]
        // A null or non-Boolean state value makes this cast throw during binding.
        holder.doorIcon?.isChecked = item.state.value as Boolean
        holder.title?.text = item.name
        if (shouldHideBottomSeparator(position)) {
            holder.separator?.visibility = View.INVISIBLE
        } else {
            holder.separator?.visibility = View.VISIBLE
        }
    }

    /**
     * A null list is ignored, so the current rows stay. Otherwise the list is copied in and every
     * row is redrawn.
     */
    fun setItems(items: List<Door>?) = items?.let {
        itemList.clear()
        itemList.addAll(it)
        notifyDataSetChanged()
    }

    /**
     * Hides the separator on what would be the last grid row. With 4 items, positions 2 and 3 hide
     * it; with 5 items, only position 4 does.
     */
    private fun shouldHideBottomSeparator(currentPosition: Int): Boolean {
        val isEvenNumber = itemCount.isEven()
        return if (isEvenNumber) {
            currentPosition >= (itemCount - 2)
        } else {
            currentPosition == (itemCount - 1)
        }
    }

    fun getNumberOfOpenDoors(): Int {
        // Uses the same Boolean cast as binding, so it throws on the same bad state values.
        return itemList.count { it.state.value as Boolean }
    }
}

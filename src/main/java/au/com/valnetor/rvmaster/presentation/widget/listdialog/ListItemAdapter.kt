/*
 * Shows a list of items whose contents can be replaced. Each row's content comes from a callback
 * supplied by the caller, and taps are reported through a second callback.
 */
package au.com.valnetor.rvmaster.presentation.widget.listdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R

class ListItemAdapter<T : ListItem>(
    private val onViewBound: (view: View, item: T) -> Unit,
    private val onItemSelectedListener: (item: T) -> Unit
) :
    RecyclerView.Adapter<ListItemViewHolder>() {

    private val items: MutableList<T> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ListItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item, parent, false)
        )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ListItemViewHolder,
        position: Int
    ) {
        val item = items[position]
        onViewBound.invoke(holder.view, item)

        // The click listener is set again on every bind, so a recycled row reports the item it now
        // shows rather than an earlier one.
        holder.view.setOnClickListener {
            onItemSelectedListener.invoke(item)
        }
    }

    /**
     * Replaces the list rather than appending to it, so an empty input clears every row;
     * notifyDataSetChanged then redraws all rows.
     */
    fun addItems(listItems: List<T>) {
        items.clear()
        items.addAll(listItems)
        notifyDataSetChanged()
    }
}

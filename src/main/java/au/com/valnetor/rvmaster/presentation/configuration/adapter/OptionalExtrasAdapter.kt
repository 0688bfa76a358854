/*
 * Lists selectable named extras as toggle buttons and reports the whole list back whenever one is
 * tapped. onBindViewHolder copies each item's name and selected state onto its toggle. The
 * toggle's click handler writes the new state into the item and then calls the listener given to
 * setOnItemSelectedListener, which must be set before any click.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ToggleButton

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseAdapter
import au.com.valnetor.rvmaster.presentation.common.model.NamedSelectableItem
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.setNotGone

class OptionalExtrasAdapter<T : NamedSelectableItem> : BaseAdapter<T>() {

    override val layoutId: Int = R.layout.item_optional_extra
    private lateinit var itemSelectedListener: (List<T>) -> Unit

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder =
            OptionalExtrasViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(layoutId, parent, false)
            )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OptionalExtrasViewHolder
        val item = items[position]

        // The same trimmed label is used for both states, so the text does not change when the
        // button is toggled.
        viewHolder.configurationItem.textOn = item.nameString.trim()
        viewHolder.configurationItem.textOff = item.nameString.trim()
        viewHolder.configurationItem.isChecked = item.selected
        viewHolder.configurationItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getIcon(item.selected), 0, 0, 0
        )

        viewHolder.configurationItem.setOnClickListener {
            // A ToggleButton flips isChecked before its click listener runs, so this stores the
            // state just chosen, and toList passes a new list holding the same item objects.
            item.selected = viewHolder.configurationItem.isChecked
            itemSelectedListener(items.toList())
        }

        // The separator is hidden on the last row: with 3 items, positions 0 and 1 show it and
        // position 2 does not. It is nullable because findViewById returns null when the layout
        // has no such container.
        viewHolder.itemSeparator?.setNotGone(position != items.size - 1)
    }

    fun setOnItemSelectedListener(listener: (List<T>) -> Unit) {
        itemSelectedListener = listener
    }

    @DrawableRes
    private fun getIcon(isSelected: Boolean): Int = if (isSelected) {
        R.drawable.ic_config_item_checked
    } else {
        R.drawable.ic_config_item_unchecked
    }

    class OptionalExtrasViewHolder(view: View) : BaseViewHolder(view) {
        val configurationItem: ToggleButton by view.bind(R.id.configuration_item_toggle_button)
        val itemSeparator: LinearLayout? = view.findViewById(R.id.view_separator_container)
    }
}

/*
 * Shows configuration choices as selectable rows and forwards each tap, with the item and its
 * bind-time position, to the listener from setOnItemClickListener. A row's selected look comes
 * from the item's selected flag at bind time. updateSelection only records a position and asks
 * RecyclerView to rebind the old and new rows so that changed flags appear. Rows for
 * ConfigMethodTypeItem can also be disabled and faded.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseAdapter
import au.com.valnetor.rvmaster.presentation.common.model.SelectableItem
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.ConfigMethodTypeItem
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.setNotGone

class VehicleConfigAdapter<T : SelectableItem>(
        private val isTablet: Boolean
) : BaseAdapter<T>() {

    override val layoutId: Int = R.layout.item_config
    /**
     * -1 means no row is selected yet, and updateSelection skips the notify call for it.
     */
    private var selectedItemPosition: Int = -1
    private lateinit var itemClickListener: (T, Int) -> Unit

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder =
            VehicleConfigViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(layoutId, parent, false)
            )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VehicleConfigViewHolder
        val item = items[position]
        val context = viewHolder.configurationItem.context

        viewHolder.configurationItemText.text = item.getName(context).trim()
        // Sets the view's selected state, which state-dependent drawables on the row can react to.
        viewHolder.configurationItem.isSelected = item.selected

        viewHolder.configurationItem.setOnClickListener {
            itemClickListener(item, position)
        }

        if (item is ConfigMethodTypeItem) {
            // Both alpha values are read from dimension resources on every bind of such a row.
            val disabledAlpha = ResourcesCompat.getFloat(context.resources, R.dimen.disabled_alpha)
            val enabledAlpha = ResourcesCompat.getFloat(context.resources, R.dimen.enabled_alpha)

            // A disabled view does not perform clicks, so a disabled row never reaches
            // itemClickListener.
            viewHolder.configurationItem.isEnabled = item.isEnabled
            viewHolder.configurationItem.alpha = if (item.isEnabled) enabledAlpha else disabledAlpha
        }

        // On phones the separator shows on every row except the last, and when isTablet is true it
        // is always hidden.
        viewHolder.itemSeparator?.setNotGone(
                !isTablet && position != items.size - 1
        )
    }

    fun setOnItemClickListener(listener: (T, Int) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Example: if the selection moves from 2 to 0, rows 2 and 0 are rebound; passing -1 clears the
     * stored position and rebinds only the previously selected row.
     */
    fun updateSelection(selectedPosition: Int) {
        val prevSelectedPosition = selectedItemPosition
        selectedItemPosition = selectedPosition

        if (prevSelectedPosition > -1) notifyItemChanged(prevSelectedPosition)
        if (selectedPosition > -1) notifyItemChanged(selectedPosition)
    }

    class VehicleConfigViewHolder(view: View) : BaseViewHolder(view) {
        val configurationItem: LinearLayout by view.bind(R.id.configuration_item)
        val configurationItemText: TextView by view.bind(R.id.configuration_item_text)
        val itemSeparator: LinearLayout? = view.findViewById(R.id.view_separator_container)
    }
}

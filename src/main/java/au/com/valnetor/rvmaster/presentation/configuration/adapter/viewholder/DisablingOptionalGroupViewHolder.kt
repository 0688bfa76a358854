/*
 * Shows an option group as a single toggle whose checked state means that none of the group's
 * options are selected. Toggling it sets every option's selected flag to the opposite of the
 * toggle, then passes the whole group to the click callback.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter.viewholder

import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.annotation.DrawableRes
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseAdapter
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem
import au.com.valnetor.rvmaster.presentation.util.bind

class DisablingOptionalGroupViewHolder(itemView: View, private val onClickListener: (OptionalFeatureItem.GroupedOptionalFeatureItem) -> Unit) :
    BaseAdapter.BaseViewHolder(itemView) {

    private val title: TextView by itemView.bind(R.id.group_title)
    private val item: ToggleButton by itemView.bind(R.id.disabling_select_item)

    fun bindView(group: OptionalFeatureItem.GroupedOptionalFeatureItem) {
        title.text = group.name

        item.text = group.name
        // Drops the listener left from an earlier bind, so setting isChecked below does not fire
        // it and rewrite the group's selections.
        item.setOnCheckedChangeListener(null)
        // If no option in the group is selected, the toggle starts checked; if any one is
        // selected, it starts unchecked.
        item.isChecked = !group.anySelected()
        item.setCompoundDrawablesRelativeWithIntrinsicBounds(getIcon(item.isChecked), 0, 0, 0)
        // Checking marks every option unselected and unchecking marks every one selected, so the
        // group ends up all-or-nothing before the callback runs.
        item.setOnCheckedChangeListener { _, checked ->
            group.optionFeatures.forEach {
                it.selected = !checked
            }
            onClickListener(group)
        }
    }

    @DrawableRes
    private fun getIcon(selected: Boolean): Int {
        return if (selected) R.drawable.ic_config_item_checked else R.drawable.ic_config_item_unchecked
    }
}

/*
 * Builds one radio button per option inside a RadioGroup on each bind, emptying the group first.
 * Every button gets a generated id so that RadioGroup.check can mark the options that are already
 * selected. A click on a button passes that option to the group's setSelected and reports the
 * group to itemSelectedListener.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter.viewholder

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseAdapter
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem
import au.com.valnetor.rvmaster.presentation.util.bind

class SingleSelectOptionalGroupViewHolder(
    itemView: View,
    private val context: Context,
    private val itemSelectedListener: (OptionalFeatureItem.GroupedOptionalFeatureItem) -> Unit
) : BaseAdapter.BaseViewHolder(itemView) {
   
    private val title: TextView by itemView.bind(R.id.group_title)
    private val radioGroup: RadioGroup by itemView.bind(R.id.single_select_grouped_option_radio_group)

    fun bindView(group: OptionalFeatureItem.GroupedOptionalFeatureItem) {
        // A recycled holder would otherwise keep the previous group's buttons and append the new
        // ones after them.
        radioGroup.removeAllViews()

        title.text = group.name

        for (item in group.optionFeatures) {
            val button = RadioButton(
                ContextThemeWrapper(context, R.style.RVMaster_ToggleSwitchButton_OptionFeature),
                null,
                0
            )
            // RadioGroup.check works by view id, so each button made at runtime needs its own id.
            val viewId = View.generateViewId()
            button.id = viewId
            button.text = item.nameString

            // The button must be a child of the group before check can find it by id; if several
            // options are selected, each check unchecks the previous one, so the last selected
            // option stays checked.
            radioGroup.addView(button)
            button.setOnCheckedChangeListener(null)
            if (item.selected) {
                radioGroup.check(viewId)
            }

            // A click listener rather than a checked-change listener, so the check calls made
            // during bind do not report a selection.
            button.setOnClickListener {
                group.setSelected(item)
                itemSelectedListener(group)
            }
        }
    }
}

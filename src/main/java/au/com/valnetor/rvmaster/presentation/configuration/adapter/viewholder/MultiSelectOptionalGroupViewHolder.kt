/*
 * Shows a group of optional features as a nested grid, backed by one OptionalExtrasAdapter that
 * this holder keeps across binds. Each bind sets the title, the adapter, a fresh grid layout and
 * the info-icon click, then loads the group's options into the adapter. When the inner adapter
 * reports a chosen item, that item goes to the group's setSelected and the group goes to
 * itemSelectedListener. A tap on the info icon passes the group to iconClickedListener.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseAdapter
import au.com.valnetor.rvmaster.presentation.configuration.adapter.OptionalExtrasAdapter
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem
import au.com.valnetor.rvmaster.presentation.configuration.getNumberOfItemsInRow
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.increaseTappableAreaOfView

class MultiSelectOptionalGroupViewHolder(
    itemView: View,
    private val context: Context,
    private val iconClickedListener: (OptionalFeatureItem.GroupedOptionalFeatureItem) -> Unit,
    private val itemSelectedListener: (OptionalFeatureItem.GroupedOptionalFeatureItem) -> Unit
) : BaseAdapter.BaseViewHolder(itemView) {
    /**
     * Created once per holder, so rebinding to another group replaces this adapter's items and
     * listener instead of making a new adapter.
     */
    private val optionalExtrasAdapter = OptionalExtrasAdapter<OptionalFeatureItem.SingleOptionalFeatureItem>()

    private val title: TextView by itemView.bind(R.id.group_title)
    private val recyclerView by itemView.bind<RecyclerView>(R.id.grouped_items_list)
    private val groupInformationIcon by itemView.bind<ImageView>(R.id.group_description)


    fun bindView(group: OptionalFeatureItem.GroupedOptionalFeatureItem) {
        title.text = group.name
        recyclerView.adapter = optionalExtrasAdapter
        // Keeps the nested list itself from taking focus.
        recyclerView.isFocusable = false
        // A new GridLayoutManager is made on every bind, with its column count taken from the
        // context, so the grid follows that value whenever the holder is rebound.
        recyclerView.layoutManager = GridLayoutManager(context, context.getNumberOfItemsInRow())
        groupInformationIcon.increaseTappableAreaOfView()
        groupInformationIcon.setOnClickListener {
            iconClickedListener.invoke(group)
        }

        optionalExtrasAdapter.setItems(group.optionFeatures)
        // This lambda captures this bind's group, so after the holder is recycled, selections
        // update the group now shown rather than the previous one.
        optionalExtrasAdapter.setOnItemSelectedListener {
            group.setSelected(it)
            itemSelectedListener.invoke(group)
        }
    }


}

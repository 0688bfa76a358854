/*
 * Shows grouped optional extras in a RecyclerView, choosing one of three row layouts for each item
 * from its OptionalGroupSelectionMode. getItemViewType maps the mode to a private view-type
 * constant. onCreateViewHolder turns that constant into the matching holder, wired with the stored
 * callbacks, and onBindViewHolder casts the holder back using the same mode. Both listener setters
 * must run before the first row is created, because the lateinit lambdas are read while holders
 * are built.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalGroupSelectionMode
import au.com.valnetor.rvmaster.presentation.common.BaseAdapter
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem
import au.com.valnetor.rvmaster.presentation.configuration.adapter.viewholder.DisablingOptionalGroupViewHolder
import au.com.valnetor.rvmaster.presentation.configuration.adapter.viewholder.MultiSelectOptionalGroupViewHolder
import au.com.valnetor.rvmaster.presentation.configuration.adapter.viewholder.SingleSelectOptionalGroupViewHolder

class GroupedOptionalExtrasAdapter :
    BaseAdapter<OptionalFeatureItem.GroupedOptionalFeatureItem>() {

    /**
     * Every holder type receives this callback, so reading it before setOnItemSelectedListener has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var itemSelectedListener: (OptionalFeatureItem.GroupedOptionalFeatureItem) -> Unit
    /**
     * Only multi-select holders receive this callback, but it is read as soon as such a row is
     * created, so it must be set first whenever any MULTIPLE group is shown.
     */
    private lateinit var infoIconClickedListener: (OptionalFeatureItem.GroupedOptionalFeatureItem) -> Unit

    /**
     * These view-type ids only need to be distinct from each other, since getItemViewType produces
     * them and onCreateViewHolder consumes them within this class.
     */
    companion object {
        private const val SINGLE_SELECT_GROUP = 0
        private const val MULTIPLE_SELECT_GROUP = 1
        private const val DISABLING_SELECT_GROUP = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            SINGLE_SELECT_GROUP -> {
                val inflater = LayoutInflater.from(parent.context)
                SingleSelectOptionalGroupViewHolder(
                    inflater.inflate(
                        R.layout.view_single_select_optional_extra_item, parent, false
                    ),
                    parent.context,
                    itemSelectedListener
                )
            }
            MULTIPLE_SELECT_GROUP -> {
                val inflater = LayoutInflater.from(parent.context)
                MultiSelectOptionalGroupViewHolder(
                    inflater.inflate(
                        R.layout.view_multi_select_optional_extra_item, parent, false
                    ),
                    parent.context,
                    infoIconClickedListener,
                    itemSelectedListener
                )
            }
            DISABLING_SELECT_GROUP -> {
                val inflater = LayoutInflater.from(parent.context)
                DisablingOptionalGroupViewHolder(
                    inflater.inflate(
                        R.layout.view_disabling_optional_extra_item, parent, false
                    ),
                    itemSelectedListener
                )
            }
            else -> {
                // Fails fast for any view type other than the three constants above.
                error("Invalid viewtype: $viewType")
            }
        }
    }

    /**
     * This when is used as a value, so it must cover every OptionalGroupSelectionMode, and a new
     * mode will not compile until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position].optionType) {
            OptionalGroupSelectionMode.SINGLE -> SINGLE_SELECT_GROUP
            OptionalGroupSelectionMode.MULTIPLE -> MULTIPLE_SELECT_GROUP
            OptionalGroupSelectionMode.DISABLING -> DISABLING_SELECT_GROUP
        }

    /**
     * This switches on the same optionType as getItemViewType, so each cast matches the holder
     * built for that position, and a mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.optionType) {
            OptionalGroupSelectionMode.SINGLE -> {
                (holder as SingleSelectOptionalGroupViewHolder).bindView(item)
            }
            OptionalGroupSelectionMode.MULTIPLE -> {
                (holder as MultiSelectOptionalGroupViewHolder).bindView(item)
            }
            OptionalGroupSelectionMode.DISABLING -> {
                (holder as DisablingOptionalGroupViewHolder).bindView(item)
            }
        }
    }

    fun setOnItemSelectedListener(listener: (OptionalFeatureItem.GroupedOptionalFeatureItem) -> Unit) {
        itemSelectedListener = listener
    }

    fun setOnInfoIconClickedListener(listener: (OptionalFeatureItem.GroupedOptionalFeatureItem) -> Unit) {
        infoIconClickedListener = listener
    }

    override val layoutId: Int
        get() = 0
}

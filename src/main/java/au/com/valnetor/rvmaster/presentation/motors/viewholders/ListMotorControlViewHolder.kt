/*
 * Shows one motor section as a card with a title, an info icon and a nested vertical list of
 * motors. bindView builds a fresh nested adapter from the section's items, attaches it, and then
 * applies the state through updateState. updateState sets the title, the icon's visibility, the
 * title's opacity and the card's background. It then hands the items to the nested adapter and
 * pushes each item straight to whichever nested row holder currently exists. updateState reads
 * listAdapter, so bindView must run before any call to updateState.
 */
package au.com.valnetor.rvmaster.presentation.motors.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.presentation.motors.OnExtendPressedListener
import au.com.valnetor.rvmaster.presentation.motors.OnMotorDisabledInformationIconListener
import au.com.valnetor.rvmaster.presentation.motors.OnRetractPressedListener
import au.com.valnetor.rvmaster.presentation.motors.model.MotorSection
import au.com.valnetor.rvmaster.presentation.motors.model.MotorsEnabledState
import au.com.valnetor.rvmaster.presentation.motors.recyclerview.MotorRecyclerViewAdapter
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.OnTouchResetTimerListener

import com.google.android.material.R

class ListMotorControlViewHolder(itemView: View) : BaseMotorViewHolder(itemView) {

    private val cardView: CardView = itemView.findViewById(R.id.container)
    private val motorDisabledInformationIcon: ImageView =
        itemView.findViewById(au.com.valnetor.rvmaster.jayco.mobile.R.id.motor_disabled_information_icon)
    private val recyclerView: RecyclerView = itemView.findViewById(au.com.valnetor.rvmaster.R.id.recycler_view)
    /**
     * Assigned only in bindView; calling updateState before bindView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: MotorRecyclerViewAdapter
    private val titleTextView: TextView = itemView.findViewById(au.com.valnetor.rvmaster.jayco.mobile.R.id.motor_title)
    private val inUseTextView: TextView = itemView.findViewById(au.com.valnetor.rvmaster.jayco.mobile.R.id.motor_in_use)

    override fun bindView(
        motorSection: MotorSection,
        extendListener: OnExtendPressedListener,
        retractListener: OnRetractPressedListener,
        touchResetTimerListener: OnTouchResetTimerListener,
        onMotorDisabledInformationIconClicked: OnMotorDisabledInformationIconListener
    ) {
        val isTablet = itemView.resources.getBoolean(au.com.valnetor.rvmaster.R.bool.is_tablet)
        val context = itemView.context!!

        // A new adapter is built on every bind, and toMutableList gives it its own list instead of
        // the section's.
        listAdapter = MotorRecyclerViewAdapter(
            context,
            motorSection.motorItems.toMutableList(),
            extendListener,
            retractListener,
            touchResetTimerListener,
            isTablet
        )
        recyclerView.apply {
            adapter = listAdapter
            isFocusable = false
            val layoutManager = LinearLayoutManager(itemView.context)
            this.layoutManager = layoutManager
        }

        // Hidden on each bind; no code in this class makes it visible again.
        inUseTextView.visibility = View.INVISIBLE
        updateState(motorSection)
        motorDisabledInformationIcon.setOnClickListener {
            onMotorDisabledInformationIconClicked.onIconClick(motorSection.motorType)
        }
        // Keeps the parent RecyclerView from reusing this holder for another position, so the
        // holder keeps its nested adapter and click listener.
        setIsRecyclable(false)
    }

    /**
     * fadeTitle changes only the title's opacity. The card gets the disabled background only for
     * VISUALLY_DISABLED, and every other state gets the content background.
     */
    private fun setIsVisuallyDisabled(motorsEnabledState: MotorsEnabledState, fadeTitle: Boolean) {
        val alpha = if (fadeTitle) inUseAlpha else normalAlpha
        val colorResource = if (motorsEnabledState is MotorsEnabledState.VISUALLY_DISABLED) {
            au.com.valnetor.rvmaster.R.color.colorDisabledMotorBackground
        } else {
            au.com.valnetor.rvmaster.R.color.colorContentBackground
        }

        titleTextView.alpha = alpha

        cardView.run {
            setCardBackgroundColor(ResourcesCompat.getColor(resources, colorResource, null))
        }
    }

    override fun updateState(motorSection: MotorSection) {
        // A null title id leaves whatever text was set before.
        motorSection.motorTypeTitleId?.let { titleTextView.text = itemView.context.getString(it) }
        motorDisabledInformationIcon.visibility =
            if (motorSection.showInfoButton) View.VISIBLE else View.GONE
        setIsVisuallyDisabled(motorSection.motorsEnabledState, motorSection.fadeTitle)

        listAdapter.updateState(motorSection.motorItems)

        // Nested rows that are not laid out have no holder, so the safe cast yields null and those
        // items are skipped. Each item's index must match its adapter position.
        motorSection.motorItems.forEachIndexed { index, item ->
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(
                index
            ) as? MotorRecyclerViewAdapter.MotorRecyclerViewHolder
            viewHolder?.updateState(item)
        }
    }
}

/*
 * Turns a mutable list of motor items into rows of the item_motor layout, each with an extend and
 * a retract button that report the item's outputIndex to the given listeners. The adapter keeps
 * the list it is given and updateState refills it in place. Each holder's bind first applies the
 * item's title, in-use message, fault section, disabled look and button enabled state, then
 * attaches the touch listeners. Touching a row's container also resets the lock-screen timer.
 */
package au.com.valnetor.rvmaster.presentation.motors.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.OnButtonPressListener
import au.com.valnetor.rvmaster.presentation.motors.OnExtendPressedListener
import au.com.valnetor.rvmaster.presentation.motors.OnRetractPressedListener
import au.com.valnetor.rvmaster.presentation.motors.model.MotorItem
import au.com.valnetor.rvmaster.presentation.motors.model.MotorsEnabledState
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.OnTouchResetTimerListener

import kotlinx.android.synthetic.main.item_motor.view.*

class MotorRecyclerViewAdapter(
    context: Context,
    private val motorItems: MutableList<MotorItem>,
    private val extendListener: OnExtendPressedListener,
    private val retractListener: OnRetractPressedListener,
    private val resetTimerListener: OnTouchResetTimerListener,
    private val isTablet: Boolean
) : RecyclerView.Adapter<MotorRecyclerViewAdapter.MotorRecyclerViewHolder>() {
    // getFraction with base and parent base both 1 returns the resource fraction unscaled, so 50%
    // becomes 0.5; lazy defers the resource read until the first row needs it.
    val inUseAlpha by lazy {
        context.resources.getFraction(R.fraction.motor_alpha_in_use, 1, 1)
    }
    val normalAlpha by lazy {
        context.resources.getFraction(R.fraction.motor_alpha_enabled, 1, 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MotorRecyclerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_motor, parent, false)
        return MotorRecyclerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return motorItems.size
    }

    override fun onBindViewHolder(holder: MotorRecyclerViewHolder, position: Int) {
        holder.bind(motorItems[position])
    }

    // The backing list is replaced in place, but notifyDataSetChanged runs only when the count
    // differs, e.g. 3 items to 4; a same-size update changes the data without asking RecyclerView
    // to rebind existing rows.
    fun updateState(newMotorItems: List<MotorItem>) {
        val sizeChanged = motorItems.size != newMotorItems.size
        motorItems.clear()
        motorItems.addAll(newMotorItems)
        if (sizeChanged) {
            notifyDataSetChanged()
        }
    }

    inner class MotorRecyclerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(motorItem: MotorItem) {
            updateState(motorItem)
            with(view) {
                // Every touch event on the container, not just the first, resets the timer;
                // returning true consumes the event, so performClick is called here to keep click
                // dispatch working.
                motor_item_container.setOnTouchListener { v, event ->
                    resetTimerListener.onTouchResetTimer()
                    v.performClick()
                    true
                }

                // The first lambda starts extending the item's output, while the second stops it
                // and also clears the pressed highlight.
                extend_button.setOnTouchListener(
                    OnButtonPressListener(
                        {
                            extendListener.onExtend(extend_button, motorItem.outputIndex)
                        },
                        {
                            extendListener.onStop(extend_button, motorItem.outputIndex)
                            extend_button.isPressed = false
                        }
                    )
                )

                // Mirrors the extend button, routing to the retract listener with the same
                // outputIndex.
                retract_button.setOnTouchListener(
                    OnButtonPressListener(
                        {
                            retractListener.onRetract(retract_button, motorItem.outputIndex)
                        },
                        {
                            retractListener.onStop(retract_button, motorItem.outputIndex)
                            retract_button.isPressed = false
                        }
                    )
                )
            }
            // Called on each bind, so this holder is kept out of RecyclerView's reuse pool.
            setIsRecyclable(false)
        }

        private fun setIsVisuallyDisabled(
            motorsEnabledState: MotorsEnabledState,
            isInFirstPosition: Boolean,
            fadeTitle: Boolean
        ) {
            val colorId: Int
            val alpha: Float
            val textVisibility: Int
            // The visually disabled state uses the disabled background, the in-use alpha on both
            // buttons and hidden labels; any other state restores the content background, the
            // normal alpha and visible labels.
            if (motorsEnabledState is MotorsEnabledState.VISUALLY_DISABLED) {
                colorId = R.color.colorDisabledMotorBackground
                alpha = inUseAlpha
                textVisibility = View.INVISIBLE
            } else {
                colorId = R.color.colorContentBackground
                alpha = normalAlpha
                textVisibility = View.VISIBLE
            }
            with(view) {
                retract_button.apply { this.alpha = alpha }
                extend_button.apply { this.alpha = alpha }
                // On a tablet only the first-position row has its labels changed and other tablet
                // rows keep theirs; on a phone every row is affected.
                if (isTablet && isInFirstPosition) {
                    retract_label.visibility = textVisibility
                    extend_label.visibility = textVisibility
                } else if (!isTablet) {
                    extend_label.visibility = textVisibility
                    retract_label.visibility = textVisibility
                }
            }

            val color = ContextCompat.getColor(itemView.context, colorId)
            itemView.setBackgroundColor(color)
        }

        private fun setButtonsEnabledState(enabledState: MotorItem.ButtonsEnabledState) {
            // Writes only on a real change; a button that becomes disabled also drops its pressed
            // state, so it does not stay highlighted.
            if (view.extend_button.isEnabled != enabledState.raiseExtendEnabled) {
                view.extend_button.isEnabled = enabledState.raiseExtendEnabled
                if (!enabledState.raiseExtendEnabled) {
                    // cancel the pressed state since the button has been disabled.
                    view.extend_button.isPressed = false
                }
            }
            if (view.retract_button.isEnabled != enabledState.lowerRetractEnabled) {
                view.retract_button.isEnabled = enabledState.lowerRetractEnabled
                if (!enabledState.lowerRetractEnabled) {
                    // cancel the pressed state since the button has been disabled.
                    view.retract_button.isPressed = false
                }
            }
        }

        fun updateState(motorItem: MotorItem) {
            with(view) {
                // On a phone the second block runs after the first, so a first-position row still
                // ends with top_bar VISIBLE; only a first-position tablet row hides it.
                if (motorItem.isInFirstPosition) {
                    retract_label.visibility = View.VISIBLE
                    extend_label.visibility = View.VISIBLE
                    top_bar.visibility = View.GONE
                }
                if (!isTablet) {
                    retract_label.visibility = View.VISIBLE
                    extend_label.visibility = View.VISIBLE
                    top_bar.visibility = View.VISIBLE
                }

                slideout_label.text = motorItem.name
                // With an in-use message the title stays at full alpha and the message is shown;
                // without one the title fades only if fadeTitle is set, and the in-use label is
                // hidden but keeps its space.
                motorItem.inUseMessageId?.also { messageId ->
                    slideout_label.alpha = normalAlpha
                    in_use_label.also {
                        it.text = itemView.context.getText(messageId)
                        it.visibility = View.VISIBLE
                    }
                } ?: run {
                    slideout_label.alpha = if (motorItem.fadeTitle) {
                        inUseAlpha
                    } else {
                        normalAlpha
                    }
                    in_use_label.visibility = View.INVISIBLE
                }

                if (motorItem.showFault) {
                    motor_fault_section.visibility = View.VISIBLE
                } else {
                    motor_fault_section.visibility = View.INVISIBLE
                }
            }
            // This runs after the label setup above, so a visually disabled item ends with its
            // labels INVISIBLE even though they were just made VISIBLE.
            setIsVisuallyDisabled(
                motorItem.motorsEnabledState,
                motorItem.isInFirstPosition,
                motorItem.fadeTitle
            )
            setButtonsEnabledState(motorItem.buttonsEnabledState)
        }
    }
}

/*
 * Binds and refreshes a card that controls one motor, using only the first MotorItem of a
 * MotorSection. bindView runs updateState first, then attaches touch handlers to the card, the
 * raise and lower buttons and the information icon. updateState can run again later to redraw the
 * title, icon, in-use message, fault section and button enablement. The button handlers read the
 * motorItem field when they fire, so each updateState also changes which outputIndex later presses
 * send.
 */
package au.com.valnetor.rvmaster.presentation.motors.viewholders

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.OnButtonPressListener
import au.com.valnetor.rvmaster.presentation.motors.OnExtendPressedListener
import au.com.valnetor.rvmaster.presentation.motors.OnMotorDisabledInformationIconListener
import au.com.valnetor.rvmaster.presentation.motors.OnRetractPressedListener
import au.com.valnetor.rvmaster.presentation.motors.model.MotorItem
import au.com.valnetor.rvmaster.presentation.motors.model.MotorSection
import au.com.valnetor.rvmaster.presentation.motors.model.MotorsEnabledState
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.OnTouchResetTimerListener

class SingleMotorControlViewHolder(itemView: View) : BaseMotorViewHolder(itemView) {

    /**
     * Set by every updateState call. Reading it before the first updateState throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var motorItem: MotorItem

    override fun bindView(
        motorSection: MotorSection,
        extendListener: OnExtendPressedListener,
        retractListener: OnRetractPressedListener,
        touchResetTimerListener: OnTouchResetTimerListener,
        onMotorDisabledInformationIconClicked: OnMotorDisabledInformationIconListener
    ) {
        updateState(motorSection)

        // first() throws NoSuchElementException if motorItems is empty, so every section bound
        // here needs at least one item.
        motorItem = motorSection.motorItems.first()

        itemView.apply {
            // Any touch on the card resets the lock screen timer and is consumed
            findViewById<CardView>(R.id.container).setOnTouchListener { _, _ ->
                touchResetTimerListener.onTouchResetTimer()
                true
            }
            // A press calls onExtend only while the button is enabled, but a release always calls
            // onStop and clears the pressed look. A motor started before the button became
            // disabled therefore still gets its stop.
            findViewById<ImageButton>(R.id.motor_raise).setOnTouchListener(OnButtonPressListener(
                onPressListener = {
                    if (findViewById<ImageButton>(R.id.motor_raise).isEnabled) {
                        // motorItem is read at press time, so the index comes from the latest
                        // updateState rather than from this bind.
                        extendListener.onExtend(findViewById<ImageButton>(R.id.motor_raise), motorItem.outputIndex)
                    }
                },
                onReleaseListener = {
                    extendListener.onStop(findViewById<ImageButton>(R.id.motor_raise), motorItem.outputIndex)
                    findViewById<ImageButton>(R.id.motor_raise).isPressed = false
                }
            ))

            // Same press and release pattern as raise, routed to the retract listener.
            findViewById<ImageButton>(R.id.motor_lower).setOnTouchListener(OnButtonPressListener(
                onPressListener = {
                    if (findViewById<ImageButton>(R.id.motor_lower).isEnabled) {
                        retractListener.onRetract(findViewById<ImageButton>(R.id.motor_lower), motorItem.outputIndex)
                    }
                },
                onReleaseListener = {
                    retractListener.onStop(findViewById<ImageButton>(R.id.motor_lower), motorItem.outputIndex)
                    findViewById<ImageButton>(R.id.motor_lower).isPressed = false
                }
            ))

            findViewById<ImageView>(R.id.motor_disabled_information_icon).setOnClickListener {
                // motorSection is the one captured at bind time, so a later updateState does not
                // change the motorType sent here.
                onMotorDisabledInformationIconClicked.onIconClick(motorSection.motorType)
            }
        }

        // Keeping the holder out of RecyclerView's recycle pool means the listeners attached above
        // stay with this card's views.
        setIsRecyclable(false)
    }

    /**
     * VISUALLY_DISABLED gives the disabled background, inUseAlpha on both buttons and the motor
     * icon, and hides the button labels. Every other state restores the content background,
     * normalAlpha and visible labels.
     */
    private fun setIsVisuallyDisabled(motorsEnabledState: MotorsEnabledState) {
        val backgroundColor: Int
        val alpha: Float
        val visibility: Int

        // INVISIBLE rather than GONE keeps the labels' space, so the card layout does not shift
        // between states.
        when (motorsEnabledState) {
            is MotorsEnabledState.VISUALLY_DISABLED -> {
                backgroundColor = R.color.colorDisabledMotorBackground
                alpha = inUseAlpha
                visibility = View.INVISIBLE
            }
            else -> {
                backgroundColor = R.color.colorContentBackground
                alpha = normalAlpha
                visibility = View.VISIBLE
            }
        }

        itemView.apply {
            findViewById<CardView>(R.id.container).setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            findViewById<ImageButton>(R.id.motor_raise).alpha = alpha
            findViewById<ImageButton>(R.id.motor_lower).alpha = alpha
            findViewById<TextView>(R.id.motor_raise_text).setVisibility(visibility)
            findViewById<TextView>(R.id.motor_lower_text).setVisibility(visibility)
            findViewById<ImageView>(R.id.motor_icon).alpha = alpha
        }
    }

    /**
     * Each button is written only when its enabled flag actually changes. Disabling a button also
     * clears isPressed so it is not left drawn pressed, but it sends no stop command.
     */
    private fun setButtonsEnabledState(buttonsEnabledState: MotorItem.ButtonsEnabledState) {
        with(itemView) {
            if (findViewById<ImageButton>(R.id.motor_raise).isEnabled != buttonsEnabledState.raiseExtendEnabled) {
                findViewById<ImageButton>(R.id.motor_raise).isEnabled = buttonsEnabledState.raiseExtendEnabled
                if (!buttonsEnabledState.raiseExtendEnabled) {
                    findViewById<ImageButton>(R.id.motor_raise).isPressed = false
                }
            }
            if (findViewById<ImageButton>(R.id.motor_lower).isEnabled != buttonsEnabledState.lowerRetractEnabled) {
                findViewById<ImageButton>(R.id.motor_lower).isEnabled = buttonsEnabledState.lowerRetractEnabled
                if (!buttonsEnabledState.lowerRetractEnabled) {
                    findViewById<ImageButton>(R.id.motor_lower).isPressed = false
                }
            }
        }
    }

    /**
     * The visual state is applied before the item's text and icon, and button enablement is
     * applied last.
     */
    override fun updateState(motorSection: MotorSection) {
        setIsVisuallyDisabled(motorSection.motorsEnabledState)

        motorItem = motorSection.motorItems.first()

        itemView.apply {
            // Forces the card visible even if it was hidden before.
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.motor_title).text = motorItem.name
            // A null icon id leaves whatever drawable the view already shows.
            motorSection.motorTypeIconId?.let {
                findViewById<ImageView>(R.id.motor_icon).setImageDrawable(AppCompatResources.getDrawable(context, it))
            }
            // With an in-use message, the title stays at normalAlpha and the message is shown.
            // Without one, the title uses inUseAlpha only when fadeTitle is set, and the message
            // is made invisible.
            motorItem.inUseMessageId?.let {
                findViewById<TextView>(R.id.motor_title).alpha = normalAlpha
                findViewById<TextView>(R.id.motor_in_use).text = context.getText(it)
                findViewById<TextView>(R.id.motor_in_use).visibility = View.VISIBLE
            } ?: run {
                findViewById<TextView>(R.id.motor_title).alpha =
                    if (motorSection.fadeTitle) {
                        inUseAlpha
                    } else {
                        normalAlpha
                    }
                findViewById<TextView>(R.id.motor_in_use).visibility = View.INVISIBLE
            }

            // INVISIBLE keeps the fault section's space reserved, while the information icon below
            // uses GONE and collapses.
            if (motorItem.showFault) {
                findViewById<LinearLayout>(R.id.motor_fault_section).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.motor_fault_section).visibility = View.INVISIBLE
            }

            findViewById<ImageView>(R.id.motor_disabled_information_icon).visibility =
                if (motorSection.showInfoButton)
                    View.VISIBLE
                else
                    View.GONE
        }

        setButtonsEnabledState(motorItem.buttonsEnabledState)
    }
}

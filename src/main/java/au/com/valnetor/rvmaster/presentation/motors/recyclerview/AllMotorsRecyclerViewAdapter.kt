/*
 * Shows a list of motor sections in a RecyclerView and picks a list-style or single-card row for
 * each section from the layout type of its control type. The adapter owns the section list, and
 * updateState replaces it. Each bind passes the section, together with the four listeners given at
 * construction, to the view holder, so every row reports presses to the same callbacks.
 */
package au.com.valnetor.rvmaster.presentation.motors.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.motors.OnExtendPressedListener
import au.com.valnetor.rvmaster.presentation.motors.OnMotorDisabledInformationIconListener
import au.com.valnetor.rvmaster.presentation.motors.OnRetractPressedListener
import au.com.valnetor.rvmaster.presentation.motors.layoutType
import au.com.valnetor.rvmaster.presentation.motors.model.MotorControlLayoutType
import au.com.valnetor.rvmaster.presentation.motors.model.MotorSection
import au.com.valnetor.rvmaster.presentation.motors.viewholders.BaseMotorViewHolder
import au.com.valnetor.rvmaster.presentation.motors.viewholders.ListMotorControlViewHolder
import au.com.valnetor.rvmaster.presentation.motors.viewholders.SingleMotorControlViewHolder
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.OnTouchResetTimerListener

class AllMotorsRecyclerViewAdapter(
    private val extendListener: OnExtendPressedListener,
    private val retractListener: OnRetractPressedListener,
    private val touchResetTimerListener: OnTouchResetTimerListener,
    private val onMotorDisabledInformationIconClicked: OnMotorDisabledInformationIconListener
) : RecyclerView.Adapter<BaseMotorViewHolder>() {

    private val motorSections = mutableListOf<MotorSection>()

    override fun getItemCount(): Int = motorSections.count()

    /**
     * The view type is the layout type's code, which onCreateViewHolder matches back to a layout,
     * so both must use the same codes.
     */
    override fun getItemViewType(position: Int): Int {
        return motorSections[position].motorType.layoutType().typeCode
    }

    override fun onBindViewHolder(holder: BaseMotorViewHolder, position: Int) {
        val motorSection = motorSections[position]

        holder.bindView(
            motorSection,
            extendListener,
            retractListener,
            touchResetTimerListener,
            onMotorDisabledInformationIconClicked
        )
    }

    /**
     * Codes other than LIST and SINGLE_ITEM throw, so a new layout type needs its own branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMotorViewHolder {
        val viewHolder: BaseMotorViewHolder = when (viewType) {
            MotorControlLayoutType.LIST.typeCode -> {
                val listOfMotorControlView =
                    LayoutInflater.from(parent.context).inflate(R.layout.view_motor_list_of_controls, parent, false)

                ListMotorControlViewHolder(listOfMotorControlView)
            }

            MotorControlLayoutType.SINGLE_ITEM.typeCode -> {
                val singleMotorControlView =
                    LayoutInflater.from(parent.context).inflate(R.layout.card_view_single_motor_control, parent, false)

                SingleMotorControlViewHolder(singleMotorControlView)
            }

            else -> {
                throw IllegalArgumentException("Illegal motor state container item")
            }
        }

        return viewHolder
    }

    /**
     * A full reset happens only when the count changes: going from 3 sections to 4 calls
     * notifyDataSetChanged, while going from 4 to 4 swaps the contents with no notify call here.
     */
    fun updateState(newMotorSections: List<MotorSection>) {
        val fullReset = this.motorSections.size != newMotorSections.size

        // The list is cleared and refilled rather than reassigned, because the field is a val that
        // getItemCount and binding both read.
        this.motorSections.clear()
        this.motorSections.addAll(newMotorSections)

        if (fullReset) {
            this.notifyDataSetChanged()
        }
    }
}

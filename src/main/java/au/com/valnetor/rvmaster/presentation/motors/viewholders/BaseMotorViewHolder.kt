/*
 * Base for the motor list's view holders: subclasses wire their listeners in bindView and refresh
 * their visuals from a MotorSection in updateState. It also provides two opacity values read from
 * fraction resources for subclasses to apply, one for the in-use look and one for the normal look.
 */
package au.com.valnetor.rvmaster.presentation.motors.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.motors.OnExtendPressedListener
import au.com.valnetor.rvmaster.presentation.motors.OnMotorDisabledInformationIconListener
import au.com.valnetor.rvmaster.presentation.motors.OnRetractPressedListener
import au.com.valnetor.rvmaster.presentation.motors.model.MotorSection
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.OnTouchResetTimerListener

abstract class BaseMotorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindView(
        motorSection: MotorSection,
        extendListener: OnExtendPressedListener,
        retractListener: OnRetractPressedListener,
        touchResetTimerListener: OnTouchResetTimerListener,
        onMotorDisabledInformationIconClicked: OnMotorDisabledInformationIconListener
    )

    abstract fun updateState(motorSection: MotorSection)

    /**
     * Lazy, so the resource is read on first use and then cached for this holder. With base and
     * pbase both 1, getFraction returns the stored fraction unscaled, so 50% gives 0.5.
     */
    val inUseAlpha: Float by lazy {
        itemView.resources.getFraction(
            R.fraction.motor_alpha_in_use,
            1,
            1
        )
    }

    val normalAlpha: Float by lazy {
        itemView.resources.getFraction(
            R.fraction.motor_alpha_enabled,
            1,
            1
        )
    }
}

/*
 * Holds how a pairing button looks: enabled state, visibility, text, background, alpha and text
 * colour. Only the background and text colour have no default. apply writes all of these onto a
 * given Button.
 */
package au.com.valnetor.rvmaster.presentation.sensors.wallswitches

import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import au.com.valnetor.rvmaster.R

data class WallSwitchButtonState(
    val enabled: Boolean = true,
    val visibility: Int = View.VISIBLE,
    val textResource: Int = R.string.pairing,
    val backgroundResource: Int,
    val alpha: Float = 1f,
    val textColor: Int
) {

    /**
     * Resource ids are looked up through the button's own context.
     */
    fun apply(button: Button) {
        button.isEnabled = enabled
        button.visibility = visibility
        button.text = button.context.getString(textResource)
        button.alpha = alpha
        button.background = ContextCompat.getDrawable(
            button.context,
            backgroundResource
        )
        button.setTextColor(ContextCompat.getColor(button.context, textColor))
    }
}

package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.presentation.util.isTouchedAndEnabled
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButton

/**
 * Check if the Stop button is touched and enabled.
 */
internal class StopButtonTouchCheck(private val button: OutputToggleButton): () -> Boolean {
    override fun invoke(): Boolean {
        return button.isTouchedAndEnabled()
    }

}

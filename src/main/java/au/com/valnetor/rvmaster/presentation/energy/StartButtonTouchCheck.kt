package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.presentation.util.isTouchedAndEnabled
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButton

/**
 * Check if the Start button is touched and enabled.
 */
internal class StartButtonTouchCheck(private val button: OutputToggleButton): () -> Boolean {
    /**
     * Read on every call, so the result follows the button's state at that moment.
     */
    override fun invoke(): Boolean {
        return button.isTouchedAndEnabled()
    }
}

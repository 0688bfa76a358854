package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.presentation.util.isTouchedAndEnabled
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButton

/**
 * Check if the given generator button is touched and enabled.
 */
internal class GeneratorButtonTouchCheckSix(private val button: OutputToggleButton): () -> Boolean {
    /**
     * Same check as GeneratorButtonTouchCheckFive, applied to whichever button is passed in.
     */
    override fun invoke(): Boolean {
        return button.isTouchedAndEnabled()
    }
}

/*
 * Wraps an AlphaStateButton as a no-argument Boolean function returning its isTouchedAndEnabled
 * result on each call.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.presentation.util.isTouchedAndEnabled
import au.com.valnetor.rvmaster.presentation.widget.AlphaStateButton

class RetractAllButtonEnabledCheck(private val button: AlphaStateButton) : () -> Boolean {
    override fun invoke(): Boolean = button.isTouchedAndEnabled()
}

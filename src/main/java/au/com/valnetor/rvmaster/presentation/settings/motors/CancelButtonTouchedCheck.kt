/*
 * Exposes the given button's touched-and-enabled state as a Boolean callback that is evaluated on
 * each call.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import android.widget.Button
import au.com.valnetor.rvmaster.presentation.util.isTouchedAndEnabled

class CancelButtonTouchedCheck(button: Button) : () -> Boolean by button::isTouchedAndEnabled

/*
 * Closed set of input validation rules, so a when over them can be exhaustive; Length carries min
 * and max bounds.
 */
package au.com.valnetor.rvmaster.presentation.util

import android.widget.EditText

sealed class InputValidationRule {
    object Mandatory : InputValidationRule()
    object Email : InputValidationRule()
    data class Length(val min: Int, val max: Int) : InputValidationRule()
    data class ConfirmPassword(val password: EditText) : InputValidationRule()
}

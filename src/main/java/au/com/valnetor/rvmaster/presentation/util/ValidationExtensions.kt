/*
 * Validates EditText input and shows the outcome through each field's error, with a submit button
 * enabled only when every input passes and every checkbox is ticked. Listeners from
 * setValidateOnFocusChange and setValidateOnInputChange, or both through setValidation, call
 * validateInput. validateInput runs the mandatory or length check first and the email or
 * password-match check second, then stores the result in ValidatableInputText.isValid and
 * recomputes the button state. setRemoveFocusWhenDone separately drops focus on the keyboard's
 * Done action.
 */
package au.com.valnetor.rvmaster.presentation.util

import android.text.Editable
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.widget.ValidatableInputText

fun EditText.setValidateOnFocusChange(
    emptyErrorMessage: String? = null,
    allInputs: List<EditText>? = null,
    button: Button? = null,
    conditions: List<CheckBox>? = null,
    validationRules: List<InputValidationRule>? = null,
    onFocusChangeAction: ((View, Boolean) -> Unit)? = null
) {
    // The caller's action runs on both focus gain and loss, but validation runs only when focus
    // leaves.
    setOnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) {
            validateInput(emptyErrorMessage, allInputs, button, conditions, validationRules)
        }
        onFocusChangeAction?.invoke(view, hasFocus)
    }
}

fun EditText.setValidateOnInputChange(
    emptyErrorMessage: String? = null,
    allInputs: List<EditText>? = null,
    button: Button? = null,
    conditions: List<CheckBox>? = null,
    validationRules: List<InputValidationRule>? = null,
    onTextChangedAction: ((Editable) -> Unit)? = null
) {
    this.addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // Validation runs before the caller's action, so the action sees the updated error.
            validateInput(emptyErrorMessage, allInputs, button, conditions, validationRules)
            onTextChangedAction?.invoke(s)
        }
    })
}

fun EditText.validateInput(
    emptyErrorMessage: String? = null,
    allInputs: List<EditText>? = null,
    button: Button? = null,
    conditions: List<CheckBox>? = null,
    validationRules: List<InputValidationRule>? = null
) {
    // An explicit rule list takes precedence over the field's own rules; with neither, only the
    // button state is recomputed.
    val rules = validationRules ?: (this as? ValidatableInputText)?.allValidationRules

    rules?.let {
        // Length wins over Mandatory because validateLength already reports an empty mandatory
        // field.
        if (it.any { rule -> rule is InputValidationRule.Length }) {
            setError(
                validateLength(
                    emptyErrorMessage,
                    it.contains(InputValidationRule.Mandatory),
                    this.text.length
                ),
                null
            )
        } else if (it.any { rule -> rule is InputValidationRule.Mandatory }) {
            setError(validateMandatory(emptyErrorMessage), null)
        }

        // The format checks run only when the first step left no error, so a field shows at most
        // one message.
        if (error == null) {
            if (it.contains(InputValidationRule.Email)) {
                setError(validateEmail(), null)
            } else if (it.any { rule -> rule is InputValidationRule.ConfirmPassword }) {
                setError(
                    validateConfirmationPassword(it.first { rule -> rule is InputValidationRule.ConfirmPassword } as InputValidationRule.ConfirmPassword),
                    null
                )
            }
        }
    }

    if (this is ValidatableInputText) {
        // Plain EditText inputs carry no valid flag, so only their error is updated.
        isValid = error == null
    }

    // Enable the button only if all inputs are valid and all conditions are checked
    button?.let {
        var enabled = false
        if (allInputs.allValid()) {
            // Null conditions compare as not false, so with no checkboxes the inputs alone decide.
            enabled = conditions?.all { checkBox -> checkBox.isChecked } != false
        }
        it.isEnabled = enabled
    }
}

/**
 * A null list, or any input that is not a ValidatableInputText, yields false, while an empty list
 * yields true. A mandatory field must also be non-blank, which covers fields that were never
 * validated and so have no error yet.
 */
fun List<EditText>?.allValid() =
    this?.all { input ->
        input.error == null && input is ValidatableInputText &&
                (!input.isMandatory || input.text.toString().isNotBlank())
    } == true

fun EditText.validateMandatory(emptyErrorMessage: String? = null) =
    if (this.text.toString().isBlank()) {
        if (this is ValidatableInputText) {
            // A message passed by the caller overrides the field's own resource.
            emptyErrorMessage ?: context.getString(emptyErrorMessageRes)
        } else {
            emptyErrorMessage ?: context.getString(R.string.empty_input_error_message)
        }
    } else null

fun EditText.validateLength(emptyErrorMessage: String? = null, isMandatory: Boolean, length: Int) =
    when {
        // This empty mandatory case applies even to a plain EditText, which otherwise gets no
        // length check.
        length == 0 && isMandatory -> validateMandatory(emptyErrorMessage)
        this is ValidatableInputText -> {
            this.let {
                when {
                    length == 0 -> if (isMandatory) validateMandatory(emptyErrorMessage) else null
                    // With minLength 8 and maxLength 20, a length of 5 or 21 gives
                    // lengthErrorMessage, while 8 through 20 pass.
                    it.minLength > length || it.maxLength < length -> it.lengthErrorMessage
                    else -> null
                }
            }
        }
        else -> null
    }

fun EditText.validateEmail() =
    if (this.text.toString().isValidEmailAddress()) null else context.getString(R.string.invalid_email_error_message)

fun String.isValidEmailAddress(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun EditText.validateConfirmationPassword(confirmPassword: InputValidationRule.ConfirmPassword) =
    if (text.toString() != confirmPassword.password.text.toString()) context.getString(R.string.input_confirm_password_error) else null

fun ValidatableInputText.setValidation(
    emptyErrorMessage: String? = null,
    allInputs: List<EditText>? = null,
    button: Button? = null,
    conditions: List<CheckBox>? = null
) {
    if (validateOnFocusChange) {
        setValidateOnFocusChange(
            emptyErrorMessage,
            allInputs,
            button,
            conditions,
            validationRules = allValidationRules
        )
    }
    if (validateOnInputChange) {
        setValidateOnInputChange(
            emptyErrorMessage,
            allInputs,
            button,
            conditions,
            validationRules = allValidationRules
        )
    }
}

/** Clears focus from this input on the Done action without letting another view take it. */
fun EditText.setRemoveFocusWhenDone() {
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Descendant focus is blocked on the root while focus is cleared, so Android cannot
            // move it to the first focusable view. The previous setting is then restored.
            fun View.removeFocus() {
                val child = this
                with(rootView as ViewGroup) {
                    val previousFocusability = (child.rootView as ViewGroup).descendantFocusability
                    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    child.clearFocus()
                    descendantFocusability = previousFocusability
                }
            }
            view.removeFocus()
        }
        // Returning false leaves the action unconsumed, so default editor handling still runs.
        false
    }
}

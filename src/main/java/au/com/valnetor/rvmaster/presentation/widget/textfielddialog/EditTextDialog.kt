/*
 * Builds an AlertDialog around an inflated text-input layout, configured through a Kotlin DSL on
 * Builder. editTextDialog runs the caller's block on a fresh Builder and then calls create. create
 * inflates the layout, sets it as the dialog view and wires the title, text field, OK button and
 * cancel button from the builder's fields. A text watcher keeps the OK button's enabled state in
 * step with minimumValidLength, and clicking OK passes the current text to
 * onPositiveClickListener. Any button whose text resource is null is hidden.
 */
package au.com.valnetor.rvmaster.presentation.widget.textfielddialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible

import au.com.valnetor.rvmaster.R

import com.google.android.material.textfield.TextInputLayout

import au.com.valnetor.rvmaster.presentation.util.SimpleTextWatcher

class EditTextDialog private constructor() {

    companion object {
        /**
         * Every field set inside the block takes effect, because create reads the builder only
         * after the block returns.
         */
        fun editTextDialog(context: Context, block: Builder.() -> Unit): Dialog {
            val builder = Builder(context)
            block(builder)

            return builder.create()
        }
    }

    /**
     * With the default minimumValidLength of 1, OK needs at least one character, while null turns
     * the length check off. The default listeners only dismiss the dialog.
     */
    class Builder(
        private val context: Context, var theme: Int = R.style.CustomAlertDialog, var layoutResource: Int = R.layout.layout_textinput_dialog,
        var cancelable: Boolean = true, @StringRes var titleText: Int? = null, @StringRes var editTextHint: Int? = null,
        var minimumValidLength: Int? = 1, var isPassword: Boolean = false, @StringRes var positiveButtonText: Int? = null, @StringRes var negativeButtonText: Int? = null,
        var onPositiveClickListener: Dialog.(String) -> Unit = { dismiss() }, var onNegativeClickListener: Dialog.() -> Unit = Dialog::dismiss
    ) {

        // The JvmName annotations keep these methods from clashing on the JVM with the setters
        // Kotlin already generates for the same var properties.
        @JvmName("titleText") fun setTitleText(@StringRes titleText: Int?) { this.titleText = titleText }
        @JvmName("editTextHint") fun setEditTextHint(@StringRes editTextHint: Int?) { this.editTextHint = editTextHint }
        @JvmName("password") fun setPassword(isPassword: Boolean) { this.isPassword = isPassword }
        @JvmName("positiveButtonText") fun setPositiveButtonText(@StringRes text: Int?) { positiveButtonText = text }
        @JvmName("negativeButtonText") fun setNegativeButtonText(@StringRes text: Int?) { negativeButtonText = text }
        // A plain two-argument function is accepted here because Kotlin treats it and a Dialog
        // receiver function as the same type.
        @JvmName("onPositiveClickListener") fun setOnPositiveClickListener(listener: (Dialog, String) -> Unit) { onPositiveClickListener = listener }

        fun create(): Dialog {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val builder = AlertDialog.Builder(context, theme)
                .setCancelable(cancelable)

            // The layout supplies its own title view, so the window title is turned off; this has
            // to happen before the dialog is shown.
            val dialog = builder.create().apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
            // The layout is inflated without a parent and passed to the dialog as its custom view.
            val layout = inflater.inflate(layoutResource, null).apply {
                dialog.setView(this)
            }
            // The layout is expected to contain these ids; the button found here is the one whose
            // enabled state the watcher updates.
            val textInputLayout: TextInputLayout = layout.findViewById(R.id.textinput_textfield)
            val positiveButton: Button = layout.findViewById(R.id.ok_button)

            setupTitle(layout)
            setupEditText(layout, textInputLayout, positiveButton)
            setupPositiveButton(layout, dialog, textInputLayout)
            setupNegativeButton(layout, dialog)

            return dialog
        }

        private fun setupTitle(root: View) {
            titleText?.let { title ->
                root.findViewById<TextView>(R.id.textinput_title)?.apply { setText(title) }
            }
        }

        private fun setupEditText(root: View, textInputLayout: TextInputLayout, positiveButton: Button) {
            // This checkbox is looked up even for non-password dialogs, so the layout must include
            // it.
            val showPassword: CheckBox = root.findViewById(R.id.textinput_showpassword)

            textInputLayout.editText?.also { editText ->
                if (isPassword) {
                    editText.apply {
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    showPassword.isVisible = true
                    // Checking the box shows the text in plain form and unchecking masks it again.
                    // The inputType stays the password variation throughout.
                    showPassword.setOnCheckedChangeListener { _, isChecked ->
                        editText.apply {
                            transformationMethod = if (isChecked) {
                                HideReturnsTransformationMethod.getInstance()
                            } else {
                                PasswordTransformationMethod.getInstance()
                            }
                        }
                    }
                }

                editText.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(input: Editable?) {
                        // For example, with a minimum of 3, typing "ab" disables OK and "abc"
                        // enables it. A null Editable disables it, and a null minimum always
                        // enables it.
                        positiveButton.isEnabled = minimumValidLength?.let { valid ->
                            input?.let { text -> text.length >= valid } ?: false
                        } ?: true
                    }
                })
                // The string resource is resolved to text and set as the TextInputLayout's hint,
                // not the EditText's.
                editTextHint?.apply {
                    val hint = textInputLayout.resources.getString(this)
                    textInputLayout.hint = hint
                }
            }
        }

        private fun setupPositiveButton(root: View, dialog: Dialog, textInputLayout: TextInputLayout) {
            root.findViewById<Button>(R.id.ok_button)?.also { button ->
                positiveButtonText?.let { text ->
                    button.apply {
                        setText(text)
                        setOnClickListener {
                            // The text is read at click time; if there is no EditText or no text,
                            // an empty string is passed.
                            val userInput = textInputLayout.editText?.text?.toString() ?: ""
                            onPositiveClickListener(dialog, userInput)
                        }
                        // This sets the state before the watcher has seen any change. OK is
                        // enabled only when the minimum is null or 0, so with the default of 1 it
                        // starts disabled.
                        isEnabled = minimumValidLength == null || minimumValidLength == 0
                    }
                } ?: run {
                    // No click listener is set on this path, so onPositiveClickListener is never
                    // called.
                    button.visibility = View.GONE
                }
            }

        }

        private fun setupNegativeButton(root: View, dialog: Dialog) {
            root.findViewById<Button>(R.id.cancel_button)?.also { button ->
                negativeButtonText?.let { text ->
                    button.apply {
                        setText(text)
                        setOnClickListener {
                            onNegativeClickListener(dialog)
                        }
                    }
                } ?: run {
                    // As with the OK button, a null text hides the button and leaves
                    // onNegativeClickListener uncalled.
                    button.visibility = View.GONE
                }
            }
        }
    }
}

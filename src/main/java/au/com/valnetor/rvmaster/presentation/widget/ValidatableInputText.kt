/*
 * An editable Material text field that holds InputValidationRule values, built from XML attributes
 * at construction and from later calls, and exposes them with matching error messages. The field
 * does not run the rules itself. A caller sets isValid, which toggles a custom drawable state so
 * backgrounds can restyle the field. A back key press is also reported to an optional listener.
 */
package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.InputValidationRule

import com.google.android.material.textfield.TextInputEditText

class ValidatableInputText : TextInputEditText {
    /**
     * Kept in insertion order; addValidationRule skips duplicates by equality, but initialise adds
     * without checking.
     */
    private val validationRules: MutableList<InputValidationRule> = mutableListOf()
    /**
     * Prefix placed in front of every length message, replaced from the
     * lengthErrorMessagePrefixRes attribute.
     */
    private var lengthErrorMessagePrefixRes: Int = R.string.empty_string_resource
    /**
     * Fraction scaling the hint colour alpha, so 0.5 gives 0.5 × 255 = 127.5, truncated to 127.
     */
    private var hintAlpha: Float = 1.0f
    private var keyboardDismissListener: (() -> Unit)? = null

    //  Validation mode - validate when the value of the field changes
    var validateOnInputChange: Boolean = false
        /**
         * This and the other private setters are only assigned from attributes inside initialise.
         */
        private set

    //  Validation mode - validate when focus changes (losing focus)
    var validateOnFocusChange = true
        private set

    //  Minimum length of the entered text
    var minLength: Int = MINIMUM_LENGTH
        private set

    //  Indicates whether the field is required. Set through minLength
    val isMandatory get() = minLength > 0

    //  Maximum length of the entered text
    var maxLength: Int = MAXIMUM_LENGTH
        private set

    //  Indicates whether the text in this field is valid or not
    var isValid = true
        set(value) {
            val oldValue = field
            field = value
            // Only a real change calls refreshDrawableState, which in turn runs
            // onCreateDrawableState again.
            if (oldValue != value)
                refreshDrawableState()
        }

    //  Resource ID of the string to display when the input field is empty, but is a mandatory field
    var emptyErrorMessageRes: Int = R.string.empty_input_error_message
        private set

    //  Composite error message to display when text length is invalid. Starts with the prefix string resource followed by
    //  a parameterized string resource according to the min/max length constraints
    val lengthErrorMessage: String
        get() {
            return when {
                // With minLength 3 and maxLength 10 the combined message is formatted with both
                // numbers, while the defaults of 1 and 1000 fall through to else.
                minLength > 1 && maxLength < MAXIMUM_LENGTH ->
                    "${context.getString(lengthErrorMessagePrefixRes)} ${
                    String.format(context.getString(R.string.input_length_error), minLength, maxLength)
                    }".trim()
                minLength > 1 ->
                    "${context.getString(lengthErrorMessagePrefixRes)} ${
                    String.format(context.getString(R.string.input_min_length_error), minLength)
                    }".trim()
                maxLength < MAXIMUM_LENGTH ->
                    "${context.getString(lengthErrorMessagePrefixRes)} ${
                    String.format(context.getString(R.string.input_max_length_error), maxLength)
                    }".trim()
                else -> context.getString(R.string.empty_string_resource).trim()
            }
        }

    /**
     * Merged into the drawable state only while isValid is true.
     */
    private val stateValid = intArrayOf(R.attr.state_valid)

    companion object {
        private const val MINIMUM_LENGTH = 1
        // A maxLength equal to this value counts as having no upper limit, both in the rules and
        // in the message.
        private const val MAXIMUM_LENGTH = 1000
    }

    constructor(context: Context) : super(context) {
        initialise(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialise(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialise(attrs, defStyle)
    }

    private fun initialise(attrs: AttributeSet?, defStyle: Int) {
        //  Load attributes
        attrs?.let {
            // Styled values come from the XML, then the defStyle attribute, with no default style
            // resource.
            val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.ValidatableInputText, defStyle, 0
            )
            validateOnFocusChange = array.getBoolean(R.styleable.ValidatableInputText_validate_on_focus_change, true)
            validateOnInputChange = array.getBoolean(R.styleable.ValidatableInputText_validate_on_input_change, false)
            minLength = array.getInteger(R.styleable.ValidatableInputText_minLength, MINIMUM_LENGTH)
            maxLength = array.getInteger(R.styleable.ValidatableInputText_maxLength, MAXIMUM_LENGTH)
            emptyErrorMessageRes =
                array.getResourceId(
                    R.styleable.ValidatableInputText_emptyErrorMessageRes,
                    R.string.empty_input_error_message
                )
            lengthErrorMessagePrefixRes =
                array.getResourceId(
                    R.styleable.ValidatableInputText_lengthErrorMessagePrefixRes,
                    R.string.empty_string_resource
                )
            // With base 1 and pbase 1, a value written as 50% reads as 0.5, and the default 1f
            // keeps the hint fully opaque.
            hintAlpha = array.getFraction(R.styleable.ValidatableInputText_hintAlpha, 1, 1,
                1f)

            // The TypedArray goes back to the pool once every value has been copied into fields.
            array.recycle()
        }

        //  Set up validation rules
        if (isMandatory) validationRules.add(InputValidationRule.Mandatory)
        // minLength 0 with maxLength 1000 adds no Length rule, whereas the default minLength of 1
        // adds Length(1, 1000) next to Mandatory.
        if (minLength > 0 || maxLength < MAXIMUM_LENGTH)
            validationRules.add(InputValidationRule.Length(minLength, maxLength))
        // inputType is already set from the XML by the superclass constructor, and only an exact
        // text-plus-email value matches, so extra flags make the test fail.
        if (inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            validationRules.add(InputValidationRule.Email)

        //  Set the hint color alpha
        setHintTextColor(hintTextColors.withAlpha((hintAlpha * 255).toInt()))
    }

    /**
     * Back reaches this view before the IME handles it; the listener fires for both the down and
     * up events, and the event is still passed on.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            keyboardDismissListener?.invoke()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room to append state_valid.
        val drawableStates = super.onCreateDrawableState(extraSpace + 1)
        if (isValid) {
            mergeDrawableStates(drawableStates, stateValid)
        }
        return drawableStates
    }

    fun addValidationRule(validationRule: InputValidationRule) {
        // Equality check, so adding the Email rule twice keeps a single entry.
        if (!validationRules.contains(validationRule))
            validationRules.add(validationRule)
    }

    fun clearValidationRules() {
        // This also removes the rules added from attributes during construction.
        validationRules.clear()
    }

    /**
     * toList returns a copy, so callers cannot change the internal list through it.
     */
    val allValidationRules: List<InputValidationRule> get() = validationRules.toList()

    fun setKeyboardDismissListener(listener: () -> Unit) {
        // Only one listener is held, and a later call replaces it.
        keyboardDismissListener = listener
    }
}

/*
 * Applies one text appearance to fixed substrings of the view's text, once, at construction.
 * initialise reads the style resource from the PartiallyStyledTextView attributes, or uses a
 * default highlight style. styleSelectedText then wraps the text in a SpannableString with a
 * TextAppearanceSpan over each match. Text set later is not restyled.
 */
package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.widget.TextView
import au.com.valnetor.rvmaster.R

/**
 * A text view where a fixed set of key strings are styled using the text appearance
 * given by its attributes.
 */
class PartiallyStyledTextView : TextView {
    constructor(context: Context) : super(context) {
        initialise(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialise(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialise(attrs)
    }

    private fun initialise(attrs: AttributeSet?) {
        // Without attrs nothing is styled and the text stays plain.
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.PartiallyStyledTextView,
                0,
                0
            ).apply {
                // Index 0 is the first attribute of the styleable; getResourceId returns the
                // fallback style when it is unset.
                styleSelectedText(
                    getResourceId(
                        0,
                        R.style.RVMaster_BluetoothPairHighlightedText
                    )
                )
                recycle()
            }
        }
    }

    private fun styleSelectedText(styleToApply: Int) {
        val styles = mapOf(
            " EXT " to styleToApply,
            " PIN " to styleToApply,
            " PA " to styleToApply,
            "Master" to styleToApply
        )
        val content = text
        val textSpan = SpannableString(content)
        styles.forEach {
            // Only the first occurrence of each key gets a span: in "Master and Master" only
            // indices 0 to 6 are styled. Keys padded with spaces do not match a word at the very
            // start or end of the text.
            if (content.contains(it.key)) {
                val startIndex: Int = content.indexOf(it.key)
                val endIndex = startIndex + it.key.length
                textSpan.setSpan(
                    TextAppearanceSpan(context, it.value),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Keys that do not occur leave their text unstyled, but the text is always replaced by the
        // spanned copy.
        text = textSpan
    }
}

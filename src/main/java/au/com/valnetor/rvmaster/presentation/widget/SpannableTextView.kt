package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView

import java.net.URI

class SpannableTextView: TextView {

    /**
     * Property initializers run after the TextView super constructor. This captures the color,
     * size and text already read from XML attributes.
     */
    private val spannableText: SpannableText = SpannableText(currentTextColor, textSize, text.toString())

    constructor (context: Context): super(context) {
        onCreate(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        onCreate(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onCreate(context, attrs, defStyleAttr)
    }

    private fun onCreate(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        spannableText.initialize(context, attrs, defStyleAttr)
        // Without LinkMovementMethod, ClickableSpan taps are not delivered.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Set the clickable/link segments of the text.
     * The text will be surrounded by the start and end indicators, {{{ and }}} by default.
     * urls - a list of the url string which should be converted to URI.
     * listeners -  an optional list of lambdas to be used for each of the clickable elements in the text. When present, will override the usage of urls.
     * text - the text to apply the spans, styles, links to.
     */
    fun setup(urls: List<String>? = null, listeners: List<((String?) -> Any)>? = null, text: String? = null) {
        setText(spannableText.getStyledText(urls?.getUris(), listeners, text), BufferType.SPANNABLE)
    }

    private fun List<String>?.getUris(): List<URI?>? {
        return this?.map {
                if (it != null) {
                    // URI() throws URISyntaxException on a malformed string.
                    URI(it)
                } else {
                    null
                }
        }
    }
}

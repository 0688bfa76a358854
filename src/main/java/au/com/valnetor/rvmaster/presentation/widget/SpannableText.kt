/*
 * Turns a string with marked segments into a SpannableString whose segments are styled and
 * clickable. initialize reads the link colour, size, bold, underline and marker strings from theme
 * attributes, falling back to the host text's colour and size and to the {{{ and }}} markers.
 * getStyledText stores the URL and listener lists. findIndices then maps marker positions to
 * offsets in the marker-free text, and segment i is bound to the i-th listener or URL.
 */
package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.launchUrl

import java.net.URI

import timber.log.Timber

class SpannableText constructor(@ColorInt private val currentTextColor: Int, private val textSize: Float, private val text: String) {


    /**
     * Indexed like the segments: entry i serves the i-th marked segment.
     */
    private var spansOnClickListeners: List<((String?) -> Any)>? = null
    private var urls: List<URI?>? = null

    @ColorInt
    private var clickableTextColor: Int = currentTextColor
    private var clickableTextSize: Float = textSize
    private var clickableTextBold: Boolean = true
    private var clickableTextUnderlined: Boolean = true
    private var clickableTextStartIndicator: String = "{{{"
    private var clickableTextEndIndicator: String = "}}}"

    fun initialize(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
        context?.theme?.obtainStyledAttributes(attrs, R.styleable.SpannableText, defStyleAttr, defStyleRes)?.also {
            clickableTextColor = it.getColor(R.styleable.SpannableText_clickableTextColor, currentTextColor)
            clickableTextSize = it.getDimension(R.styleable.SpannableText_clickableTextSize, textSize)
            clickableTextBold = it.getBoolean(R.styleable.SpannableText_clickableTextBold, true)
            clickableTextUnderlined = it.getBoolean(R.styleable.SpannableText_clickableTextUnderline, true)
            val startIndicator = it.getString(R.styleable.SpannableText_clickableTextLinkStartIndicator)
            val endIndicator = it.getString(R.styleable.SpannableText_clickableTextLinkEndIndicator)
            if (startIndicator != null) {
                clickableTextStartIndicator = startIndicator
            }
            if (endIndicator != null) {
                clickableTextEndIndicator = endIndicator
            }
            if (endIndicator != null) {
                clickableTextEndIndicator = endIndicator
            }

            it.recycle()
        }
    }

    /**
     * Returns start offsets in slot 0 and end offsets in slot 1, both measured in the text after
     * all markers are removed. Every earlier pair removes length characters, and an end also drops
     * its own start marker. For example, with {{{ and }}}, "a{{{b}}}c{{{d}}}" yields starts [1, 3]
     * and ends [2, 4], which select "b" and "d" in "abcd".
     */
    private fun findIndices(input: String, startIndicator: String, endIndicator: String): Array<MutableList<Int>> {
        val length = startIndicator.length + endIndicator.length
        val result: Array<MutableList<Int>> = arrayOf(mutableListOf(), mutableListOf())
        var startIndex = input.indexOf(startIndicator)
        var endIndex = input.indexOf(endIndicator)
        var count = 0
        // The loop is driven by start markers, so end markers beyond the last start are never
        // recorded.
        while (startIndex > -1) {
            result[0].add(startIndex - (length * count))
            if (endIndex > -1) {
                result[1].add(endIndex - (length * count) - startIndicator.length)
                endIndex = input.indexOf(endIndicator, endIndex + 1)
            }
            startIndex = input.indexOf(startIndicator, startIndex + 1)
            count++
        }

        return result
    }

    fun getStyledText(urls: List<URI?>? = null, listeners: List<((String?) -> Any)>? = null, text: String? = null): SpannableString {
        this.urls = urls
        spansOnClickListeners = listeners

        return applyStylingAndActionsToText(text)
    }

    private fun applyStylingAndActionsToText(
        inputText: String?
    ): SpannableString {
        val textToApply = inputText ?: this.text
        val indices: Array<MutableList<Int>> = findIndices(textToApply, clickableTextStartIndicator, clickableTextEndIndicator)
        // All marker occurrences are stripped, which matches the offsets computed above.
        val string = SpannableString(textToApply.replace(clickableTextStartIndicator, "").replace(clickableTextEndIndicator, ""))
        // Unmatched markers only log a warning; processing continues.
        if (indices[0].size != indices[1].size) {
            Timber.w("RVM_LAYOUT clickable text missing open or close curly brace \n" + textToApply )
        }
        // Pairing stops at the shorter list, so a start with no end gets no span.
        for (i in 0 until indices[0].size.coerceAtMost(indices[1].size)) {
            val clickableSpan = object: ClickableSpan() {
                override fun onClick(textView: View) {
                    // A listener at index i receives the i-th URL string, or null. Only when no
                    // listener exists for i does the URL open through launchUrl.
                    spansOnClickListeners?.getOrNull(i)?.invoke(urls?.getOrNull(i)?.toString()) ?: urls?.getOrNull(i)?.run {
                        textView.context.launchUrl(toString())
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    with(ds) {
                        color = clickableTextColor
                        textSize = clickableTextSize
                        isFakeBoldText = clickableTextBold
                        isUnderlineText = clickableTextUnderlined

                    }
                }
            }

            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end of a segment join its span.
            string.setSpan(clickableSpan, indices[0][i], indices[1][i], Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        return string
    }


}

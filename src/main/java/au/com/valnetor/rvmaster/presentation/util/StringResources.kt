/*
 * Builds one styled text from an ordered list of string and style resource pairs. Each string is
 * looked up through a Context and covered end to end with a TextAppearanceSpan. The pieces are
 * then joined by the separator. Elements can be appended in place with add or +=, while plus
 * returns a new instance.
 */
package au.com.valnetor.rvmaster.presentation.util

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan

class StringResources(
    items: List<StyledStringResource> = emptyList(),
    private var separator: String = "\n"
) {

    constructor(resource: StyledStringResource): this(listOf(resource))

    constructor(separator: String = "\n", vararg resources: StyledStringResource): this(resources.toList(), separator)

    private val elements = items.toMutableList()

    fun add(styledStringResource: StyledStringResource) {
        this += styledStringResource
    }

    operator fun plusAssign(styledStringResource: StyledStringResource) {
        elements.add(styledStringResource)
    }

    fun plus(styledStringResource: StyledStringResource): StringResources {
        return StringResources(
            elements.toMutableList()
                .apply { add(styledStringResource) }
                .toList()
        )
    }

    fun toString(context: Context, separator: String): SpannableStringBuilder {
        // The stored separator changes here, so later one-argument calls keep using it.
        this.separator = separator
        return toString(context)
    }

    fun toString(context: Context): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        elements.forEachIndexed { i: Int, element: StyledStringResource ->
            builder.append(styleText(element, context))
            // The separator goes only between elements: three elements get two separators, one
            // element gets none, and an empty list gives an empty builder.
            if (i < elements.size - 1) builder.append(separator)
        }
        return builder
    }

    /**
     * Equality and hash depend only on the elements and their order; the separator is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringResources) return false

        if (!elements.toTypedArray().contentDeepEquals(other.elements.toTypedArray())) return false

        return true
    }

    override fun hashCode(): Int {
        return elements.hashCode()
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun styleText(
        styledStringResource: StyledStringResource,
        context: Context
    ): SpannableString =
        with(context.resources.getString(styledStringResource.stringId)) {
            SpannableString(this).apply {
                setSpan(
                    TextAppearanceSpan(context, styledStringResource.styleResourceId),
                    0,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

}

package au.com.valnetor.rvmaster.presentation.util

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import au.com.valnetor.rvmaster.application.extensions.launchUrl

/**
 * This class is used to handle the link clicks here.
 *
 * The URL highlighted inside the app will be opened in a browser.
 */
class RVMasterLinkMovementMethod(private val movementContext: Context) :
    LinkMovementMethod() {

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {

        // Down and move events keep the default LinkMovementMethod behaviour.
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }

        // The touch point is made relative to the text layout by removing padding and adding
        // scroll offset, so taps on a scrolled view hit the right character.
        var x = event.x.toInt()
        var y = event.y.toInt()

        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop

        x += widget.scrollX
        y += widget.scrollY

        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        val link = buffer.getSpans(off, off, URLSpan::class.java)

        if (link.isNotEmpty()) {
            val widgetText = link[0].url
            if (widgetText.contains("https") || widgetText.contains("http") || widgetText.contains("www")) {
                movementContext.launchUrl(widgetText)
            }
            // The touch is consumed even when the URL lacks http or www, so such a span does
            // nothing on tap.
            return true
        }

        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {

        /**
         * Each call returns a new instance bound to the given context.
         */
        fun getInstance(context: Context): MovementMethod = RVMasterLinkMovementMethod(context)
    }
}

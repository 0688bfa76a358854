/*
 * Builds a themed AlertDialog from an inflated custom layout, configured through mutable Builder
 * properties or the infoDialog block. create() inflates the layout and fills each optional view by
 * id, so a layout lacking an id just skips that step. The body and its ScrollView share
 * bodyScrollHeight: once laid out with a nonzero size, the scroll view is capped at that dimension
 * (or 200dp in pixels) and shows a permanent scrollbar when the content is taller. Buttons appear
 * only when their callback is set, and each callback receives the dialog so it can dismiss itself.
 */
package au.com.valnetor.rvmaster.presentation.util

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import au.com.valnetor.rvmaster.R

@Suppress("MemberVisibilityCanBePrivate", "unused")
class InfoDialog {

    /**
     * Properties are read only inside create(), so changes made afterwards do not reach an already
     * built dialog. titleImage and bodyScrollHeight are resource ids, not pixel values.
     */
    class Builder(
        private val context: Context,
        var layoutResource: Int = R.layout.layout_information_dialog,
        var theme: Int = R.style.CustomAlertDialog,
        var cancelable: Boolean = true,
        var title: CharSequence? = null,
        var titleImage: Int? = null,
        var body: CharSequence? = null,
        var bodyScrollHeight: Int? = null,
        var positiveButtonText: CharSequence? = null,
        var negativeButtonText: CharSequence? = null,
        var onClose: ((Dialog) -> Unit)? = null,
        var onPositive: ((Dialog) -> Unit)? = null,
        var onNegative: ((Dialog) -> Unit)? = null
    ) {
        fun create(): AlertDialog {
            // The dialog is returned unshown, so the caller still has to call show().
            val dialog = AlertDialog.Builder(this.context, theme)
                .setCancelable(cancelable)
                .create()

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so the root's XML layout params are not applied here;
            // setView supplies the container.
            val view = inflater.inflate(layoutResource, null)
            val resources = this.context.resources
            dialog?.apply {
                setView(view)
                setupTitle(view)
                setupTitleImage(view)
                setupBody(view, resources, view)
                setupScrollView(view, resources)
                setupCloseButton(view, dialog)
                setupPositiveButton(view, dialog)
                setupNegativeButton(view, dialog)
            }

            return dialog
        }

        private fun setupTitle(root: View) {
            val titleView = root.findViewById<TextView>(R.id.info_title_text)
            // A null title clears any text the layout defined.
            titleView?.text = title
        }

        private fun setupTitleImage(root: View) {
            val titleView = root.findViewById<ImageView>(R.id.info_title_image)
            // When titleImage is null nothing changes, so the layout's own drawable stays.
            titleView?.let { view ->
                titleImage?.let { resource ->
                    view.setImageDrawable(titleImage?.let { ContextCompat.getDrawable(view.context, it) })
                }
            }
        }

        private fun setupBody(root: View, resources: Resources, rootView: View) {
            val bodyView = root.findViewById<TextView>(au.com.valnetor.rvmaster.jayco.mobile.R.id.info_body)
            bodyView?.let { view ->
                body?.let { bodyText ->
                    view.visibility = View.VISIBLE
                    view.text = body
                    // The watcher is attached after the text is set, so it reacts only to later
                    // text changes; each such change registers a fresh one-shot layout listener
                    // that resizes the scroll view.
                    view.addTextChangedListener(object : SimpleTextWatcher() {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                            super.beforeTextChanged(s, start, count, after)
                            // lateinit lets the listener refer to itself so it can unregister.
                            lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener
                            listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    val viewHeight = view.height
                                    val viewWidth = view.width

                                    // Size stays zero until the view is laid out; waiting for both
                                    // dimensions avoids measuring too early, and removing the
                                    // listener first makes it run once.
                                    if (viewHeight > 0 && viewWidth > 0) {
                                        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                                        val scrollView = rootView.findViewById<ScrollView>(R.id.info_body_scrollview)
                                        scrollView?.let { scroll ->
                                            val maxHeight: Float = bodyScrollHeight?.let { resources.getDimension(it) }
                                                ?: convertDpToPixel(DEFAULT_SCROLLABLE_BODY_HEIGHT, resources)
                                            // Unlike setupScrollView, this branch also shrinks the
                                            // scroll view back to WRAP_CONTENT and hides the
                                            // scrollbar when the text fits.
                                            if (view.measuredHeight > maxHeight) {
                                                scroll.showScrollbars(true)
                                                val layoutParams = scroll.layoutParams
                                                layoutParams.height = maxHeight.toInt()
                                                scroll.layoutParams = layoutParams
                                            } else {
                                                scroll.showScrollbars(false)
                                                val layoutParams = scroll.layoutParams
                                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                                scroll.layoutParams = layoutParams
                                            }
                                        }
                                    }
                                }
                            }
                            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                        }
                    })
                } ?: run {
                    // With no body text the body view takes no space.
                    view.visibility = View.GONE
                }
            }
        }

        private fun setupScrollView(root: View, resources: Resources) {
            val scrollView = root.findViewById<ScrollView>(R.id.info_body_scrollview)
            scrollView?.let { view: ScrollView ->

                @Suppress("ObjectLiteralToLambda") val layoutView: View = view
                lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener
                // Runs once, on the first layout where the scroll view has a nonzero size.
                listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val viewHeight = layoutView.height
                        val viewWidth = layoutView.width

                        if (viewHeight > 0 && viewWidth > 0) {
                            layoutView.viewTreeObserver.removeOnGlobalLayoutListener(listener)

                            // Example: with bodyScrollHeight null on a 320 dpi screen, maxHeight
                            // is 200 × 320 / 160 = 400 px.
                            val maxHeight: Float = bodyScrollHeight?.let { resources.getDimension(it) }
                                ?: convertDpToPixel(DEFAULT_SCROLLABLE_BODY_HEIGHT, resources)

                            // Only an over-tall scroll view is changed; a shorter one keeps its
                            // layout height and scrollbar settings.
                            if (view.height > maxHeight) {
                                val layoutParams = view.layoutParams
                                layoutParams.height = maxHeight.toInt()
                                view.layoutParams = layoutParams
                                view.showScrollbars(true)
                            }
                        }
                    }
                }
                layoutView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                // Forces a layout pass so the listener gets a chance to fire.
                view.requestLayout()
            }
        }

        private fun setupCloseButton(root: View, dialog: AlertDialog) {
            val close = root.findViewById<View>(R.id.close_icon)
            // The icon never dismisses by itself; onClose must call dismiss on the passed dialog,
            // and with no onClose the click does nothing.
            close?.setOnClickListener {
                onClose?.invoke(dialog)
            }
        }

        private fun setupPositiveButton(root: View, dialog: AlertDialog) {
            root.findViewById<Button>(R.id.ok_button)?.let { button ->
                button.visibility = if (onPositive != null) View.VISIBLE else View.GONE
                positiveButtonText?.let { button.text = it }
                button.setOnClickListener { onPositive?.invoke(dialog) }
            }
        }

        private fun setupNegativeButton(root: View, dialog: AlertDialog) {
            root.findViewById<Button>(R.id.cancel_button)?.let { button ->
                button.visibility = if (onNegative != null) View.VISIBLE else View.GONE
                negativeButtonText?.let { button.text = it }
                button.setOnClickListener { onNegative?.invoke(dialog) }
            }
        }

        /**
         * true pins the vertical scrollbar visible without fading; false only disables the
         * vertical scrollbar.
         */
        private fun ScrollView.showScrollbars(boolean: Boolean) {
            if (boolean) {
                isVerticalScrollBarEnabled = true

                // Force the scrollbar on and stop it from fading
                isScrollbarFadingEnabled = false
                scrollBarFadeDuration = 0

                // Remove the fade effect on top and bottom
                isVerticalFadingEdgeEnabled = false
            } else {
                // Fading settings from an earlier true call stay as they were.
                isVerticalScrollBarEnabled = false
            }
        }
    }

    companion object {
        /**
         * Runs block on a fresh Builder so callers set properties by name, then returns the
         * created but unshown dialog.
         */
        fun infoDialog(context: Context, block: Builder.() -> Unit): AlertDialog {
            val builder = Builder(context)
            block.invoke(builder)
            return builder.create()
        }

        private fun convertDpToPixel(dp: Float, resources: Resources): Float {
            val displayMetrics = resources.displayMetrics
            val densityDpi = displayMetrics.densityDpi
            // Scales dp by densityDpi against the 160 dpi baseline; for example 200dp at 480 dpi
            // gives 600 px.
            return dp * (densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }

        /**
         * In dp; used whenever bodyScrollHeight is null.
         */
        private const val DEFAULT_SCROLLABLE_BODY_HEIGHT = 200f
    }
}

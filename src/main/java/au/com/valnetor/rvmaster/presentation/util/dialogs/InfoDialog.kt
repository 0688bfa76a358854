/*
 * Builds a styled AlertDialog from an inflated layout whose optional parts are a title, a title
 * image, a scrollable body, a close icon and positive and negative buttons. Callers fill the
 * Builder's properties, directly or through the infoDialog block, and then call create, which
 * inflates the layout, attaches it to the dialog and wires each part in turn. The body and its
 * ScrollView are sized after layout by one-shot global layout listeners that cap the visible
 * height and show scrollbars and a "scroll for more" hint when the text overflows. The close icon
 * and the buttons only forward the dialog to the caller's callbacks.
 */
package au.com.valnetor.rvmaster.presentation.util.dialogs

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.text.method.MovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.SimpleTextWatcher

class InfoDialog {
    /**
     * Every property can be set in the constructor, by property assignment or by the setter
     * functions below. Any view id that the chosen layout lacks is skipped, because each lookup is
     * null-checked.
     */
    class Builder (
        private val context: Context,
        var layoutResource: Int = R.layout.layout_information_dialog,
        @StyleRes var theme: Int = R.style.CustomAlertDialog,
        var cancelable: Boolean = true,
        var title: CharSequence? = null,
        var titleImage: Int? = null,
        var body: CharSequence? = null,
        var bodyMovementMethod: MovementMethod? = null,
        @DimenRes var bodyScrollHeight: Int? = null,
        var positiveButtonText: CharSequence? = null,
        var negativeButtonText: CharSequence? = null,

        var onClose: ((dialog: Dialog) -> Unit)? = null,
        var onPositive: ((dialog: Dialog) -> Unit)? = null,
        var onNegative: ((dialog: Dialog) -> Unit)? = null,
    ) {

        @JvmName("layoutResource") fun setLayoutResource(layoutResource: Int) { this.layoutResource = layoutResource }
        @JvmName("cancelable") fun setCancelable(cancelable: Boolean) { this.cancelable = cancelable }
        @JvmName("title") fun setTitle(title: CharSequence?) { this.title = title }
        @JvmName("titleImage") fun setTitleImage(titleImage: Int?) { this.titleImage = titleImage }
        @JvmName("body") fun setBody(body: CharSequence?) { this.body = body }
        @JvmName("positiveButtonText") fun setPositiveButtonText(text: CharSequence?) { positiveButtonText = text }
        @JvmName("onClose") fun setOnClose(onClose: ((dialog: Dialog) -> Unit)?) { this.onClose = onClose }
        @JvmName("onPositive") fun setOnPositive(onPositive: ((dialog: Dialog) -> Unit)?) { this.onPositive = onPositive }
        @JvmName("onNegative") fun setOnNegative(onNegative: ((dialog: Dialog) -> Unit)?) { this.onNegative = onNegative }

        /**
         * Returns the dialog without showing it, so the caller decides when to call show().
         */
        fun create(): AlertDialog {
            val dialog = AlertDialog.Builder(context, theme)
                .setCancelable(cancelable)
                .create()

            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            // Inflated with no parent, so the layout's root params are not applied until setView
            // attaches the view to the dialog.
            val view = layoutInflater.inflate(layoutResource, null)

            val resources = context.resources

            dialog.setView(view)
            // The setup steps only touch the inflated view and read the builder's current property
            // values, so property changes made after create have no effect on this dialog.
            view.setupTitle()
            view.setupTitleImage()
            view.setupBody(resources, view)
            view.setupScrollView(resources)
            view.setupCloseButton(dialog)
            view.setupPositiveButton(dialog)
            view.setupNegativeButton(dialog)

            return dialog
        }

        /**
         * INVISIBLE rather than GONE keeps the hint's space, so the layout does not jump when the
         * hint toggles.
         */
        @VisibleForTesting
        internal fun View.showScrollTextView(enable: Boolean) {
            val scrollTextView = findViewById<TextView>(R.id.scroll_for_more_text)
            scrollTextView?.visibility = if (enable) View.VISIBLE else View.INVISIBLE
        }

        private fun View.setupTitle() {
            val titleTextView = findViewById<TextView>(R.id.info_title_text)
            // A null title clears the text view.
            titleTextView?.text = title
        }

        private fun View.setupTitleImage() {
            val titleImageView = findViewById<ImageView>(R.id.info_title_image)
            titleImageView?.apply {
                // With no titleImage, the image view keeps whatever the layout itself declares.
                titleImage?.let { titleResource ->
                    titleImageView.setImageDrawable(
                        titleResource.let {
                            ContextCompat.getDrawable(context, titleResource)
                        }
                    )
                }
            }
        }

        /**
         * A null body hides the body view and registers nothing. Otherwise the watcher must be
         * added before the text is set, so that setting it fires beforeTextChanged and schedules
         * the sizing pass.
         */
        private fun View.setupBody(resources: Resources, rootView: View) {
            val bodyView =
                findViewById<TextView>(au.com.valnetor.rvmaster.jayco.mobile.R.id.info_body)
            bodyView?.apply {
                body?.let {
                    visibility = View.VISIBLE

                    addTextChangedListener(object : SimpleTextWatcher() {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            super.beforeTextChanged(s, start, count, after)
                            // Each text change registers a fresh listener. It waits for a layout
                            // in which the body has a real size, then removes itself so that it
                            // runs only once.
                            val observer: OnGlobalLayoutListener = object : OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    if (height > 0 && width > 0) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                                        val scrollContainer =
                                            rootView.findViewById<ScrollView>(R.id.info_body_scrollview)
                                        scrollContainer?.apply {
                                            // Max scroll height comes from bodyScrollHeight, otherwise from half the window height.
                                            val scrollableHeight = bodyScrollHeight?.let {
                                                resources.getDimension(it)
                                            }
                                                ?: run {
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                        // For API 30 and higher
                                                        val windowMetrics =
                                                            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                                                                .currentWindowMetrics

                                                        val bounds = windowMetrics.bounds
                                                        bounds.height()
                                                    } else {
                                                        // For older API, use the deprecated method.
                                                        val display =
                                                            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                                                                .defaultDisplay
                                                        val size = Point()
                                                        @Suppress("DEPRECATION") // Suppress for API level < 30
                                                        display.getSize(size)
                                                        size.y
                                                    }
                                                }.let { scrollHeight ->
                                                    (scrollHeight * SCREEN_HEIGHT_MULTIPLICATION_FACTOR).toFloat()
                                                }

                                            // Unlike setupScrollView, this branch can also restore
                                            // WRAP_CONTENT when the text fits.
                                            if (bodyView.measuredHeight > scrollableHeight) {
                                                showScrollbars(scrollContainer, true)
                                                rootView.showScrollTextView(true)
                                                layoutParams.height =
                                                    scrollableHeight.toInt()
                                            } else {
                                                showScrollbars(scrollContainer, false)
                                                rootView.showScrollTextView(false)
                                                layoutParams.height =
                                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                            }
                                            // Reassigning the same params object goes through
                                            // setLayoutParams, which requests a new layout so the
                                            // changed height takes effect.
                                            layoutParams = layoutParams
                                        }
                                    }
                                }
                            }
                            viewTreeObserver.addOnGlobalLayoutListener(observer)
                        }
                    })
                    bodyView.text = it
                    bodyView.movementMethod = bodyMovementMethod
                } ?: run {
                    visibility = View.GONE
                }
            }
        }

        /**
         * When enabled, fading is turned off so the scrollbar stays permanently visible. Disabling
         * only hides the vertical bar and leaves the fade settings as they were.
         */
        internal fun showScrollbars(scrollContainer: ScrollView, enable: Boolean) {
            if (enable) {
                scrollContainer.isVerticalScrollBarEnabled = true
                scrollContainer.isScrollbarFadingEnabled = false
                scrollContainer.scrollBarFadeDuration = 0
                scrollContainer.isVerticalFadingEdgeEnabled = false
            } else {
                scrollContainer.isVerticalScrollBarEnabled = false
            }
        }

        /**
         * This second cap uses bodyScrollHeight or 200 dp and can only shrink the container, never
         * grow it back. It also drives the hint from the scroll position.
         */
        private fun View.setupScrollView(resources: Resources) {
            val scrollContainer =
                findViewById<ScrollView>(R.id.info_body_scrollview)

            scrollContainer?.apply {
                val observer: OnGlobalLayoutListener = object : OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Waits for a layout with a real size, then detaches so that the cap is
                        // applied once.
                        if (height > 0 && width > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)

                            // On a 480 dpi screen the 200 dp default becomes 200 × 480 / 160 = 600
                            // px.
                            val scrollableHeight = bodyScrollHeight?.let {
                                resources.getDimension(it)
                            } ?: convertDpToPixel(
                                DEFAULT_SCROLLABLE_BODY_HEIGHT,
                                resources
                            )

                            // A container already at or below the cap is left at its layout
                            // height, with scrollbars unchanged.
                            if (height > scrollableHeight) {
                                layoutParams.height =
                                    scrollableHeight.toInt()
                                layoutParams = layoutParams
                                showScrollbars(this@apply, true)
                            }
                        }
                    }
                }
                viewTreeObserver.addOnGlobalLayoutListener(observer)

                setOnScrollChangeListener(object : View.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: View?,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        // Relies on the ScrollView's single direct child, which holds the body.
                        val view = this@apply.getChildAt(0) as View
                        // Distance left to scroll. For example, with a 1500 px child, a 600 px
                        // container and scrollY 900, the result is 0, so the hint is hidden.
                        val diff = view.height - height - this@apply.scrollY
                        if (diff == 0) {
                            // your ScrollView is at Bottom of the page
                            this@setupScrollView.showScrollTextView(false)
                        } else {
                            // your ScrollView is not at the bottom yet
                            this@setupScrollView.showScrollTextView(true)
                        }
                    }
                })

                // Requests a layout pass so that the listener registered above gets a layout to
                // react to.
                requestLayout()
            }
        }

        private fun View.setupCloseButton(dialog: AlertDialog) {
            val closeButton =
                findViewById<View>(au.com.valnetor.rvmaster.jayco.mobile.R.id.close_icon)
            // Only forwards to onClose. Dismissing, if wanted, is left to the callback, and with
            // no callback the icon does nothing.
            closeButton?.setOnClickListener {
                onClose?.invoke(dialog)
            }
        }

        private fun View.setupPositiveButton(dialog: AlertDialog) {
            val positiveButton = findViewById<Button>(R.id.ok_button)
            positiveButton?.apply {
                // The button is shown only when a callback exists. Its label overrides the
                // layout's text only when positiveButtonText is set.
                isVisible = onPositive != null
                positiveButtonText?.let { text = it }
                setOnClickListener { onPositive?.invoke(dialog) }
            }
        }

        private fun View.setupNegativeButton(dialog: AlertDialog) {
            val negativeButton = findViewById<Button>(R.id.cancel_button)
            negativeButton?.apply {
                // Mirrors the positive button: it is hidden without onNegative, and
                // negativeButtonText replaces the layout's label only when non-null.
                isVisible = onNegative != null
                negativeButtonText?.let { text = it }
                setOnClickListener { onNegative?.invoke(dialog) }
            }
        }

    }

    companion object {

        /**
         * Given in dp and converted with convertDpToPixel before it is compared with pixel
         * heights.
         */
        private const val DEFAULT_SCROLLABLE_BODY_HEIGHT = 200f

        /**
         * Fraction of the window height that the body may fill when no bodyScrollHeight is set.
         */
        private const val SCREEN_HEIGHT_MULTIPLICATION_FACTOR = 0.5
        /**
         * DSL entry point: block runs on a new Builder to set its properties, then create builds
         * the dialog, which is returned unshown.
         */
        fun infoDialog(context: Context, block: Builder.() -> Unit): AlertDialog {
            return Builder(context).apply(block).create()
        }

        /**
         * Scales by densityDpi over the 160 dpi baseline, so 200 dp at 320 dpi gives 400 px.
         */
        internal fun convertDpToPixel(dp: Float, resources: Resources): Float {
            val metrics: DisplayMetrics = resources.displayMetrics
            return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }
    }
}

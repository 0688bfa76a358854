/*
 * Swipe-to-unlock overlay whose only way out is a completed forward swipe on its swipe button. The
 * constructor converts the dp padding to pixels and inflates the layout into this view.
 * onFinishInflate, called after XML inflation, styles the button and wires its callbacks. A
 * forward swipe notifies the ScreenLockedListener if one is set, and otherwise hides the overlay
 * itself. show posts its change to the message queue while dismiss acts at once, and isShowing
 * reflects whichever of them last took effect.
 */
package au.com.valnetor.rvmaster.presentation.motors

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import au.com.valnetor.rvmaster.R

import com.agik.AGIKSwipeButton.Controller.OnSwipeCompleteListener
import com.agik.AGIKSwipeButton.View.Swipe_Button_View

class MotorLockScreen : FrameLayout {

    companion object {
        /**
         * Extra thumb height in dp, split evenly above and below the arrow.
         */
        const val TOP_VERTICAL_PADDING = 50.0f
    }

    /**
     * For example, 50 dp at density 2.0 gives 100 px, so 50 px go above the arrow and 50 px below.
     */
    private val topVerticalPaddingPx: Int

    private var screenLockedListener: ScreenLockedListener? = null
    private lateinit var currentView: View
    private var initiatedSwipeWithinBounds = false

    var isShowing = false
        private set

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        topVerticalPaddingPx = dipToPixels(this.context, TOP_VERTICAL_PADDING).toInt()

        init(context)
    }

    private fun init(context: Context) {
        // Because this is passed as the root, the layout's children attach here and inflate
        // returns this FrameLayout, so currentView is this view itself.
        currentView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_motor_lock_screen,
            this
        ) as FrameLayout
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindView(currentView)
    }

    private fun bindView(view: View) {
        // The context must be an Activity, or the cast on the next line throws.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

        view.findViewById<Swipe_Button_View>(R.id.safety_swipe)
            .setOnSwipeCompleteListener_forward_reverse(object : OnSwipeCompleteListener {

                // A set listener takes over the unlock, so the overlay only hides itself when no
                // listener is registered.
                override fun onSwipe_Forward(swipeView: Swipe_Button_View) {
                    if (screenLockedListener != null) {
                        screenLockedListener!!.onScreenUnlocked()
                    } else {
                        dismiss()
                    }
                }

                override fun onSwipe_Reverse(swipeView: Swipe_Button_View) {
                    // do nothing
                }
            })

        val swipeButton = view.findViewById<Swipe_Button_View>(R.id.safety_swipe)

        // Draw the arrow into a taller bitmap so it gets vertical padding as the thumb image
        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_arrow)!!
        // The bitmap is as wide as the arrow and taller by the padding, so the arrow is not
        // stretched vertically.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight + topVerticalPaddingPx,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The arrow fills the full width and is inset by half the padding at the top and at the
        // bottom.
        drawable.setBounds(
            0,
            topVerticalPaddingPx / 2,
            canvas.width,
            canvas.height - topVerticalPaddingPx / 2
        )
        drawable.draw(canvas)
        val cachedDrawable = BitmapDrawable(context.resources, bitmap)

        swipeButton.setTextColor(ContextCompat.getColor(context, R.color.highlighted_text))
        swipeButton.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.background_color))
        swipeButton.setThumbBackgroundColor(ContextCompat.getColor(context, R.color.background_color))
        // The tint goes on the bitmap copy, so the shared arrow resource keeps its own colours.
        DrawableCompat.setTint(cachedDrawable, ContextCompat.getColor(context, R.color.highlighted_text))
        swipeButton.setTextSize(20)
        swipeButton.setThumbImage(cachedDrawable)

        // Touches anywhere on the background are forwarded to the slider, so a swipe can start
        // outside the button itself, and the slider's return value decides whether the touch is
        // consumed.
        findViewById<LinearLayout>(R.id.motors_safety_swipe_background).setOnTouchListener { _, event ->
            swipeButton.slider.onTouchEvent(event)
        }
    }

    fun setScreenLockedListener(listener: ScreenLockedListener) {
        this.screenLockedListener = listener
    }

    fun dismiss() {
        // Resets the touch flag so the next show starts clean.
        initiatedSwipeWithinBounds = false
        isShowing = false
        visibility = GONE
    }

    fun show() {
        // Posting defers the change until the queued work ahead of it has run, so isShowing stays
        // false until then.
        currentView.post(Runnable {
            isShowing = true
            visibility = VISIBLE
        })
    }

    /**
     * Uses the device's display density, for example 50 dp becomes 150 px at density 3.0.
     */
    private fun dipToPixels(context: Context, dipValue: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.resources.displayMetrics)
    }
}

package au.com.valnetor.rvmaster.presentation.widget.lockscreen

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

/**
 * A lock screen overlay that extends a FrameLayout and is unlocked by swiping
 * the safety swipe button.
 */
class TimeOutLockScreenView : FrameLayout {

    /**
     * The original plain view that was inflated
     */
    private lateinit var currentView: View
    /**
     * Set to true by show() only inside a posted block, so isShowing stays false until that block
     * runs.
     */
    private var showing: Boolean = false
    private var initiatedSwipeWithinBounds: Boolean = false
    /**
     * 50dp converted with the current density, e.g. 100px at density 2.0; this is the same figure
     * as TOP_VERTICAL_PADDING.
     */
    private val topVerticalPaddingPx = dipToPixels(context, 50f).toInt()

    /**
     * Informed when the user swipes to unlock. When no listener is set the view
     * dismisses itself instead.
     */
    private var screenLockedListener: ScreenLockedListener? = null

    constructor(context: Context) : this(context, null)


    /**
     * Inflation happens here; swipe wiring waits for onFinishInflate, which runs only when this
     * view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindView(currentView)
    }

    /**
     * Initializes the class.
     *
     * @param context the context used to inflate the layout.
     */
    private fun init(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a root given, inflate attaches the layout and returns the root, so currentView is
        // this view itself.
        val baseView = layoutInflater.inflate(R.layout.view_motor_lock_screen, this) as FrameLayout
        currentView = baseView
    }

    /**
     * Binds a view. Should be called on bound view.
     *
     * @param boundView bound view.
     */
    private fun bindView(boundView: View) {
        // The view's context must be an Activity, or the cast below throws.
        val displaymetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displaymetrics)
        val safteyswipebutton =
            boundView.findViewById<Swipe_Button_View>(R.id.safety_swipe)
        safteyswipebutton.setOnSwipeCompleteListener_forward_reverse(object :
            OnSwipeCompleteListener {
            override fun onSwipe_Forward(swipe_button_view: Swipe_Button_View) {
                // A set listener takes over the unlock; the overlay stays visible until the
                // listener acts.
                if (screenLockedListener != null) {
                    screenLockedListener?.onScreenUnlocked()
                    return
                }
                dismiss()
            }

            override fun onSwipe_Reverse(swipe_button_view: Swipe_Button_View) {

            }
        })
        val swipeButtonView = boundView.findViewById<Swipe_Button_View>(R.id.safety_swipe)
        swipeButtonView.apply {
            val viewContext = this@TimeOutLockScreenView.context!!
            val ic = AppCompatResources.getDrawable(viewContext, R.drawable.ic_arrow)!!

            // The thumb is taller than the icon by the padding, e.g. a 24x24 icon at 100px gives a
            // 24x124 bitmap. The icon needs a positive intrinsic size, or createBitmap throws.
            val bm: Bitmap = Bitmap.createBitmap(
                ic.intrinsicWidth,
                ic.intrinsicHeight + topVerticalPaddingPx,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bm)
            // The icon is centred vertically, with half the padding above it and half below.
            ic.setBounds(
                0,
                topVerticalPaddingPx / 2,
                canvas.width,
                canvas.height - topVerticalPaddingPx / 2
            )
            ic.draw(canvas)

            val dr = BitmapDrawable(viewContext.resources, bm)
            setTextColor(ContextCompat.getColor(viewContext, R.color.colorAccent))
            // The tint goes on the bitmap drawable because the icon was already drawn into the
            // bitmap.
            DrawableCompat.setTint(dr, ContextCompat.getColor(viewContext, R.color.colorAccent))
            setTextSize(20)
            setThumbImage(dr)
        }
        // The slider's return value is passed back, so a touch anywhere on the background drives
        // the slider as if it landed on it.
        boundView.findViewById<LinearLayout>(R.id.motors_safety_swipe_background)
            .setOnTouchListener { _, event ->
                // forward touches on the background to the swipe slider
                swipeButtonView.slider.onTouchEvent(event)
            }
    }

    /**
     * Sets the screen locked listener.
     *
     * @param screenLockedListener the screen locked listener to set.
     */
    fun setScreenLockedListener(screenLockedListener: ScreenLockedListener) {
        this.screenLockedListener = screenLockedListener
    }

    /**
     * Returns if the view is being displayed.
     *
     * @return true if the view is being displayed, false otherwise.
     */
    val isShowing: Boolean
        get() = showing

    /**
     * Dismisses/closes the screen locked view overlay.
     */
    fun dismiss() {
        // Resets all state so a later show() starts clean; hiding takes effect at once, unlike
        // show().
        initiatedSwipeWithinBounds = false
        showing = false
        visibility = View.GONE
    }

    /**
     * Shows the screen locked overlay view.
     */
    fun show() {
        // Posted, so visibility and showing change only after the view's queued work runs, not
        // during this call.
        currentView.post {
            showing = true
            visibility = View.VISIBLE
        }
    }

    private fun dipToPixels(context: Context, dipValue: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.resources.displayMetrics)

    companion object {

        // Same value as the literal used for topVerticalPaddingPx.
        const val TOP_VERTICAL_PADDING = 50f
    }
}

// Replacement of the AGIK swipe button view (no registry serves the library): called members only.
// Dragging the thumb (or anywhere on the bar) across more than 80% of its travel completes the swipe.
package com.agik.AGIKSwipeButton.View

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.agik.AGIKSwipeButton.Controller.OnSwipeCompleteListener

class Swipe_Button_View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private var listener: OnSwipeCompleteListener? = null

    val slider: ImageView = object : ImageView(context) {
        private var downX = 0f

        override fun onTouchEvent(event: MotionEvent): Boolean {
            val travel = (this@Swipe_Button_View.width - width).coerceAtLeast(0).toFloat()
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> downX = event.rawX
                MotionEvent.ACTION_MOVE -> translationX = (event.rawX - downX).coerceIn(0f, travel)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (event.actionMasked == MotionEvent.ACTION_UP && translationX > travel * 0.8f) {
                        listener?.onSwipe_Forward(this@Swipe_Button_View)
                    }
                    translationX = 0f
                }
            }
            return true
        }
    }

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(slider, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = slider.onTouchEvent(event)

    fun setOnSwipeCompleteListener_forward_reverse(listener: OnSwipeCompleteListener) {
        this.listener = listener
    }

    fun setText(text: String) {
        label.text = text
    }

    fun setTextColor(color: Int) = label.setTextColor(color)

    fun setTextSize(sizeSp: Int) {
        label.textSize = sizeSp.toFloat()
    }

    fun setSwipeBackgroundColor(color: Int) = setBackgroundColor(color)

    fun setThumbBackgroundColor(color: Int) = slider.setBackgroundColor(color)

    fun setThumbImage(image: Drawable?) = slider.setImageDrawable(image)
}

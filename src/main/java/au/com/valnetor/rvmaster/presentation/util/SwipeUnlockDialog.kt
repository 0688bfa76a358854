/*
 * Shows a non-cancelable dialog with a transparent window, a cancel text and a library swipe
 * button, and reports which of the two the user chose. Listeners are read only when the user acts,
 * so they may be set before or after showDialog, and both paths dismiss the dialog right after
 * calling their listener.
 */
package au.com.valnetor.rvmaster.presentation.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import au.com.valnetor.rvmaster.R

import com.agik.AGIKSwipeButton.Controller.OnSwipeCompleteListener
import com.agik.AGIKSwipeButton.View.Swipe_Button_View

class SwipeUnlockDialog(private val activity: Context,
                        private val swipeButtonText: String) : Dialog(activity) {
    private var negativeButtonListener: (() -> Unit)? = null
    private var turnOnAutogenListener: (() -> Unit)? = null

    fun showDialog() {
        // Window features must be requested before setContentView, so this order is required and
        // showDialog should run once per instance.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        // Back press cannot close it; only cancel or a forward swipe does.
        setCancelable(false)
        setContentView(R.layout.view_custom_alert)
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            negativeButtonListener?.invoke()
            dismiss()
        }

        // Clears the default window background so only the layout's content is drawn.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val swipeView = findViewById<Swipe_Button_View>(R.id.autogen_safety_swipe)

        swipeView.setOnSwipeCompleteListener_forward_reverse(object : OnSwipeCompleteListener {
            override fun onSwipe_Forward(swipe_button_view: Swipe_Button_View) {
                turnOnAutogenListener?.invoke()
                dismiss()
            }

            // A reverse swipe is ignored and leaves the dialog open.
            override fun onSwipe_Reverse(swipe_button_view: Swipe_Button_View) {}
        })

        swipeView.setText(swipeButtonText)
        swipeView.setSwipeBackgroundColor(
            ContextCompat.getColor(activity, R.color.white)
        )
        swipeView.setThumbBackgroundColor(
            ContextCompat.getColor(activity, R.color.white)
        )
        swipeView.setThumbImage(AppCompatResources.getDrawable(activity, R.drawable.ic_arrow))
        swipeView.setTextColor(
            ContextCompat.getColor(activity, R.color.colorAccent)
        )
        show()
    }

    fun setPositiveButtonListener(listener: () -> Unit) {
        turnOnAutogenListener = listener
    }

    fun setNegativeButtonListener(listener: () -> Unit) {
        negativeButtonListener = listener
    }
}

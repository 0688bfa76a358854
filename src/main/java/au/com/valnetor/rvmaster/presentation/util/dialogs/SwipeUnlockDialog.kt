/*
 * Shows a non-cancelable modal dialog that asks the user to confirm an action by swiping a button
 * instead of tapping. Callers pass the button label and string resources for the title and
 * description, register callbacks with the two setters, then call showDialog to build and display
 * it. A forward swipe runs the swipe-complete callback and the cancel text runs the negative
 * callback, and each then dismisses the dialog.
 */
package au.com.valnetor.rvmaster.presentation.util.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import au.com.valnetor.rvmaster.R

import com.agik.AGIKSwipeButton.Controller.OnSwipeCompleteListener
import com.agik.AGIKSwipeButton.View.Swipe_Button_View

class SwipeUnlockDialog (private val activity: Context,
                         private val swipeButtonText: String,
                         @StringRes private val titleResource: Int,
                         @StringRes private val descriptionResource: Int)
    : Dialog(activity) {

    /**
     * Both callbacks are optional and are read when the event fires, so they can be set any time
     * before the user acts; null means the action only dismisses.
     */
    private var swipeCompleteListener: (() -> Unit)? = null
    private var negativeButtonListener: (() -> Unit)? = null

    fun showDialog() {
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        // Back press and outside touches do nothing, so the only exits are the cancel text and a
        // forward swipe.
        setCancelable(false)
        setContentView(R.layout.view_swipe_unlock_dialog)

        findViewById<TextView>(R.id.cancel).setOnClickListener {
            negativeButtonListener?.invoke()
            dismiss()
        }

        // A transparent window lets the layout's own background show instead of the default dialog
        // frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<TextView>(R.id.swipe_dialog_text_title)?.text =
            context.getText(titleResource)

        findViewById<TextView>(R.id.swipe_dialog_text_description)?.text =
            context.getText(descriptionResource)

        findViewById<Swipe_Button_View>(R.id.autogen_safety_swipe)
            .apply {
                setOnSwipeCompleteListener_forward_reverse(object: OnSwipeCompleteListener {
                    override fun onSwipe_Forward(swipeView: Swipe_Button_View) {
                        swipeCompleteListener?.invoke()
                        dismiss()
                    }

                    // A reverse swipe is ignored and the dialog stays open.
                    override fun onSwipe_Reverse(swipeView: Swipe_Button_View) {
                    }

                })
                setText(swipeButtonText)
                setSwipeBackgroundColor(ContextCompat.getColor(activity, R.color.colorBackgroundShared))
                setThumbBackgroundColor(ContextCompat.getColor(activity, R.color.colorBackgroundShared))
                setThumbImage(AppCompatResources.getDrawable(activity, R.drawable.ic_arrow))
                setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
            }
        show()
    }

    fun setSwipeCompleteListener(listener: () -> Unit) {
        this.swipeCompleteListener = listener
    }

    fun setNegativeButtonListener(listener: () -> Unit){
        this.negativeButtonListener = listener
    }
}

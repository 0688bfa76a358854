/*
 * Builds a full-width bottom bar from an inflated warning layout, configured by a MessageDetails
 * value that supplies the text, duration and button actions. The companion factory wraps the
 * layout with a no-op content callback. It then sets the message, an optional positive button and
 * a dismiss button, and each button runs its action before dismissing the bar. MessageDetails
 * resolves its display string from literal text, a string resource or both.
 */
package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar

@Suppress("UNCHECKED_CAST")
class RvmWarningSnackbar internal constructor(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<RvmWarningSnackbar>(parent, content, contentViewCallback) {

    companion object {
        fun make(parent: ViewGroup, messageDetails: MessageDetails): RvmWarningSnackbar {
            val inflater = LayoutInflater.from(parent.context)
            // The view is not attached to parent here; the bar receives it through its
            // constructor.
            val content = inflater.inflate(R.layout.view_connection_snackbar, parent, false)
            val callback = object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {
                    // Actions to take as the content of this snackbar is being animated to a fully visible state.
                }

                override fun animateContentOut(delay: Int, duration: Int) {
                    // Actions to take as the content of this snackbar is being animated to a non visible state.
                }
            }
            return RvmWarningSnackbar(parent, content, callback).apply {
                // Cleared padding and a MATCH_PARENT width let the layout span the bar edge to
                // edge.
                view.setPadding(0, 0, 0, 0)
                view.layoutParams = view.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Every branch yields messageDetails.duration unchanged. A value other than the
                // three constants, such as 5000, is taken by the bar as milliseconds.
                duration = when(messageDetails.duration) {
                    Snackbar.LENGTH_INDEFINITE -> Snackbar.LENGTH_INDEFINITE
                    Snackbar.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
                    Snackbar.LENGTH_LONG -> Snackbar.LENGTH_LONG
                    else -> messageDetails.duration
                }
                content.findViewById<TextView>(R.id.message).also { messageTextView ->
                    messageTextView.text = messageDetails.getMessage(view.context)
                }
                // Without a resource id, the label from the layout stays.
                if (messageDetails.positiveActionTextResource != null) {
                    content.findViewById<Button>(R.id.positive_button).also {
                        it.text = view.context.getString(messageDetails.positiveActionTextResource!!)
                    }
                } else {
                    content.findViewById<Button>(R.id.positive_button).visibility
                }
                // Visibility depends only on positiveAction. Without it the button is hidden even
                // if a label was set above; with it, a click runs the action and then dismisses
                // the bar.
                if (messageDetails.positiveAction != null) {
                    content.findViewById<Button>(R.id.positive_button).also {
                        it.setOnClickListener {
                            messageDetails.positiveAction?.invoke()
                            this.dismiss()
                        }
                    }
                } else {
                    content.findViewById<Button>(R.id.positive_button).visibility = View.GONE
                }
                // This button is always wired: negativeAction runs first when present, then the
                // bar is dismissed.
                content.findViewById<Button>(R.id.button_dismiss).setOnClickListener {
                    messageDetails.negativeAction?.invoke()
                    this.dismiss()
                }
            }
        }
    }

    data class MessageDetails(
        val messageType: MessageViewModel.PredefinedMessage? = null,
        @StringRes
        val messageResource: Int? = null,
        @StringRes
        val positiveActionTextResource: Int? = null,
        val positiveAction: (() -> Any)? = null,
        val duration: Int = Snackbar.LENGTH_LONG,
        val message: String? = null,
        val combineMessages: Boolean = false,
        val negativeAction: (() -> Any)? = null
    ) {
        /**
         * With combineMessages set and both sources present, the text and the resource string are
         * joined by a newline, so "Offline" and "Retry later" give "Offline\nRetry later".
         * Otherwise the literal text wins, then the resource string, then null.
         */
        fun getMessage(context: Context): String? = if (this.combineMessages && this.message != null && this.messageResource != null) {
            "${this.message}\n${this.messageResource?.let { context.getString(it) }}"
        } else if (this.message != null) {
            this.message
        } else {
            this.messageResource?.let { context.getString(it) }
        }


        /**
         * A null argument keeps the current value, so mutate cannot clear a field back to null;
         * all other fields carry over unchanged.
         */
        fun mutate(duration: Int? = null, message: String? = null, messageResId: Int? = null, positiveActionTextResourceId: Int? = null, positiveAction: (() -> Any)? = null): MessageDetails {
            return this.copy(
                messageResource = messageResId ?: this.messageResource,
                positiveActionTextResource = positiveActionTextResourceId ?: this.positiveActionTextResource,
                positiveAction = positiveAction ?: this.positiveAction,
                duration = duration ?: this.duration,
                message = message ?: this.message
            )
        }

        /**
         * Ignores messageType, combineMessages and both lambdas, so details that differ only in
         * their actions compare equal.
         */
        override fun equals(other: Any?): Boolean {
             return if (other is MessageDetails) {
                other.messageResource == this.messageResource
                        && other.positiveActionTextResource == this.positiveActionTextResource
                        && other.duration == this.duration
                        && other.message == this.message
            } else  {
                 false
            }
        }

        /**
         * Hashes the same four fields that equals compares, counting null ids as 0, so equal
         * instances get equal hashes.
         */
        override fun hashCode(): Int {
            var result = messageResource ?: 0
            result = 31 * result + (positiveActionTextResource ?: 0)
            result = 31 * result + duration
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

    }

}

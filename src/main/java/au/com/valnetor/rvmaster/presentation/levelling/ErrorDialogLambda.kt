/*
 * Fills an InfoDialog.Builder with a warning dialog that cannot be cancelled and shows the given
 * header and error body.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import android.text.SpannableStringBuilder

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog

class ErrorDialogLambda(
    private val errorHeader: String,
    private val errorsBody: SpannableStringBuilder,
    private val outer: ErrorDialogVisibility
) : (InfoDialog.Builder) -> Unit {
    override fun invoke(builder: InfoDialog.Builder) {
        builder.setLayoutResource(R.layout.layout_alert_dialog)
        builder.setCancelable(false)
        builder.setTitle(errorHeader)
        builder.setTitleImage(R.drawable.ic_warning)
        builder.setBody(errorsBody)
        // The positive action dismisses the dialog first, then acknowledges the error through the
        // fragment's standardJacksLevellingViewModel.
        builder.setOnPositive {
            it.dismiss()
            outer.fragment.standardJacksLevellingViewModel.acknowledgeError()
        }
        // Closing only logs and does not acknowledge the error.
        builder.setOnClose(DialogClosedLogger)
    }
}

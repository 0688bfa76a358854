/*
 * Fills in an InfoDialog builder with the alert dialog layout, the stored title and body strings,
 * and a positive handler that calls dismiss on the dialog it receives.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import android.app.Dialog
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog

internal class LevellingDisplayDialogBuilder(
    private val titleString: String,
    private val subtitleString: String,
) : Function1<InfoDialog.Builder, Unit> {

    override fun invoke(builder: InfoDialog.Builder) {
        builder.setLayoutResource(R.layout.layout_alert_dialog)
        builder.setTitle(titleString)
        builder.setBody(subtitleString)
        builder.setOnPositive(Dialog::dismiss)
    }
}

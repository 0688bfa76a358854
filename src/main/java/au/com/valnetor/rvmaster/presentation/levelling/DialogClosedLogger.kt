/*
 * Function object that writes one debug log line when a dialog closes.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import android.app.Dialog

import timber.log.Timber

object DialogClosedLogger: (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        Timber.d("We've closed the dialog")
    }
}

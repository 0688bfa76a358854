/*
 * Shared show listener that only writes a debug log line when a dialog appears.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import android.content.DialogInterface

import timber.log.Timber

object DialogShownLogger: DialogInterface.OnShowListener {
    override fun onShow(p0: DialogInterface?) {
        Timber.d("We've shown the dialog!")
    }
}

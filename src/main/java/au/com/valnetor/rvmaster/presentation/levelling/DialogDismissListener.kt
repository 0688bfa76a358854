/*
 * Dismiss listener that logs the dismissal, then stops the fragment's errorsObserver from watching
 * levellingErrors().
 */
package au.com.valnetor.rvmaster.presentation.levelling

import android.content.DialogInterface

import timber.log.Timber

class DialogDismissListener(
    private val outer: ErrorDialogVisibility
) : DialogInterface.OnDismissListener
{
    override fun onDismiss(di: DialogInterface?) {
        Timber.d("We've dismissed he dialog!")

        // The observer and the data it watches both come through outer.fragment.
        outer.fragment.standardJacksLevellingViewModel.levellingErrors()
            .removeObserver(outer.fragment.errorsObserver)
    }
}

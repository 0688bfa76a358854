/*
 * Shows or hides the fragment's levelling error dialog, keeping it in
 * fragment.levellingErrorDialog so later calls can check and dismiss it.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.StringResources
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog

class ErrorDialogVisibility(val fragment: LevellingFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if(visible) {
            val errors: StringResources? = fragment.standardJacksLevellingViewModel.levellingErrors().value
            // A dialog that is already showing is left alone, so repeated true calls never stack
            // dialogs.
            if(fragment.levellingErrorDialog?.isShowing != true) {
                // If the errors value is null, no dialog is built and the field becomes null, so
                // the calls that follow skip it.
                fragment.levellingErrorDialog = errors?.let {
                    val message = it.toString(fragment.context!!)
                    val title = fragment.getString(R.string.error)
                    InfoDialog.infoDialog(fragment.context!!, ErrorDialogLambda(title, message, this))
                }
                fragment.levellingErrorDialog?.setOnDismissListener(DialogDismissListener(this))
                fragment.levellingErrorDialog?.setOnShowListener(DialogShownLogger)
                fragment.standardJacksLevellingViewModel.levellingErrors().observe(fragment,fragment.errorsObserver)
                fragment.levellingErrorDialog?.show();
            }
        }
        else {
            // Only a showing dialog is dismissed and cleared; a hidden one stays in the field.
            if(fragment.levellingErrorDialog?.isShowing == true) {
                fragment.levellingErrorDialog?.dismiss()
                fragment.levellingErrorDialog = null
            }
        }
    }
}

package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.presentation.util.dialogs.SwipeUnlockDialog

/**
 * Lambda that dismisses the auto generator confirm dialog.
 */
internal class AutoGenDialogDismissLambda(private val autoGenDialog: SwipeUnlockDialog): () -> Unit {
    /**
     * Closes the dialog given at construction; takes no input and returns nothing.
     */
    override fun invoke() {
        autoGenDialog.dismiss()
    }

}

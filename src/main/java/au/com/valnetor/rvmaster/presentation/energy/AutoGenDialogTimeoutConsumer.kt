package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.presentation.util.dialogs.SwipeUnlockDialog
import io.reactivex.functions.Consumer

/**
 * Dismisses the auto generator confirm dialog when the timeout fires.
 */
internal class AutoGenDialogTimeoutConsumer(private val autoGenDialog: SwipeUnlockDialog): Consumer<Long> {
    /**
     * The emitted Long is ignored, so any emission closes the dialog, whatever its value.
     */
    override fun accept(t: Long) {
        autoGenDialog.dismiss()
    }
}

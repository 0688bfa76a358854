package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.presentation.util.dialogs.SwipeUnlockDialog
import io.reactivex.functions.Consumer

/**
 * Dismisses the generator start confirm dialog when the timeout fires.
 */
internal class GeneratorStartDialogTimeoutConsumer(private val generatorStartConfirmDialog: SwipeUnlockDialog): Consumer<Long> {
    /**
     * The emitted Long is ignored; the first emission, or any later one, closes the start confirm
     * dialog.
     */
    override fun accept(t: Long) {
        generatorStartConfirmDialog.dismiss()
    }
}

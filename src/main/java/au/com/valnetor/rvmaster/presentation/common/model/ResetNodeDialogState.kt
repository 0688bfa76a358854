/*
 * A dialog state that is either dismissed or shown with a message id.
 */
package au.com.valnetor.rvmaster.presentation.common.model

sealed class ResetNodeDialogState {
    object DismissDialog : ResetNodeDialogState()
    data class ShowDialog(val messageId: Int) : ResetNodeDialogState()
}

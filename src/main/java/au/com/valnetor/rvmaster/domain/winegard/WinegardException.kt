/*
 * Winegard error with an optional message id and a fixed base message passed to the parent
 * exception.
 */
package au.com.valnetor.rvmaster.domain.winegard

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

data class WinegardException(val messageId: Int? = null) :
    RvMasterException(WINEGARD_EXCEPTION_MESSAGE) {
    companion object {
        private const val WINEGARD_EXCEPTION_MESSAGE = "Winegard Error"
    }
}

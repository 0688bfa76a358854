/*
 * Base for wall switch errors: each carries an exception type with an integer id, and its display
 * message defaults to the generic pairing-failure string resource.
 */
package au.com.valnetor.rvmaster.domain.wallswitches

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.exception.RvMasterException

abstract class WallSwitchException(
    override val origin: WallSwitchExceptionType,
    override val message: String? = null,
    override val displayMessageId: Int = R.string.pairing_failed_other_error
) : RvMasterException(message, origin = origin, displayMessageId = displayMessageId) {
    enum class WallSwitchExceptionType(val id: Int) {
        TIME_OUT(0xFE)
    }
}

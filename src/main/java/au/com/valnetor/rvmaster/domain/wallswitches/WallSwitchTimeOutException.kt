/*
 * Wall switch time-out error whose type is always TIME_OUT, with a default message and the wall
 * switch pairing failure string.
 */
package au.com.valnetor.rvmaster.domain.wallswitches

import au.com.valnetor.rvmaster.R

data class WallSwitchTimeOutException(
    override val message: String? = "Wall Switch Time Out exception",
    override val displayMessageId: Int = R.string.wall_switch_pairing_failure_information
) : WallSwitchException(WallSwitchException.WallSwitchExceptionType.TIME_OUT, message, displayMessageId)

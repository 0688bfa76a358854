/*
 * Response holding a wall switch value and an optional time-out error.
 */
package au.com.valnetor.rvmaster.domain.wallswitches

import au.com.valnetor.rvmaster.domain.Response

data class WallSwitchResponse(
    override val value: WallSwitchResponseValue,
    val error: WallSwitchTimeOutException? = null
) : Response()

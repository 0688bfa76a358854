/*
 * Wraps an optional wall switch error: EMPTY holds no error, and TIME_OUT_ERROR reuses one timeout
 * exception instance created when the companion initialises.
 */
package au.com.valnetor.rvmaster.domain.wallswitches.model

import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchException
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchTimeOutException

data class WallSwitchErrorState(val error: WallSwitchException?) {

    companion object {
        val EMPTY = WallSwitchErrorState(null)
        val TIME_OUT_ERROR = WallSwitchErrorState(WallSwitchTimeOutException())
    }
}

/*
 * Boolean State for autogen-enabled mode, defaulting to false.
 */
package au.com.valnetor.rvmaster.domain.input.system.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper

data class AutoGenEnabledState(override var state: State<Boolean> = State(false)) :
    StateWrapper<Boolean> {
    constructor(value: Boolean) : this(State(value))
    /**
     * copy() is shallow, so the clone shares this State object.
     */
    fun clone(): AutoGenEnabledState = copy()
}

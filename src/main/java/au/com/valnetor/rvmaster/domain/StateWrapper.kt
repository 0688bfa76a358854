/*
 * Default setters replace the held State with a copy only when the chosen field really changes,
 * and return whether it changed, so callers can skip redundant updates.
 */
package au.com.valnetor.rvmaster.domain

interface StateWrapper<T> {

    var state: State<T>

    fun setPending(pending: T?, forceChange: Boolean = false): Boolean {

        val res = state.pending != pending
        if (res) {
            state = state.copy(pending = pending)
        }

        // forceChange makes the result true without copying; e.g. if pending is already 5,
        // setPending(5, true) returns true and leaves the state unchanged.
        return res || forceChange
    }

    fun setNewState(newState: T): Boolean {

        val res = state.value != newState
        if (res) {
            state = state.copy(value = newState)
        }

        return res
    }

    fun setFault(fault: Boolean): Boolean {

        val res = !(state.fault == fault)
        if (res) {
            state = state.copy(fault = fault)
        }

        return res
    }
}

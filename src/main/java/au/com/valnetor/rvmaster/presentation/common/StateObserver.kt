/*
 * Wraps an UpdateStateUseCase for readers. currentState stays null until the use case reports its
 * state initialised, and from then on state() starts with that value before later updates.
 */
package au.com.valnetor.rvmaster.presentation.common

import au.com.valnetor.rvmaster.domain.UpdateStateUseCase

import io.reactivex.Observable

abstract class StateObserver<S, O>(
    private val updateStateUseCase: UpdateStateUseCase<S, O>
) {

    /**
     * Checked on each read, so state set after construction is replayed by state() and returned
     * by currentState.
     */
    val isCurrentStateInitialised get() = updateStateUseCase.isCurrentStateInitialised()

    fun state(): Observable<O> {
        return if (isCurrentStateInitialised) {
            stateSkipCurrent().startWith(currentState)
        } else {
            stateSkipCurrent()
        }
    }

    val currentState: O?
        get() {
            return if (isCurrentStateInitialised) {
                updateStateUseCase.currentState
            } else {
                null
            }
        }

    /**
     * Open so subclasses can swap the source stream, and since state() builds on it, an override
     * changes both.
     */
    open fun stateSkipCurrent(): Observable<O> = updateStateUseCase.state()
}

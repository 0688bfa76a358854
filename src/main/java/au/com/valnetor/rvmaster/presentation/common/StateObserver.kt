package au.com.valnetor.rvmaster.presentation.common

import au.com.valnetor.rvmaster.domain.UpdateStateUseCase

import io.reactivex.Observable

abstract class StateObserver<S, O>(
    private val updateStateUseCase: UpdateStateUseCase<S, O>
) {

    /**
     * Checked once at construction; state set later is not replayed by state() and currentState
     * stays null.
     */
    val isCurrentStateInitialised = updateStateUseCase.isCurrentStateInitialised()

    fun state(): Observable<O> {
        return if (isCurrentStateInitialised) {
            // New subscribers get the current value first, then later changes.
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

    open fun stateSkipCurrent(): Observable<O> = updateStateUseCase.state()
}

/*
 * Holds the latest mapped state and pushes each update to subscribers through a processor;
 * subclasses supply the mapping from input to output.
 */
package au.com.valnetor.rvmaster.domain

import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor

abstract class UpdateStateUseCase<S, O>(
    initialState: O?
) {

    protected val statePublisher = PublishProcessor.create<O>()
    private var currentStateValue : O? = null

    init {
        if (initialState != null) {
            currentStateValue = initialState
        }
    }

    /**
     * Throws until an initial state or a first update has set a value.
     */
    val currentState: O
        get() = currentStateValue
            ?: throw UninitializedPropertyAccessException("lateinit property currentState has not been initialized")

    fun isCurrentStateInitialised(): Boolean {
        return currentStateValue != null
    }

    /**
     * Every call stores and emits the mapped value; the flag is not read in this body.
     */
    open fun update(inState: S, updateEvenIfNotChanged: Boolean = false) {
        currentStateValue = mapInStateToOutState(inState)
        statePublisher.onNext(currentState)
    }

    protected abstract fun mapInStateToOutState(inState: S) : O

    fun state(): Observable<O> {
        // serialize orders concurrent emissions; subscribers receive only updates made after they
        // subscribe, not the current value.
        return statePublisher.serialize().toObservable()
    }
}

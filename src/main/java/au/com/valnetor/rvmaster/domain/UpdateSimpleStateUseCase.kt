/*
 * Base for state use cases whose output state is the unchanged input.
 */
package au.com.valnetor.rvmaster.domain

abstract class UpdateSimpleStateUseCase<T>(
    initialState: T?
): UpdateStateUseCase<T, T>(initialState) {
    override fun mapInStateToOutState(inState: T): T {
        return inState
    }
}

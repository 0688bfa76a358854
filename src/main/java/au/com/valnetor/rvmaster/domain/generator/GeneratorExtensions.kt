/*
 * Takes a generator's pending state when one is set, otherwise its actual state, and copies it to
 * edit as the next pending state.
 */
package au.com.valnetor.rvmaster.domain.generator

import au.com.valnetor.rvmaster.domain.generator.model.Generator
import au.com.valnetor.rvmaster.domain.generator.model.GeneratorState

val Generator.pendingOrActualStateValue: GeneratorState
    get() = state.pending ?: state.value

fun Generator.getNewPendingState(): GeneratorState {
    return pendingOrActualStateValue.copy()
}

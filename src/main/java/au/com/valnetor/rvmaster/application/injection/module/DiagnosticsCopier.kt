/*
 * Maps each OutputErrorState in an RxJava stream to the result of its clone() call.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.OutputErrorState

import io.reactivex.functions.Function

object DiagnosticsCopier : Function<OutputErrorState, OutputErrorState> {

    override fun apply(it: OutputErrorState) = it.clone()
}

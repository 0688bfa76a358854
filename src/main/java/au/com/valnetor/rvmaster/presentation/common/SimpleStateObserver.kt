/*
 * StateObserver whose stored state and observed values share one type T.
 */
package au.com.valnetor.rvmaster.presentation.common

import au.com.valnetor.rvmaster.domain.UpdateSimpleStateUseCase

abstract class SimpleStateObserver<T>(updateSimpleStateUseCase: UpdateSimpleStateUseCase<T>):
    StateObserver<T, T>(updateSimpleStateUseCase)

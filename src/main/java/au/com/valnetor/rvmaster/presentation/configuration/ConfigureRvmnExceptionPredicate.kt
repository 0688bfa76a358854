/*
 * RxJava predicate that passes only ConfigureRvmnException instances, the same check that lets
 * ConfigureRvmnExceptionMapper cast them without throwing ClassCastException.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.domain.configuration.model.ConfigureRvmnException
import au.com.valnetor.rvmaster.domain.exception.RvMasterException

import io.reactivex.functions.Predicate

internal object ConfigureRvmnExceptionPredicate : Predicate<RvMasterException> {
    override fun test(it: RvMasterException): Boolean = it is ConfigureRvmnException
}

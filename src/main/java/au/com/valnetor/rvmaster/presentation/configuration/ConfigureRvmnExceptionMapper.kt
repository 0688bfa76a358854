/*
 * Narrows a general RvMasterException to ConfigureRvmnException for RxJava operators; the
 * unchecked cast throws ClassCastException for any other subtype, so
 * ConfigureRvmnExceptionPredicate should filter first.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.domain.configuration.model.ConfigureRvmnException
import au.com.valnetor.rvmaster.domain.exception.RvMasterException

import io.reactivex.functions.Function

internal object ConfigureRvmnExceptionMapper : Function<RvMasterException, ConfigureRvmnException> {
    override fun apply(it: RvMasterException): ConfigureRvmnException = it as ConfigureRvmnException
}

package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.domain.Result.Failure
import au.com.valnetor.rvmaster.domain.Result.Success
import au.com.valnetor.rvmaster.domain.exception.RvMasterException

/**
 * Use this when an operation reports completion without returning data.
 */
inline fun success(): Success<Unit> = Success(Unit)

inline fun <reified T> success(successData: T): Success<T> = Success(successData)

/**
 * All failures will be a literal type, and thus the T can be inferred at the return site.
 */
inline fun <reified T> failure(): Failure<T> = Failure(RvMasterException())

inline fun <reified T> failure(error: RvMasterException): Failure<T> = Failure(error)

/**
 * Wraps the message in a new RvMasterException; T is inferred at the return site.
 */
inline fun <reified T> failure(errorMessage: String): Failure<T> = Failure(RvMasterException(errorMessage))

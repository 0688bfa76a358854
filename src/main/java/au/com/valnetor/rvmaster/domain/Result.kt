package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

/**
 * Result class expressing the status of an operation. Like [kotlin.Result] but passing success or failure states and
 * associated data/error information.
 *
 * @property Success<T> Passes a data type of<T> in the event of successful completion
 * @property Failure<T> Passes a data type of<T>, and an [RvMasterException] in the event of an error
 */
sealed class Result<T> {

    data class Success<T>(val data: T) : Result<T>()
    data class Failure<T>(val error: RvMasterException) : Result<T>()

    /**
     * True only for Success; a Failure carries an error instead of data.
     */
    val wasSuccessful
        get() = this is Success

    /**
     * Returns null for Failure, and also for a Success whose data is null.
     */
    fun successData(): T? = (this as? Success)?.data
}

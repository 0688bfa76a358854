/*
 * Separates a general error from a failed floor plan file send; both pass their Throwable up as
 * terminationError.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

sealed class TerminationCause(val terminationError: Throwable) {

    data class AnErrorOccurred(
        val error: Throwable
    ) : TerminationCause(error)

    data class FailedToSendFloorPlanFiles(
        val error: Throwable
    ) : TerminationCause(error)
}

/*
 * Reasons a configuration run can end: no upgrade needed, writing to external flash unsupported,
 * or a required process termination that carries its cause.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

sealed class CompletionCause {
    object UpgradeNotRequired: CompletionCause()
    object WritingToExternalFlashNotSupported: CompletionCause()
    data class ProcessTerminationRequired(val cause: TerminationCause): CompletionCause()
}

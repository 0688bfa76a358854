/*
 * Turns a remote levelling record, whose type, state, warnings and errors are string keys, into
 * the domain Levelling. It either builds a new object or lays the remote values over an existing
 * one. Keys are resolved through the getLevelling lookup helpers, and only the newest non-empty
 * error list is used.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.getLevellingError
import au.com.valnetor.rvmaster.data.remote.getLevellingStatus
import au.com.valnetor.rvmaster.data.remote.getLevellingType
import au.com.valnetor.rvmaster.data.remote.getLevellingWarning
import au.com.valnetor.rvmaster.data.remote.getRemoteKey
import au.com.valnetor.rvmaster.domain.levelling.LevellingType
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingStatus
import au.com.valnetor.rvmaster.domain.levelling.Levelling as DomainLevelling

/**
 * By default the record describes an inactive four-point leveller with no warnings or errors that
 * cannot reach the leveller, stored as the remote keys of those domain values.
 */
data class Levelling(
    val type: String = getRemoteKey(LevellingType.FOUR_POINT),
    val hasTongue: Boolean = false,
    val showIndividualControls: Boolean = false,
    val hasZeroPoint: Boolean = false,
    val hasHydraulicZeroPoint: Boolean = false,
    var state: String = getRemoteKey(LevellingStatus.INACTIVE),
    var warnings: List<String> = emptyList(),
    @Deprecated(
        "This is only for providing legacy versions of the BYO app with levelling errors. " +
            "Always prefer errorsV2 if it has values."
    )
    var errors: List<String> = emptyList(),
    var errorsV2: List<String> = emptyList(),
    var errorsV3: List<String> = emptyList(),
    var canCommunicateWithLeveller: Boolean = false
) : RemoteRvmObject<DomainLevelling> {
    /**
     * For example, with errorsV3 empty, errorsV2 = [a] and errors = [b, c], only [a] is resolved.
     * The legacy errors list is read only when both newer lists are empty.
     */
    override fun toDomain(vararg arguments: Any?): DomainLevelling? {
        // Use the newest error list that has values
        val sortedErrors: List<String> = if (errorsV3.isNotEmpty()) {
            errorsV3
        } else if (errorsV2.isNotEmpty()) {
            errorsV2
        } else {
            errors
        }

        // With no arguments, a new object takes the two zero-point flags directly. Otherwise the
        // first argument must be a domain Levelling or null, or the cast throws. A null argument
        // yields null, and a non-null one is copied with zeroPointType derived from the flags.
        // Errors use mapNotNull, so codes that resolve to null are dropped, while warnings map one
        // to one.
        return if (arguments.isEmpty()) {
            DomainLevelling(
                type = getLevellingType(type),
                hasTongue = hasTongue,
                showIndividualControls = showIndividualControls,
                hasZeroPoint = hasZeroPoint,
                hasHydraulicZeroPoint = hasHydraulicZeroPoint,
                state = getLevellingStatus(state),
                warnings = warnings.map { getLevellingWarning(it) },
                errors = sortedErrors.mapNotNull { getLevellingError(it) },
                canCommunicateWithLeveller = canCommunicateWithLeveller
            )
        } else {
            (arguments.firstOrNull() as DomainLevelling?)?.copy(
                type = getLevellingType(type),
                hasTongue = hasTongue,
                showIndividualControls = showIndividualControls,
                zeroPointType = DomainLevelling.getZeroPointType(
                    hasZeroPoint = hasZeroPoint,
                    hasHybridHydraulicZeroPoint = hasHydraulicZeroPoint
                ),
                state = getLevellingStatus(state),
                warnings = warnings.map { getLevellingWarning(it) },
                errors = sortedErrors.mapNotNull { getLevellingError(it) },
                canCommunicateWithLeveller = canCommunicateWithLeveller
            )
        }
    }

    companion object {
        const val LEGACY_LEVELLING_ERROR_CODE_MAX = 17
        const val LEGACY_V2_LEVELLING_ERROR_CODE_MAX = 40
    }
}

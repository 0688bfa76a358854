/*
 * Wraps a levelling status with optional error and warning lists and a flag for whether the
 * leveller could be reached.
 */
package au.com.valnetor.rvmaster.domain.levelling.model

import au.com.valnetor.rvmaster.domain.Response

data class LevellingResponse(
    override val value: LevellingStatus,
    val levellingErrors: List<LevellingError> = emptyList(),
    val levellingWarnings: List<LevellingWarning> = emptyList(),
    val canCommunicateWithLeveller: Boolean
) : Response()

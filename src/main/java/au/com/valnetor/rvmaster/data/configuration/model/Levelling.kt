/*
 * Holds levelling settings decoded from configuration JSON by the generated Moshi adapter and
 * turns them into the domain Levelling. The three optional feature fields default to null.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.levelling.Levelling as LevellingDomain
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Levelling(
    val numberOfPoints: Int,
    val hasTongue: Boolean,
    val showIndividualControls: Boolean,
    val hasZeroPoint: Boolean,
    val hasHydraulicZeroPoint: Boolean,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null
) : OptionalFeature(), DomainConvertible<LevellingDomain> {
    /**
     * Arguments are ignored. A point count other than 4 or 6 throws from LevellingType.get, and
     * the remaining domain fields start as INACTIVE, with empty lists and false flags.
     */
    override fun toDomain(vararg arguments: Any?): LevellingDomain {
        return LevellingDomain(
            LevellingType.get(numberOfPoints).toDomain(),
            hasTongue,
            showIndividualControls,
            hasZeroPoint,
            hasHydraulicZeroPoint,
            LevellingStatus.INACTIVE,
            emptyList(),
            false,
            emptyList(),
            false
        )
    }
}

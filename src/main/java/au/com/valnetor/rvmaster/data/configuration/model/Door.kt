/*
 * Holds one door read from JSON by a generated Moshi adapter, with optional-feature fields
 * defaulting to null.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.input.digital.doors.model.Door as DomainDoor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Door(
    val name: String,
    var index: Int,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null
) : OptionalFeature(), DomainConvertible<DomainDoor> {

    /**
     * Ignores arguments; only name and index reach the domain door.
     */
    override fun toDomain(vararg arguments: Any?): DomainDoor = DomainDoor(name, index)
}

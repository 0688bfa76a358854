/*
 * Holds JSON-configured generator options, with supportsAGS defaulting to false and three nullable
 * OptionalFeature values, and maps them to a domain Generator.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass
import au.com.valnetor.rvmaster.domain.generator.model.Generator

@JsonClass(generateAdapter = true)
data class GeneratorTypeOne(
    val supportsAGS: Boolean = false,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null,
) : OptionalFeature(), DomainConvertible<Generator?> {
    override fun toDomain(vararg arguments: Any?): Generator? {
        // Ignores its arguments and passes the fixed 0 and supportsAGS.
        return Generator.get(
            0,
            supportsAGS,
        )
    }
}

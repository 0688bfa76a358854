/*
 * Holds a generator's configuration, which Moshi reads through GeneratorJsonAdapter; only type and
 * supportsAGS reach the domain model.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Generator(
    val type: Int,
    val supportsAGS: Boolean = false,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null,
) : OptionalFeature(), DomainConvertible<au.com.valnetor.rvmaster.domain.generator.model.Generator?> {

  companion object {
    const val TYPE_ONE_BIT = 0
    const val TYPE_TWO_BIT = 1
  }

  /**
   * Ignores arguments and the three optional-feature fields, and returns whatever the domain
   * Generator.get gives for type and supportsAGS, which may be null.
   */
  override fun toDomain(vararg arguments: Any?): au.com.valnetor.rvmaster.domain.generator.model.Generator? {
    return au.com.valnetor.rvmaster.domain.generator.model.Generator.get(type, supportsAGS)
  }
}

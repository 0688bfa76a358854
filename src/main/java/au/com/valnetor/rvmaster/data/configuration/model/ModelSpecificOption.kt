/*
 * Holds one model-specific option, a bit number with its name, and maps it to the domain
 * ConfigurationOption.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationOption
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelSpecificOption(
    val bit: Int,
    val name: String
) {
    fun toDomain(): ConfigurationOption =
        ConfigurationOption(bit = bit, name = name)
}

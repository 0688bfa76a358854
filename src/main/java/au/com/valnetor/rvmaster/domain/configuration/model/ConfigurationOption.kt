/*
 * Pairs a configuration option's name with the bit it occupies.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

data class ConfigurationOption(
    val bit: Int,
    val name: String
)

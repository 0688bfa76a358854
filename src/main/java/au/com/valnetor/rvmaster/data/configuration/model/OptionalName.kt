package au.com.valnetor.rvmaster.data.configuration.model

/**
 * An optional feature name and its bit.
 */
data class OptionalName (
    val bit: Int,
    val name: String
)

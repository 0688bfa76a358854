/*
 * Holds a shore power fault flag and its index, with defaults when unset.
 */
package au.com.valnetor.rvmaster.domain.input.digital.model

data class ShorePower(
    val faultIndex: Int = -1,
    var fault: Boolean = false
)

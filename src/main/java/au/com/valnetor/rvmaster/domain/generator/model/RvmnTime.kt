package au.com.valnetor.rvmaster.domain.generator.model

/**
 * Time in Hours and minutes.
 */
data class RvmnTime(
    val hours: Int,
    val minutes: Int,
)

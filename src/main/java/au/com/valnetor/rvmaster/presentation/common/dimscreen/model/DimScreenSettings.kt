/*
 * Bundles two color ids, old and new, with a Long duration.
 */
package au.com.valnetor.rvmaster.presentation.common.dimscreen.model

data class DimScreenSettings(
    val oldColorId: Int,
    val newColorId: Int,
    val duration: Long
)

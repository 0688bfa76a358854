/*
 * Selection id plus the icon, text and colour resource ids a ClimateButton paints.
 */
package au.com.valnetor.rvmaster.presentation.climate.widget

data class ClimateButtonState(
    val currentSelectionId: Int,
    val drawableTopResource: Int,
    val textResource: Int,
    val textColorResource: Int
)

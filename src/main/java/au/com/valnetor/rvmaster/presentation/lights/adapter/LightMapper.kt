/*
 * Builds list items from Light models and picks divider and dimmer visibility from the row
 * position, the row count and whether the layout is for a tablet.
 */
package au.com.valnetor.rvmaster.presentation.lights.adapter

import android.view.View
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light
import au.com.valnetor.rvmaster.presentation.util.isEven

fun mapLightToLightItem(light: Light, isTablet: Boolean, itemCount: Int, position: Int, isDimmingLocally: Boolean): LightItem {
    return LightItem(
        name = light.name,
        outputIndex = light.outputIndex,
        dimmerVisibility = getLightDimmerVisibility(light.isDimmable, isTablet),
        dividerVisibility = getItemDividerVisibility(itemCount, position, isTablet),
        state = light.state,
        dimmingPercentage = light.dimmingLevel.state.pendingOrActualState.toInt(),
        isDimmingLocally = isDimmingLocally
    )
}

/**
 * On a tablet with an even count, the second-to-last row also hides its divider. For example, 6
 * items hide positions 4 and 5, while 5 items hide only position 4.
 */
fun getItemDividerVisibility(itemCount: Int, position: Int, isTablet: Boolean): Int {
    val hideDivider: Boolean = when {
        position == itemCount - 1 -> true
        isTablet && itemCount.isEven() -> position == itemCount - 2
        else -> false
    }
    return if (hideDivider) View.INVISIBLE else View.VISIBLE
}

/**
 * On tablets a light that cannot dim keeps the slider's space (INVISIBLE), but on phones that
 * space collapses (GONE).
 */
private fun getLightDimmerVisibility(isDimmable: Boolean, isTablet: Boolean): Int {
    return when {
        isDimmable -> View.VISIBLE
        isTablet -> View.INVISIBLE
        else -> View.GONE
    }
}

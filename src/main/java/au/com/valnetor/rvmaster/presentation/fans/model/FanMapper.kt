/*
 * Builds a FanItem row from a Fan, copying its name, output index and state, and deriving divider
 * visibility from the item count, position and tablet flag.
 */
package au.com.valnetor.rvmaster.presentation.fans.model

import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan
import au.com.valnetor.rvmaster.presentation.lights.adapter.getItemDividerVisibility

fun mapFanToFanItem(fan: Fan, isTablet: Boolean, itemCount: Int, position: Int) =
    FanItem(
        fan.name,
        fan.outputIndex,
        getItemDividerVisibility(itemCount, position, isTablet),
        fan.state
    )

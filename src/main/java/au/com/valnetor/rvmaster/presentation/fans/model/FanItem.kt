package au.com.valnetor.rvmaster.presentation.fans.model

import au.com.valnetor.rvmaster.domain.State

/**
 * state is the only mutable field, so an item's on/off status can be replaced without rebuilding
 * it.
 */
data class FanItem(
    val name: String,
    val outputIndex: Int,
    val dividerVisibility: Int,
    var state: State<Boolean>
) {

    // Output 22 drives the kitchen fan
    val isKitchenFan: Boolean = outputIndex == 22

    // Output 23 drives the bath fan
    val isBathFan: Boolean = outputIndex == 23
}

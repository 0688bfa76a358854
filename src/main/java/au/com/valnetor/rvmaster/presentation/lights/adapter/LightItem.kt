/*
 * Holds the display data for one light row, including its switch state and dimming level.
 */
package au.com.valnetor.rvmaster.presentation.lights.adapter

import au.com.valnetor.rvmaster.domain.State

data class LightItem(
    val name: String,
    val outputIndex: Int,
    val dimmerVisibility: Int,
    val dividerVisibility: Int,
    var state: State<Boolean>,
    var dimmingPercentage: Int,
    var isDimmingLocally: Boolean
) {
    /**
     * Copies the item and changes only the state's pending value.
     */
    fun copySetPending(pending: Boolean?): LightItem {
        return copy(state = state.copy(pending = pending))
    }
}

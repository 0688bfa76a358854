/*
 * Checks, under Robolectric, that a DisablingOptionalGroupViewHolder bound to one group and then
 * rebound to another, as a recycled holder is, leaves the first group's selection unchanged and
 * fires no callback.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter.viewholder

import android.view.LayoutInflater
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalGroupSelectionMode
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DisablingOptionalGroupViewHolderTest {

    @Test
    fun rebindingARecycledHolderToAnotherGroupLeavesTheEarlierGroupAlone() {
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.view_disabling_optional_extra_item, null)
        val reported = mutableListOf<String>()
        // The callback records the name of each item it is handed, so an empty list at the end
        // means nothing was reported.
        val holder = DisablingOptionalGroupViewHolder(view) { reported += it.name }
        val awning = group(1, "Awning", selected = false)
        holder.bindView(awning)
        // The second group is selected. Stale listeners still tied to the awning group would show
        // up as the awning becoming selected or as a reported name.
        holder.bindView(group(2, "Solar", selected = true))
        assertFalse(awning.anySelected())
        assertEquals(emptyList<String>(), reported)
    }

    /**
     * Each group holds one single item that reuses the group's name and id, in DISABLING mode.
     */
    private fun group(id: Int, name: String, selected: Boolean) = OptionalFeatureItem.GroupedOptionalFeatureItem(
        id, name, OptionalGroupSelectionMode.DISABLING,
        mutableListOf(OptionalFeatureItem.SingleOptionalFeatureItem(name, selected, id))
    )
}

/*
 * Holds one selectable, named series list entry, pairing its position and optional ModelSeries
 * with the IterationItem entries under it.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter.model

import au.com.valnetor.rvmaster.domain.configuration.model.ModelSeries
import au.com.valnetor.rvmaster.presentation.common.model.NamedSelectableItem

data class SeriesItem(
    val index: Int,
    val series: ModelSeries?,
    val iterations: List<IterationItem>,
    override var selected: Boolean,
    override val nameString: String
) : NamedSelectableItem

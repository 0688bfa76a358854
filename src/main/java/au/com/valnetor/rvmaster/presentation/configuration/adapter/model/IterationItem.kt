package au.com.valnetor.rvmaster.presentation.configuration.adapter.model

import au.com.valnetor.rvmaster.domain.configuration.model.Iteration
import au.com.valnetor.rvmaster.presentation.common.model.NamedSelectableItem

/**
 * Presentation model for an item in the iteration selection list.
 */
data class IterationItem(
   val index: Int,
   val iteration: Iteration,
   val models: List<ModelItem>,
   override var selected: Boolean,
   override val nameString: String,
) : NamedSelectableItem

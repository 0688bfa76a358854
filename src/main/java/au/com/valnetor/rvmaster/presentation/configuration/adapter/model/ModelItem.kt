package au.com.valnetor.rvmaster.presentation.configuration.adapter.model

import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.presentation.common.model.NamedSelectableItem

/**
 * Presentation model for an item in the vehicle model selection list.
 */
data class ModelItem(
   override val nameString: String,
   override var selected: Boolean,
   val vehicleModel: VehicleModel,
) : NamedSelectableItem

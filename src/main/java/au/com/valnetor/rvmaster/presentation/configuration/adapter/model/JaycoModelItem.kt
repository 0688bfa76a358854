/*
 * Selectable list entry for one vehicle model, pairing its display name and mutable selection flag
 * with the domain VehicleModel it represents.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter.model

import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.presentation.common.model.NamedSelectableItem

data class JaycoModelItem(override val nameString: String,
                          override var selected: Boolean,
                          val vehicleModel: VehicleModel) : NamedSelectableItem

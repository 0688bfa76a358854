/*
 * Selectable wall switch entry with a display name, unselected unless told otherwise.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter.model

import au.com.valnetor.rvmaster.presentation.common.model.NamedSelectableItem

data class WallSwitchItem(override val nameString: String, override var selected: Boolean = false) : NamedSelectableItem
